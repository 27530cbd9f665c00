/*
 * Empty interface that declares no methods, so implementing it adds no members.
 */
package com.pritero.ui.fragments.iptv.folders;

public interface IptvSelectedFolderFragment_GeneratedInjector {}
