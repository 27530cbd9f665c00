/*
 * Injection entry point the activity component implements; Hilt_AndroidIrTvRemoteActivity calls it
 * when its first context arrives.
 */
package com.pritero.ui.activities.tv_remote;

/** Generated injector for {@link com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity} */
public interface AndroidIrTvRemoteActivity_GeneratedInjector {
    void injectAndroidIrTvRemoteActivity(AndroidIrTvRemoteActivity androidIrTvRemoteActivity);
}
