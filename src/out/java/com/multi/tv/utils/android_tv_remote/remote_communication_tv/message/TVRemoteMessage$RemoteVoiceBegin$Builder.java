package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TVRemoteMessage$RemoteVoiceBegin$Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TVRemoteMessage$RemoteVoiceBegin$Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Takes no argument, because the message's helper always stores -1, so every session id built
     * here is -1.
     */
    public final void setSessionId() {
        copyOnWrite();
        TVRemoteMessage$RemoteVoiceBegin._$$Nest$msetSessionId((TVRemoteMessage$RemoteVoiceBegin) instance);
    }

    /**
     * copyOnWrite runs first so messages already built stay unchanged. A null config throws
     * NullPointerException.
     */
    public final void setVoiceConfig$1(TVRemoteMessage$RemoteVoiceConfig voiceConfig) {
        copyOnWrite();
        ((TVRemoteMessage$RemoteVoiceBegin) instance).setVoiceConfig(voiceConfig);
    }
}
