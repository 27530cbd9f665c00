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

public final class TVRemoteMessage$RemoteSetPreferredAudioDevice extends GeneratedMessageLite<TVRemoteMessage$RemoteSetPreferredAudioDevice, TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder> implements MessageLiteOrBuilder {
    private static final TVRemoteMessage$RemoteSetPreferredAudioDevice DEFAULT_INSTANCE;
    private static volatile Parser<TVRemoteMessage$RemoteSetPreferredAudioDevice> PARSER;

    private TVRemoteMessage$RemoteSetPreferredAudioDevice() {
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder newBuilder() {
        return (TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder newBuilder(TVRemoteMessage$RemoteSetPreferredAudioDevice prototype) {
        return (TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TVRemoteMessage$RemoteSetPreferredAudioDevice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVRemoteMessage$RemoteSetPreferredAudioDevice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteSetPreferredAudioDevice();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteSetPreferredAudioDevice$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemoteSetPreferredAudioDevice> tmpPar = PARSER;
                if (tmpPar == null) {
                    synchronized (TVRemoteMessage$RemoteSetPreferredAudioDevice.class) {
                        tmpPar = PARSER;
                        if (tmpPar == null) {
                            tmpPar = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPar;
                        }
                    }
                }
                return tmpPar;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TVRemoteMessage$RemoteSetPreferredAudioDevice defaultInstance = new TVRemoteMessage$RemoteSetPreferredAudioDevice();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteSetPreferredAudioDevice.class, defaultInstance);
    }

}
