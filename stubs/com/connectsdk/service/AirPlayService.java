// Stand-in for ConnectSDK's AirPlayService (library not served): a service kind the discovery manager registers.
package com.connectsdk.service;

public class AirPlayService extends DeviceService {
    public static final String ID = "AirPlay";
}
