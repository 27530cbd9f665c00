package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no setters, so built messages hold default values unless merged into.
 */
public final class TVRemoteMessage$RemoteImeShowRequest$Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteImeShowRequest$Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
