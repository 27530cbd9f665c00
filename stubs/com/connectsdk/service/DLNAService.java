// Stand-in for ConnectSDK's DLNAService (library not served): a service kind the discovery manager registers.
package com.connectsdk.service;

public class DLNAService extends DeviceService {
    public static final String ID = "DLNA";
}
