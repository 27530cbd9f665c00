package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemotePingResponse$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemotePingResponse, TVRemoteMessage$RemotePingResponse$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemotePingResponse$Builder(GeneratedMessageLite defaultInstance) {
        super((TVRemoteMessage$RemotePingResponse) defaultInstance);
    }

    public final void setVal1$1(int value) {
        // Must run before the write, so that a message already built from this builder, or the
        // shared default instance, is not changed.
        copyOnWrite();
        ((TVRemoteMessage$RemotePingResponse) this.instance).setVal1(value);
    }
}
