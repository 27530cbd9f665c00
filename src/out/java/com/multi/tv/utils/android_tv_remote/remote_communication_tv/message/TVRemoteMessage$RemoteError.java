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

public final class TVRemoteMessage$RemoteError extends GeneratedMessageLite<TVRemoteMessage$RemoteError, TVRemoteMessage$RemoteError$Builder> implements MessageLiteOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<TVRemoteMessage$RemoteError> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final TVRemoteMessage$RemoteError DEFAULT_INSTANCE;
    private TVRemoteMessage$RemoteMessage message_;
    private boolean value_;

    private TVRemoteMessage$RemoteError() {
    }

    static {
        TVRemoteMessage$RemoteError instance = new TVRemoteMessage$RemoteError();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteError.class, instance);
    }

    public boolean getValue() {
        return this.value_;
    }

    public boolean hasMessage() {
        return this.message_ != null;
    }

    public TVRemoteMessage$RemoteMessage getMessage() {
        if (this.message_ == null) {
            return TVRemoteMessage$RemoteMessage.getDefaultInstance();
        }
        return this.message_;
    }

    private void setValue(boolean value) {
        this.value_ = value;
    }

    private void clearValue() {
        this.value_ = false;
    }

    private void setMessage(TVRemoteMessage$RemoteMessage value) {
        value.getClass();
        this.message_ = value;
    }

    private void mergeMessage(TVRemoteMessage$RemoteMessage value) {
        value.getClass();
        if (this.message_ != null && this.message_ != TVRemoteMessage$RemoteMessage.getDefaultInstance()) {
            this.message_ = (TVRemoteMessage$RemoteMessage) ((TVRemoteMessage$RemoteMessage$Builder) TVRemoteMessage$RemoteMessage.newBuilder(this.message_).mergeFrom(value)).buildPartial();
        } else {
            this.message_ = value;
        }
    }

    private void clearMessage() {
        this.message_ = null;
    }

    public static TVRemoteMessage$RemoteError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteError$Builder newBuilder() {
        return (TVRemoteMessage$RemoteError$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteError$Builder newBuilder(TVRemoteMessage$RemoteError prototype) {
        return (TVRemoteMessage$RemoteError$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TVRemoteMessage$RemoteError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVRemoteMessage$RemoteError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteError();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteError$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"value_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\t", objects);
            case GET_PARSER:
                // Lazily created parser, guarded by double-checked locking
                Parser<TVRemoteMessage$RemoteError> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
