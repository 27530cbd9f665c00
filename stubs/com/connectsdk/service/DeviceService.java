// Stand-in for ConnectSDK's DeviceService (library not served): its pairing types and service name.
package com.connectsdk.service;

public class DeviceService {
    private final String serviceName;

    public DeviceService() {
        this(null);
    }

    public DeviceService(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }
}
