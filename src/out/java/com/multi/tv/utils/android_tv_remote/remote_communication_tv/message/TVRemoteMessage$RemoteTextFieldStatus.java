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
import java.util.Objects;

public final class TVRemoteMessage$RemoteTextFieldStatus extends GeneratedMessageLite<TVRemoteMessage$RemoteTextFieldStatus, TVRemoteMessage$RemoteTextFieldStatus$Builder> implements MessageLiteOrBuilder {
    public static final int COUNTER_FIELD_FIELD_NUMBER = 1;
    private static final TVRemoteMessage$RemoteTextFieldStatus DEFAULT_INSTANCE;
    public static final int END_FIELD_NUMBER = 4;
    public static final int INT5_FIELD_NUMBER = 5;
    public static final int LABEL_FIELD_NUMBER = 6;
    private static volatile Parser<TVRemoteMessage$RemoteTextFieldStatus> PARSER = null;
    public static final int START_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 2;
    private int counterField_;
    private int end_;
    private int int5_;
    private String label_ = "";
    private int start_;
    private String value_ = "";

    private TVRemoteMessage$RemoteTextFieldStatus() {
    }

    public int getCounterField() {
        return this.counterField_;
    }

    private void setCounterField(int value) {
        this.counterField_ = value;
    }

    private void clearCounterField() {
        this.counterField_ = 0;
    }

    public String getValue() {
        return this.value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    private void setValue(String value) {
        Objects.requireNonNull(value);
        this.value_ = value;
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    public int getStart() {
        return this.start_;
    }

    private void setStart(int value) {
        this.start_ = value;
    }

    private void clearStart() {
        this.start_ = 0;
    }

    public int getEnd() {
        return this.end_;
    }

    private void setEnd(int value) {
        this.end_ = value;
    }

    private void clearEnd() {
        this.end_ = 0;
    }

    public int getInt5() {
        return this.int5_;
    }

    private void setInt5(int value) {
        this.int5_ = value;
    }

    private void clearInt5() {
        this.int5_ = 0;
    }

    public String getLabel() {
        return this.label_;
    }

    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    private void setLabel(String value) {
        Objects.requireNonNull(value);
        this.label_ = value;
    }

    private void clearLabel() {
        this.label_ = getDefaultInstance().getLabel();
    }

    private void setLabelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.label_ = value.toStringUtf8();
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteTextFieldStatus$Builder newBuilder() {
        return (TVRemoteMessage$RemoteTextFieldStatus$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteTextFieldStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVRemoteMessage$RemoteTextFieldStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TVRemoteMessage$RemoteTextFieldStatus$Builder newBuilder(TVRemoteMessage$RemoteTextFieldStatus prototype) {
        return (TVRemoteMessage$RemoteTextFieldStatus$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        TVRemoteMessage$RemoteTextFieldStatus defaultInstance = new TVRemoteMessage$RemoteTextFieldStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteTextFieldStatus.class, defaultInstance);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteTextFieldStatus();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteTextFieldStatus$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208", new Object[]{"counterField_", "value_", "start_", "end_", "int5_", "label_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TVRemoteMessage$RemoteTextFieldStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteTextFieldStatus.class) {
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
