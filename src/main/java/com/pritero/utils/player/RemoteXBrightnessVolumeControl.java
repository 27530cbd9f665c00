package com.pritero.utils.player;

import android.app.Activity;

/**
 * Helper class to manage device volume and brightness.
 */
public final class RemoteXBrightnessVolumeControl {

    public int currentBrightnessLevel = -1;
    public int currentVolumeLevel = 1;
    /**
     * Set once in the constructor; both level fields are public and any caller may change them.
     */
    public final Activity activity;

    public RemoteXBrightnessVolumeControl(Activity activity) {
        this.activity = activity;
    }
}
