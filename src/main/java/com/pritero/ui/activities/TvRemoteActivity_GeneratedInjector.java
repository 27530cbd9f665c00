package com.pritero.ui.activities;

/**
 * Injector for TvRemoteActivity. The activity component implements it, and the Hilt base calls it
 * once, when the context becomes available.
 */
public interface TvRemoteActivity_GeneratedInjector {
    void injectTvRemoteActivity(TvRemoteActivity tvRemoteActivity);
}
