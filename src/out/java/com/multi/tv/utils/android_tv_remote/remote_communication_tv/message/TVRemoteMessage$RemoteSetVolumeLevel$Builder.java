package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteSetVolumeLevel$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteSetVolumeLevel, TVRemoteMessage$RemoteSetVolumeLevel$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteSetVolumeLevel$Builder(GeneratedMessageLite lite) {
        // The cast rejects any message other than RemoteSetVolumeLevel with a ClassCastException
        // before the base builder receives it.
        super((TVRemoteMessage$RemoteSetVolumeLevel) lite);
    }
}
