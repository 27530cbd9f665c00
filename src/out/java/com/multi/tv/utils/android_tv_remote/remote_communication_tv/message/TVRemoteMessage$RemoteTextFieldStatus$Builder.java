package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteTextFieldStatus$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteTextFieldStatus, TVRemoteMessage$RemoteTextFieldStatus$Builder> implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteTextFieldStatus$Builder(GeneratedMessageLite lite) {
        // The argument must be a TVRemoteMessage$RemoteTextFieldStatus, or this cast throws
        // ClassCastException before any builder exists.
        super((TVRemoteMessage$RemoteTextFieldStatus) lite);
    }
}
