package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteVoiceConfig$Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteVoiceConfig$Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * These setters take no argument. Each stored value is fixed inside
     * TVRemoteMessage$RemoteVoiceConfig, not by the caller.
     */
    public final void setSampleRate() {
        // copyOnWrite must precede every change so messages already built from this builder are
        // never altered.
        copyOnWrite();
        TVRemoteMessage$RemoteVoiceConfig._$$Nest$msetSampleRate((TVRemoteMessage$RemoteVoiceConfig) instance);
    }

    public final void setChannelConfig() {
        copyOnWrite();
        TVRemoteMessage$RemoteVoiceConfig._$$Nest$msetChannelConfig((TVRemoteMessage$RemoteVoiceConfig) instance);
    }

    public final void setAudioFormat() {
        copyOnWrite();
        TVRemoteMessage$RemoteVoiceConfig._$$Nest$msetAudioFormat((TVRemoteMessage$RemoteVoiceConfig) instance);
    }
}
