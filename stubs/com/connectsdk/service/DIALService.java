// Stand-in for ConnectSDK's DIALService (library not served): a service kind the discovery manager registers.
package com.connectsdk.service;

public class DIALService extends DeviceService {
    public static final String ID = "DIAL";
}
