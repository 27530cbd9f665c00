package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TVRemoteMessage$RemoteVoiceBegin extends GeneratedMessageLite<TVRemoteMessage$RemoteVoiceBegin, TVRemoteMessage$RemoteVoiceBegin$Builder> implements MessageLiteOrBuilder {
    private static final TVRemoteMessage$RemoteVoiceBegin DEFAULT_INSTANCE;
    private static volatile Parser<TVRemoteMessage$RemoteVoiceBegin> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int VOICE_CONFIG_FIELD_NUMBER = 2;
    private int sessionId_;
    private TVRemoteMessage$RemoteVoiceConfig voiceConfig_;

    private TVRemoteMessage$RemoteVoiceBegin() {
    }

    public int getSessionId() {
        return this.sessionId_;
    }

    private void setSessionId(int value) {
        this.sessionId_ = value;
    }

    // Used by the builder; the session id is always sent as -1.
    public static void _$$Nest$msetSessionId(TVRemoteMessage$RemoteVoiceBegin voiceBegin) {
        voiceBegin.setSessionId(-1);
    }

    private void clearSessionId() {
        this.sessionId_ = 0;
    }

    public TVRemoteMessage$RemoteVoiceConfig getVoiceConfig() {
        TVRemoteMessage$RemoteVoiceConfig voiceConfig = this.voiceConfig_;
        return voiceConfig == null ? TVRemoteMessage$RemoteVoiceConfig.getDefaultInstance() : voiceConfig;
    }

    final void setVoiceConfig(TVRemoteMessage$RemoteVoiceConfig value) {
        Objects.requireNonNull(value);
        this.voiceConfig_ = value;
    }

    private void clearVoiceConfig() {
        this.voiceConfig_ = null;
    }

    private void mergeVoiceConfig(TVRemoteMessage$RemoteVoiceConfig value) {
        Objects.requireNonNull(value);
        TVRemoteMessage$RemoteVoiceConfig voiceConfig = this.voiceConfig_;
        if (voiceConfig == null || voiceConfig == TVRemoteMessage$RemoteVoiceConfig.getDefaultInstance()) {
            this.voiceConfig_ = value;
        } else {
            this.voiceConfig_ = (TVRemoteMessage$RemoteVoiceConfig) ((TVRemoteMessage$RemoteVoiceConfig$Builder) ((TVRemoteMessage$RemoteVoiceConfig$Builder) TVRemoteMessage$RemoteVoiceConfig.newBuilder(this.voiceConfig_)).mergeFrom(value)).buildPartial();
        }
    }

    public boolean hasVoiceConfig() {
        return this.voiceConfig_ != null;
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteVoiceBegin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteVoiceBegin$Builder newBuilder() {
        return (TVRemoteMessage$RemoteVoiceBegin$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteVoiceBegin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVRemoteMessage$RemoteVoiceBegin> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TVRemoteMessage$RemoteVoiceBegin$Builder newBuilder(TVRemoteMessage$RemoteVoiceBegin prototype) {
        return (TVRemoteMessage$RemoteVoiceBegin$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        TVRemoteMessage$RemoteVoiceBegin defaultInstance = new TVRemoteMessage$RemoteVoiceBegin();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteVoiceBegin.class, defaultInstance);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteVoiceBegin();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteVoiceBegin$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t", new Object[]{"sessionId_", "voiceConfig_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemoteVoiceBegin> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteVoiceBegin.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
