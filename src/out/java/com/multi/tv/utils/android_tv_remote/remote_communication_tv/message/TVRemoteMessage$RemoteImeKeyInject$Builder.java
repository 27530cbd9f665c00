package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This builder adds no setters, so it only yields copies of the message it starts from.
 */
public final class TVRemoteMessage$RemoteImeKeyInject$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteImeKeyInject, TVRemoteMessage$RemoteImeKeyInject$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteImeKeyInject$Builder(GeneratedMessageLite defaultInstance) {
        super((TVRemoteMessage$RemoteImeKeyInject) defaultInstance);
    }
}
