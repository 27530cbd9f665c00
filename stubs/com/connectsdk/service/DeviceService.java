// Stand-in for ConnectSDK's DeviceService (library not served): only its pairing types.
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }
}
