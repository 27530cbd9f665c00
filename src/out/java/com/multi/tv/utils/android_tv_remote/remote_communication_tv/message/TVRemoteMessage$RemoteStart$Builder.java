package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteStart$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteStart, TVRemoteMessage$RemoteStart$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteStart$Builder(GeneratedMessageLite lite) {
        // The cast throws ClassCastException unless given a TVRemoteMessage$RemoteStart; its
        // dynamicMethod passes DEFAULT_INSTANCE here.
        super((TVRemoteMessage$RemoteStart) lite);
    }
}
