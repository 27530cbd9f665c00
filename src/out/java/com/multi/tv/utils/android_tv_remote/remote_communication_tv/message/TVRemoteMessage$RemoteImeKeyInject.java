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

public final class TVRemoteMessage$RemoteImeKeyInject extends GeneratedMessageLite<TVRemoteMessage$RemoteImeKeyInject, TVRemoteMessage$RemoteImeKeyInject$Builder> implements MessageLiteOrBuilder {
    public static final int APP_INFO_FIELD_NUMBER = 1;
    private static final TVRemoteMessage$RemoteImeKeyInject DEFAULT_INSTANCE;
    private static volatile Parser<TVRemoteMessage$RemoteImeKeyInject> PARSER = null;
    public static final int TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
    private TVRemoteMessage$RemoteAppInfo appInfo_;
    private TVRemoteMessage$RemoteTextFieldStatus textFieldStatus_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteImeKeyInject();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteImeKeyInject$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"appInfo_", "textFieldStatus_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemoteImeKeyInject> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteImeKeyInject.class) {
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

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private TVRemoteMessage$RemoteImeKeyInject() {
    }

    static {
        TVRemoteMessage$RemoteImeKeyInject defaultInstance = new TVRemoteMessage$RemoteImeKeyInject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteImeKeyInject.class, defaultInstance);
    }

    public static TVRemoteMessage$RemoteImeKeyInject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public TVRemoteMessage$RemoteAppInfo getAppInfo() {
        TVRemoteMessage$RemoteAppInfo appInfo = this.appInfo_;
        return appInfo == null ? TVRemoteMessage$RemoteAppInfo.getDefaultInstance() : appInfo;
    }

    private void setAppInfo(TVRemoteMessage$RemoteAppInfo value) {
        value.getClass();
        this.appInfo_ = value;
    }

    private void clearAppInfo() {
        this.appInfo_ = null;
    }

    private void mergeAppInfo(TVRemoteMessage$RemoteAppInfo value) {
        value.getClass();
        TVRemoteMessage$RemoteAppInfo current = this.appInfo_;
        if (current != null && current != TVRemoteMessage$RemoteAppInfo.getDefaultInstance()) {
            this.appInfo_ = (TVRemoteMessage$RemoteAppInfo) ((TVRemoteMessage$RemoteAppInfo$Builder) TVRemoteMessage$RemoteAppInfo.newBuilder(this.appInfo_).mergeFrom(value)).buildPartial();
        } else {
            this.appInfo_ = value;
        }
    }

    public TVRemoteMessage$RemoteTextFieldStatus getTextFieldStatus() {
        TVRemoteMessage$RemoteTextFieldStatus textFieldStatus = this.textFieldStatus_;
        return textFieldStatus == null ? TVRemoteMessage$RemoteTextFieldStatus.getDefaultInstance() : textFieldStatus;
    }

    private void setTextFieldStatus(TVRemoteMessage$RemoteTextFieldStatus value) {
        value.getClass();
        this.textFieldStatus_ = value;
    }

    private void clearTextFieldStatus() {
        this.textFieldStatus_ = null;
    }

    private void mergeTextFieldStatus(TVRemoteMessage$RemoteTextFieldStatus value) {
        value.getClass();
        TVRemoteMessage$RemoteTextFieldStatus current = this.textFieldStatus_;
        if (current != null && current != TVRemoteMessage$RemoteTextFieldStatus.getDefaultInstance()) {
            this.textFieldStatus_ = (TVRemoteMessage$RemoteTextFieldStatus) ((TVRemoteMessage$RemoteTextFieldStatus$Builder) TVRemoteMessage$RemoteTextFieldStatus.newBuilder(this.textFieldStatus_).mergeFrom(value)).buildPartial();
        } else {
            this.textFieldStatus_ = value;
        }
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeKeyInject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeKeyInject$Builder newBuilder() {
        return (TVRemoteMessage$RemoteImeKeyInject$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteImeKeyInject$Builder newBuilder(TVRemoteMessage$RemoteImeKeyInject prototype) {
        return (TVRemoteMessage$RemoteImeKeyInject$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TVRemoteMessage$RemoteImeKeyInject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasAppInfo() {
        return this.appInfo_ != null;
    }

    public boolean hasTextFieldStatus() {
        return this.textFieldStatus_ != null;
    }
}
