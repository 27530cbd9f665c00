package com.multi.tv.utils;

import android.net.Uri;

import androidx.annotation.Keep;

@Keep
public class MultiTVDeviceConcrete extends MultiTVDevice {
    public MultiTVDeviceConcrete(String host, String devicedName, String serviceType) {
        super(host, devicedName, serviceType);
    }

    /**
     * Copy constructor. Unlike the three-argument constructor, it carries over the connected flag
     * and the MAC address.
     */
    public MultiTVDeviceConcrete(MultiTVDevice displayDevice){
        super(displayDevice.getIpAddress(),displayDevice.getDeviceName(),displayDevice.getAlreadyConnected(),displayDevice.getServiceType(),displayDevice.getMacAddress());
    }


    @Override
    public Uri getUri() {
        return Uri.parse(getServiceType()+"://"+getIpAddress()+"/"+getDeviceName());
    }
}
