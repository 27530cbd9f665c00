package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteImeBatchEdit$Builder extends GeneratedMessageLite.Builder<TVRemoteMessage$RemoteImeBatchEdit, TVRemoteMessage$RemoteImeBatchEdit$Builder> implements MessageLiteOrBuilder {
    /**
     * Appends at the end of the list; a null info throws NullPointerException.
     */
    public final void addEditInfo$1(TVRemoteMessage$RemoteEditInfo info) {
        // copyOnWrite must come before the write so a message already returned by build() keeps
        // its old values.
        copyOnWrite();
        ((TVRemoteMessage$RemoteImeBatchEdit) instance).addEditInfo(info);
    }

    public final void setFieldCounter$1(int value) {
        copyOnWrite();
        ((TVRemoteMessage$RemoteImeBatchEdit) instance).setFieldCounter(value);
    }

    public final void setImeCounter$1(int value) {
        copyOnWrite();
        ((TVRemoteMessage$RemoteImeBatchEdit) instance).setImeCounter(value);
    }

    public TVRemoteMessage$RemoteImeBatchEdit$Builder(GeneratedMessageLite defaultInstance) {
        super((TVRemoteMessage$RemoteImeBatchEdit) defaultInstance);
    }
}
