/*
 * Callbacks a scanner uses to report each resolved TV device and that a service was lost.
 */
package com.multi.tv.utils;

import androidx.annotation.Keep;

import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice;

@Keep
public interface ScannerListener {
    void onDeviceFound(MultiTVDevice device);
    void onDeviceLost();
}
