package com.pritero.ui.fragments.iptv;

/**
 * Injector for IPTVFragment. The fragment component implements it, and Hilt_IPTVFragment calls it
 * once, on first attach.
 */
public interface IPTVFragment_GeneratedInjector {
    void injectIPTVFragment(IPTVFragment iptvFragment);
}
