/*
 * Callback contract for a scanner: one call for each found device, and a no-argument call when a
 * device is lost.
 */
package com.multi.tv.utils.android_tv_remote.callback;

import androidx.annotation.Keep;

import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice;

@Keep
public interface ScannerListener {

    void onDeviceFound(MultiTVDevice networkDevice);
    void onDeviceLost();
}
