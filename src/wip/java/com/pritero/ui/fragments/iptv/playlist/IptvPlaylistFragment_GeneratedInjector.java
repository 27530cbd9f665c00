package com.pritero.ui.fragments.iptv.playlist;

/**
 * Marker type that the playlist base casts its component to before it is cast to FragmentCImpl.
 */
public interface IptvPlaylistFragment_GeneratedInjector {
}
