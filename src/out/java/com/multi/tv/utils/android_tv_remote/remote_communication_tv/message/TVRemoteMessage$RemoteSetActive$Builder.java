package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteSetActive$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteSetActive, TVRemoteMessage$RemoteSetActive$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteSetActive$Builder(GeneratedMessageLite defaultInstance) {
        super((TVRemoteMessage$RemoteSetActive) defaultInstance);
    }

    public final void setActive$1(int value) {
        // Copy before writing, so that messages built earlier from this builder keep their old
        // value.
        copyOnWrite();
        ((TVRemoteMessage$RemoteSetActive) this.instance).setActive(value);
    }
}
