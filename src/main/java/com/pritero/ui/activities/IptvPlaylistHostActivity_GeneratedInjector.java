package com.pritero.ui.activities;

/**
 * Injector for IptvPlaylistHostActivity. The activity component implements it, and the Hilt base
 * calls it once, when the context becomes available.
 */
public interface IptvPlaylistHostActivity_GeneratedInjector {
    void injectIptvPlaylistHostActivity(IptvPlaylistHostActivity iptvPlaylistHostActivity);
}
