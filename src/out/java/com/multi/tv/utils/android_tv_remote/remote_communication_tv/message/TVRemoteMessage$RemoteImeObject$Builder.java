package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteImeObject$Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteImeObject$Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setParam1$1(int value) {
        // copyOnWrite must run first so that messages already built from this builder keep their
        // old values.
        copyOnWrite();
        ((TVRemoteMessage$RemoteImeObject) this.instance).setParam1(value);
    }

    public final void setParam2$1(int value) {
        copyOnWrite();
        ((TVRemoteMessage$RemoteImeObject) this.instance).setParam2(value);
    }

    /**
     * A null value throws NullPointerException from the message's setter.
     */
    public final void setStr$1(String value) {
        copyOnWrite();
        ((TVRemoteMessage$RemoteImeObject) this.instance).setStr(value);
    }
}
