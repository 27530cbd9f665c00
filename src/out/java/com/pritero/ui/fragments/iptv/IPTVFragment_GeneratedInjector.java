package com.pritero.ui.fragments.iptv;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface IPTVFragment_GeneratedInjector {}
