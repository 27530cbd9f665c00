/*
 * Injection entry point the activity component implements; Hilt_SamsungTvRemoteActivity calls it
 * on its first context.
 */
package com.pritero.ui.activities.tv_remote;

/** Generated injector for {@link com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity} */
public interface SamsungTvRemoteActivity_GeneratedInjector {
    void injectSamsungTvRemoteActivity(SamsungTvRemoteActivity samsungTvRemoteActivity);
}
