// Stand-in for ConnectSDK's WebOSTVService (library not served): a service kind the discovery manager registers.
package com.connectsdk.service;

public class WebOSTVService extends DeviceService {
    public static final String ID = "webOS TV";
}
