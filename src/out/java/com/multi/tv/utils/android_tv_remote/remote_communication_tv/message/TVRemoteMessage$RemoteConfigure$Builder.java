package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteConfigure$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteConfigure, TVRemoteMessage$RemoteConfigure$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteConfigure$Builder(GeneratedMessageLite lite) {
        super((TVRemoteMessage$RemoteConfigure) lite);
    }

    /**
     * copyOnWrite must come before the write, so a message already returned by build() is copied
     * instead of being changed in place.
     */
    public final void setCode1$1(int code1) {
        copyOnWrite();
        ((TVRemoteMessage$RemoteConfigure) this.instance).setCode1(code1);
    }

    /**
     * A null deviceInfo throws NullPointerException in setDeviceInfo.
     */
    public final void setDeviceInfo$1(TVRemoteMessage$RemoteDeviceInfo deviceInfo) {
        copyOnWrite();
        ((TVRemoteMessage$RemoteConfigure) this.instance).setDeviceInfo(deviceInfo);
    }
}
