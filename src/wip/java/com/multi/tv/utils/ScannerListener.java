package com.multi.tv.utils;

import androidx.annotation.Keep;

/**
 * Receives NsdHelper results. onDeviceLost carries no device.
 */
@Keep
public interface ScannerListener {
    void onDeviceFound(MultiTVDevice device);
    void onDeviceLost();
}
