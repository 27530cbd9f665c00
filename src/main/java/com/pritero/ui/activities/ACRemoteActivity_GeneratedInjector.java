package com.pritero.ui.activities;

/**
 * Injector for ACRemoteActivity. The activity component implements it, and the Hilt base calls it
 * once, when the context becomes available.
 */
public interface ACRemoteActivity_GeneratedInjector {
    void injectACRemoteActivity(ACRemoteActivity acRemoteActivity);
}
