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

public final class TVRemoteMessage$RemotePingResponse extends GeneratedMessageLite<TVRemoteMessage$RemotePingResponse, TVRemoteMessage$RemotePingResponse$Builder> implements MessageLiteOrBuilder {
    private static final TVRemoteMessage$RemotePingResponse DEFAULT_INSTANCE = new TVRemoteMessage$RemotePingResponse();
    private static volatile Parser<TVRemoteMessage$RemotePingResponse> PARSER = null;
    public static final int VAL1_FIELD_NUMBER = 1;
    private int val1_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemotePingResponse.class, DEFAULT_INSTANCE);
    }

    public static TVRemoteMessage$RemotePingResponse$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemotePingResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TVRemoteMessage$RemotePingResponse$Builder newBuilder(TVRemoteMessage$RemotePingResponse response) {
        return DEFAULT_INSTANCE.createBuilder(response);
    }

    public static TVRemoteMessage$RemotePingResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemotePingResponse parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    private TVRemoteMessage$RemotePingResponse() {
    }

    private void clearVal1() {
        this.val1_ = 0;
    }

    public static TVRemoteMessage$RemotePingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVRemoteMessage$RemotePingResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setVal1(int value) {
        this.val1_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemotePingResponse();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemotePingResponse$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"val1_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemotePingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemotePingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<TVRemoteMessage$RemotePingResponse> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public int getVal1() {
        return this.val1_;
    }
}
