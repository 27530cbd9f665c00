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

public final class TVRemoteMessage$RemoteResetPreferredAudioDevice extends GeneratedMessageLite<TVRemoteMessage$RemoteResetPreferredAudioDevice, TVRemoteMessage$RemoteResetPreferredAudioDevice$Builder> implements MessageLiteOrBuilder {
    private static final TVRemoteMessage$RemoteResetPreferredAudioDevice DEFAULT_INSTANCE = new TVRemoteMessage$RemoteResetPreferredAudioDevice();
    private static volatile Parser<TVRemoteMessage$RemoteResetPreferredAudioDevice> PARSER = null;

    static {
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteResetPreferredAudioDevice.class, DEFAULT_INSTANCE);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice$Builder newBuilder(TVRemoteMessage$RemoteResetPreferredAudioDevice device) {
        return DEFAULT_INSTANCE.createBuilder(device);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    private TVRemoteMessage$RemoteResetPreferredAudioDevice() {
    }

    public static TVRemoteMessage$RemoteResetPreferredAudioDevice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVRemoteMessage$RemoteResetPreferredAudioDevice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteResetPreferredAudioDevice();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteResetPreferredAudioDevice$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemoteResetPreferredAudioDevice> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteResetPreferredAudioDevice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<TVRemoteMessage$RemoteResetPreferredAudioDevice> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            return parser2;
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
