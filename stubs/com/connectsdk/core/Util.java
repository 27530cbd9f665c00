// Stand-in for ConnectSDK's Util (library not served): a device's stable id (its saved id).
package com.connectsdk.core;

import com.connectsdk.device.ConnectableDevice;

public final class Util {
    public static String getStableUUID(ConnectableDevice device) {
        return device == null ? null : device.getId();
    }
}
