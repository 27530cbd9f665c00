package com.pritero.ui.activities;

/**
 * Injector for IRRemoteTestingActivity. The activity component implements it, and the Hilt base
 * calls it once, when the context becomes available.
 */
public interface IRRemoteTestingActivity_GeneratedInjector {
    void injectIRRemoteTestingActivity(IRRemoteTestingActivity irRemoteTestingActivity);
}
