/*
 * Plain data record for a device's reported details, whose string form is just the host, mHost.
 */
package com.wellevio.model;

public class Device {
    public String deviceId;
    public String modelName;
    public String powerMode;
    public String serialNumber;
    public String userDeviceName;

    public String mHost;

    @Override
    public final String toString() {
        return mHost;
    }
}
