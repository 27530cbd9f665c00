package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import android.os.Build;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Every setter calls copyOnWrite before touching the instance, so messages built earlier keep
 * their values.
 */
public final class TVRemoteMessage$RemoteDeviceInfo$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteDeviceInfo, TVRemoteMessage$RemoteDeviceInfo$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteDeviceInfo$Builder(GeneratedMessageLite lite) {
        super((TVRemoteMessage$RemoteDeviceInfo) lite);
    }

    /**
     * These no-argument setters pass nothing to RemoteDeviceInfo. The value written is chosen
     * there, not by the caller.
     */
    public final void setModel() {
        String str = Build.MODEL;
        copyOnWrite();
        TVRemoteMessage$RemoteDeviceInfo._$$Nest$msetModel((TVRemoteMessage$RemoteDeviceInfo) this.instance);
    }

    public final void setPackageName$1(String str) {
        copyOnWrite();
        ((TVRemoteMessage$RemoteDeviceInfo) this.instance).setPackageName(str);
    }

    public final void setAppVersion() {
        copyOnWrite();
        TVRemoteMessage$RemoteDeviceInfo._$$Nest$msetAppVersion((TVRemoteMessage$RemoteDeviceInfo) this.instance);
    }

    public final void setVendor() {
        String str = Build.MANUFACTURER;
        copyOnWrite();
        TVRemoteMessage$RemoteDeviceInfo._$$Nest$msetVendor((TVRemoteMessage$RemoteDeviceInfo) this.instance);
    }

    public final void setUnknown1() {
        copyOnWrite();
        TVRemoteMessage$RemoteDeviceInfo._$$Nest$msetUnknown1((TVRemoteMessage$RemoteDeviceInfo) this.instance);
    }

    public final void setUnknown2() {
        String str = Build.VERSION.RELEASE;
        copyOnWrite();
        TVRemoteMessage$RemoteDeviceInfo._$$Nest$msetUnknown2((TVRemoteMessage$RemoteDeviceInfo) this.instance);
    }
}
