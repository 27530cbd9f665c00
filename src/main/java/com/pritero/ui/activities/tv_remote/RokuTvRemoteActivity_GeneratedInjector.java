/*
 * Injection entry point the activity component implements; Hilt_RokuTvRemoteActivity calls it on
 * its first context.
 */
package com.pritero.ui.activities.tv_remote;

/** Generated injector for {@link com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity} */
public interface RokuTvRemoteActivity_GeneratedInjector {
    void injectRokuTvRemoteActivity(RokuTvRemoteActivity rokuTvRemoteActivity);
}
