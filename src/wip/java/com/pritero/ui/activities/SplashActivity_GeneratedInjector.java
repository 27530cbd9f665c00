package com.pritero.ui.activities;

/**
 * Declares no members; the component is cast to it before dataStoreUtil is set.
 */
public interface SplashActivity_GeneratedInjector {
}
