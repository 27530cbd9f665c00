package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TVRemoteMessage$RemoteImeObject extends GeneratedMessageLite<TVRemoteMessage$RemoteImeObject, TVRemoteMessage$RemoteImeObject$Builder> implements MessageLiteOrBuilder {
    private static final TVRemoteMessage$RemoteImeObject DEFAULT_INSTANCE;
    private static volatile Parser<TVRemoteMessage$RemoteImeObject> PARSER = null;
    public static final int PARAM1_FIELD_NUMBER = 1;
    public static final int PARAM2_FIELD_NUMBER = 2;
    public static final int STR_FIELD_NUMBER = 3;
    private int param1_;
    private int param2_;
    private String str_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteImeObject();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteImeObject$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"param1_", "param2_", "str_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemoteImeObject> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteImeObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private TVRemoteMessage$RemoteImeObject() {
    }

    static {
        TVRemoteMessage$RemoteImeObject defaultInstance = new TVRemoteMessage$RemoteImeObject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteImeObject.class, defaultInstance);
    }

    public int getParam1() {
        return this.param1_;
    }

    final void setParam1(int value) {
        this.param1_ = value;
    }

    private void clearParam1() {
        this.param1_ = 0;
    }

    public int getParam2() {
        return this.param2_;
    }

    final void setParam2(int value) {
        this.param2_ = value;
    }

    private void clearParam2() {
        this.param2_ = 0;
    }

    public String getStr() {
        return this.str_;
    }

    public com.google.protobuf.ByteString getStrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.str_);
    }

    final void setStr(String value) {
        value.getClass();
        this.str_ = value;
    }

    private void setStrBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.str_ = value.toStringUtf8();
    }

    private void clearStr() {
        this.str_ = getDefaultInstance().getStr();
    }

    public static TVRemoteMessage$RemoteImeObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeObject parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeObject$Builder newBuilder() {
        return (TVRemoteMessage$RemoteImeObject$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteImeObject$Builder newBuilder(TVRemoteMessage$RemoteImeObject prototype) {
        return (TVRemoteMessage$RemoteImeObject$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TVRemoteMessage$RemoteImeObject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
