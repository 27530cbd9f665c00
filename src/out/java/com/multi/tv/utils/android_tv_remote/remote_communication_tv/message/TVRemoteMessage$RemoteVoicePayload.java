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

/**
 * // RemoteVoicePayload 		- Payload voice remote
 */
public final class TVRemoteMessage$RemoteVoicePayload extends GeneratedMessageLite<TVRemoteMessage$RemoteVoicePayload, TVRemoteMessage$RemoteVoicePayload$Builder>
        implements MessageLiteOrBuilder {
    /**
     * VOICE_PAYLOAD_FIELD_NUMBER = 31;
     */
    public static final int VOICE_PAYLOAD_FIELD_NUMBER = 31;
    private static volatile Parser<TVRemoteMessage$RemoteVoicePayload> PARSER;
    private static final TVRemoteMessage$RemoteVoicePayload DEFAULT_INSTANCE = new TVRemoteMessage$RemoteVoicePayload();
    private ByteString voicePayload_ = ByteString.EMPTY;

    //==============================================================================================
    private TVRemoteMessage$RemoteVoicePayload() {
    }

    //==============================================================================================
    static {
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteVoicePayload.class, DEFAULT_INSTANCE);
    }

    /**
     * <code>bytes voice_payload = 31;</code>
     */
    public ByteString getVoicePayload() {
        return this.voicePayload_;
    }

    //==============================================================================================
    private void clearVoicePayload() {
        this.voicePayload_ = getDefaultInstance().getVoicePayload();
    }

    //==============================================================================================
    final void setVoicePayload(ByteString value) {
        value.getClass();
        this.voicePayload_ = value;
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload$Builder newBuilder() {
        return (TVRemoteMessage$RemoteVoicePayload$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload$Builder newBuilder(TVRemoteMessage$RemoteVoicePayload prototype) {
        return (TVRemoteMessage$RemoteVoicePayload$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    //==============================================================================================
    public static Parser<TVRemoteMessage$RemoteVoicePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    //==============================================================================================
    public static TVRemoteMessage$RemoteVoicePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    //==============================================================================================
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteVoicePayload();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteVoicePayload$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"voicePayload_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u001f\u001f\u0001\u0000\u0000\u0000\u001f\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemoteVoicePayload> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteVoicePayload.class) {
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
