// Stand-in for ConnectSDK's ZeroconfDiscoveryProvider (library not served): a discovery kind the discovery manager registers.
package com.connectsdk.discovery.provider;

public class ZeroconfDiscoveryProvider {
}
