/*
 * Holds what is known about one discovered TV: address, name, service type, optional MAC, a
 * connected flag and an optional JSON string, each with a getter and setter. Subclasses supply
 * getUri, and fromUri builds a MultiTVDeviceConcrete from a URI's scheme, host and path. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.multi.tv.utils.android_tv_remote.models;

import android.net.Uri;

import androidx.annotation.Keep;

import com.multi.tv.utils.utils.MultiTVDeviceConcrete;

@Keep
public abstract class MultiTVDevice {
    /**
     * Starts false, and connectableJson starts null, unless a constructor that takes them is used.
     */
    private boolean isAlreadyConnected = false;
    private String connectableJson = null;
    private String ipAddress;
    private String deviceName;
    private String serviceType;
    private String macAddress;
    /**
     * The constructors differ only in which optional fields they set; fields left out keep their
     * defaults, and the three-argument form also leaves macAddress null.
     */
    public MultiTVDevice(String ipAddress, String deviceName, String serviceType, String macAddress) {
        this.ipAddress = ipAddress;
        this.deviceName = deviceName;
        this.serviceType = serviceType;
        this.macAddress = macAddress;
    }

    public MultiTVDevice(String ipAddress, String deviceName, String serviceType, String macAddress,String connectableJson) {
        this.ipAddress = ipAddress;
        this.deviceName = deviceName;
        this.serviceType = serviceType;
        this.macAddress = macAddress;
        this.connectableJson = connectableJson;
    }

    public MultiTVDevice(String ipAddress, String deviceName, boolean isAlreadyConnected, String serviceType, String macAddress) {
        this.ipAddress = ipAddress;
        this.deviceName = deviceName;
        this.isAlreadyConnected = isAlreadyConnected;
        this.serviceType = serviceType;
        this.macAddress = macAddress;
    }

    public MultiTVDevice(String ipAddress, String deviceName, boolean isAlreadyConnected, String serviceType, String macAddress, String connectableJson) {
        this.ipAddress = ipAddress;
        this.deviceName = deviceName;
        this.isAlreadyConnected = isAlreadyConnected;
        this.serviceType = serviceType;
        this.macAddress = macAddress;
        this.connectableJson = connectableJson;
    }

    public MultiTVDevice(String ipAddress, String deviceName, String serviceType) {
        this.ipAddress = ipAddress;
        this.deviceName = deviceName;
        this.serviceType = serviceType;
    }

    public boolean getAlreadyConnected() {
        return isAlreadyConnected;
    }

    public void setAlreadyConnected(boolean alreadyConnected) {
        isAlreadyConnected = alreadyConnected;
    }

    public String getConnectableJson() {
        return connectableJson;
    }

    public void setConnectableJson(String connectableJson) {
        this.connectableJson = connectableJson;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public static MultiTVDevice fromUri(Uri uri) {
        try {
            String serviceType = uri.getScheme();
            String ipAddress = uri.getHost();
            // A URI with no path makes getPath return null, and the resulting exception, like any
            // other here, is rethrown as an IllegalArgumentException with a fixed message.
            String deviceName = uri.getPath().replace("/","");
            return new MultiTVDeviceConcrete(ipAddress, deviceName, serviceType);
        } catch (Exception e) {
            // Handle parsing error or invalid URI format
            throw new IllegalArgumentException("Invalid URI format");
        }
    }

    /**
     * Each subclass defines how its device is expressed as a URI.
     */
    public abstract Uri getUri();

}
