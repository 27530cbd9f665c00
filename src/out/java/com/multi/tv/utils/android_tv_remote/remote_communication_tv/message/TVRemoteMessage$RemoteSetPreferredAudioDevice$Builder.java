package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteSetPreferredAudioDevice, TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder(GeneratedMessageLite lite) {
        // The cast throws ClassCastException for any other message type; the message's own
        // dynamicMethod passes its DEFAULT_INSTANCE here.
        super((TVRemoteMessage$RemoteSetPreferredAudioDevice) lite);
    }
}
