package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteResetPreferredAudioDevice$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteResetPreferredAudioDevice, TVRemoteMessage$RemoteResetPreferredAudioDevice$Builder> implements MessageLiteOrBuilder {
    /**
     * The message has no fields, so this builder only yields empty messages. Passing any other
     * message type here fails the cast.
     */
    public TVRemoteMessage$RemoteResetPreferredAudioDevice$Builder(GeneratedMessageLite defaultInstance) {
        super((TVRemoteMessage$RemoteResetPreferredAudioDevice) defaultInstance);
    }
}
