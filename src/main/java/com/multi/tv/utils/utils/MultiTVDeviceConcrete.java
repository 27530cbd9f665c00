/*
 * A concrete device type that passes all its state to the base class through three constructors
 * and overrides only getUri, which builds the device's Uri from its service type, IP address and
 * device name.
 */
package com.multi.tv.utils.utils;

import android.net.Uri;

import androidx.annotation.Keep;

import com.multi.tv.utils.android_tv_remote.models.MultiTVDevice;

@Keep
public class MultiTVDeviceConcrete extends MultiTVDevice {
    public MultiTVDeviceConcrete(String host, String devicedName, String serviceType) {
        super(host, devicedName, serviceType);
    }

    public MultiTVDeviceConcrete(String host, String devicedName, String serviceType, String macAddress, String connectableJson) {
        super(host, devicedName, serviceType, macAddress, connectableJson);
    }

    /**
     * Copy constructor. Unlike the three-argument constructor, it carries over the connected flag,
     * the MAC address and the connectable JSON.
     */
    public MultiTVDeviceConcrete(MultiTVDevice displayDevice){
        super(displayDevice.getIpAddress(),displayDevice.getDeviceName(),displayDevice.getAlreadyConnected(),displayDevice.getServiceType(),displayDevice.getMacAddress(),displayDevice.getConnectableJson());
    }


    @Override
    public Uri getUri() {
        return Uri.parse(getServiceType()+"://"+getIpAddress()+"/"+getDeviceName());
    }
}
