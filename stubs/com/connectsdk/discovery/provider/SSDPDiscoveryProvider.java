// Stand-in for ConnectSDK's SSDPDiscoveryProvider (library not served): a discovery kind the discovery manager registers.
package com.connectsdk.discovery.provider;

public class SSDPDiscoveryProvider {
}
