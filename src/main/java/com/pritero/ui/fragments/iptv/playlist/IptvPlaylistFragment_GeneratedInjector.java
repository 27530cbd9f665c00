package com.pritero.ui.fragments.iptv.playlist;

/**
 * Injector for IptvPlaylistFragment. The fragment component implements it, and
 * Hilt_IptvPlaylistFragment calls it once, on first attach.
 */
public interface IptvPlaylistFragment_GeneratedInjector {
    void injectIptvPlaylistFragment(IptvPlaylistFragment iptvPlaylistFragment);
}
