/*
 * Holds what is known about one TV: IP address, name, MAC address, service type and whether it is
 * already connected, each changeable after construction through its setter. Subclasses supply
 * getUri, and fromUri builds a MultiTVDeviceConcrete from a URI's parts.
 */
package com.multi.tv.utils;

import android.net.Uri;

import androidx.annotation.Keep;

@Keep
public abstract class MultiTVDevice {
    private String ipAddress;
    private String deviceName;
    private String macAddress;
    private String serviceType;
    private boolean isAlreadyConnected=false;


    /**
     * Leaves macAddress null and isAlreadyConnected false until set.
     */
    public MultiTVDevice(String host,String devicedName,String serviceType)
    {this.ipAddress=host;
        this.deviceName=devicedName;
        this.serviceType=serviceType;

    }
    public MultiTVDevice(String host,String devicedName,boolean isConnected,String serviceType, String macAddress)
    {this.ipAddress=host;
        this.deviceName=devicedName;
        this.isAlreadyConnected=isConnected;
        this.serviceType=serviceType;
        this.macAddress=macAddress;

    }
    public abstract Uri getUri();

    public boolean getAlreadyConnected()
    {
        return isAlreadyConnected;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress(){
        return macAddress;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setAlreadyConnected(boolean alreadyConnected) {
        isAlreadyConnected = alreadyConnected;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIpAddress(String host) {
        this.ipAddress = host;
    }

    public void setMacAddress(String macAddress){
        this.macAddress = macAddress;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }


 public static MultiTVDevice fromUri(Uri uri) {
        try {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String name = uri.getPath().replace("/", "");

            return new MultiTVDeviceConcrete(host, name, scheme);
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid URI format");
        }
    }

}
