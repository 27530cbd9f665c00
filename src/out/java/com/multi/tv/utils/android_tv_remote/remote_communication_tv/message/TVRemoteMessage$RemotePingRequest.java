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

public final class TVRemoteMessage$RemotePingRequest extends GeneratedMessageLite<TVRemoteMessage$RemotePingRequest, TVRemoteMessage$RemotePingRequest$Builder> implements MessageLiteOrBuilder {
    private static final TVRemoteMessage$RemotePingRequest DEFAULT_INSTANCE = new TVRemoteMessage$RemotePingRequest();
    private static volatile Parser<TVRemoteMessage$RemotePingRequest> PARSER = null;
    public static final int VAL1_FIELD_NUMBER = 1;
    public static final int VAL2_FIELD_NUMBER = 2;
    private int val1_;
    private int val2_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemotePingRequest.class, DEFAULT_INSTANCE);
    }

    public static TVRemoteMessage$RemotePingRequest$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemotePingRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TVRemoteMessage$RemotePingRequest$Builder newBuilder(TVRemoteMessage$RemotePingRequest request) {
        return DEFAULT_INSTANCE.createBuilder(request);
    }

    public static TVRemoteMessage$RemotePingRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TVRemoteMessage$RemotePingRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    private TVRemoteMessage$RemotePingRequest() {
    }

    private void clearVal1() {
        this.val1_ = 0;
    }

    private void clearVal2() {
        this.val2_ = 0;
    }

    public static TVRemoteMessage$RemotePingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVRemoteMessage$RemotePingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVal1(int val1) {
        this.val1_ = val1;
    }

    private void setVal2(int val2) {
        this.val2_ = val2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemotePingRequest();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemotePingRequest$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"val1_", "val2_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemotePingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemotePingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<TVRemoteMessage$RemotePingRequest> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public int getVal2() {
        return this.val2_;
    }
}
