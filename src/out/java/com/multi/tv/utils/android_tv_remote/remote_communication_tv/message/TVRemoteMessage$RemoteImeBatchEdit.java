package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class TVRemoteMessage$RemoteImeBatchEdit extends GeneratedMessageLite<TVRemoteMessage$RemoteImeBatchEdit, TVRemoteMessage$RemoteImeBatchEdit$Builder> implements MessageLiteOrBuilder {
    public static final int EDIT_INFO_FIELD_NUMBER = 3;
    public static final int FIELD_COUNTER_FIELD_NUMBER = 2;
    public static final int IME_COUNTER_FIELD_NUMBER = 1;
    private static volatile Parser<TVRemoteMessage$RemoteImeBatchEdit> PARSER = null;
    private static final TVRemoteMessage$RemoteImeBatchEdit DEFAULT_INSTANCE;
    private Internal.ProtobufList<TVRemoteMessage$RemoteEditInfo> editInfo_;
    private int fieldCounter_;
    private int imeCounter_;

    private TVRemoteMessage$RemoteImeBatchEdit() {
        this.editInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        TVRemoteMessage$RemoteImeBatchEdit instance = new TVRemoteMessage$RemoteImeBatchEdit();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteImeBatchEdit.class, instance);
    }

    public int getImeCounter() {
        return this.imeCounter_;
    }

    final void setImeCounter(int value) {
        this.imeCounter_ = value;
    }

    private void clearImeCounter() {
        this.imeCounter_ = 0;
    }

    public int getFieldCounter() {
        return this.fieldCounter_;
    }

    final void setFieldCounter(int value) {
        this.fieldCounter_ = value;
    }

    private void clearFieldCounter() {
        this.fieldCounter_ = 0;
    }

    public List<TVRemoteMessage$RemoteEditInfo> getEditInfoList() {
        return this.editInfo_;
    }

    public List<? extends TVRemoteMessage$RemoteEditInfoOrBuilder> getEditInfoOrBuilderList() {
        return this.editInfo_;
    }

    public int getEditInfoCount() {
        return this.editInfo_.size();
    }

    public TVRemoteMessage$RemoteEditInfo getEditInfo(int index) {
        return (TVRemoteMessage$RemoteEditInfo) this.editInfo_.get(index);
    }

    public TVRemoteMessage$RemoteEditInfoOrBuilder getEditInfoOrBuilder(int index) {
        return (TVRemoteMessage$RemoteEditInfoOrBuilder) this.editInfo_.get(index);
    }

    private void ensureEditInfoIsMutable() {
        Internal.ProtobufList<TVRemoteMessage$RemoteEditInfo> tmp = this.editInfo_;
        if (!tmp.isModifiable()) {
            this.editInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEditInfo(int index, TVRemoteMessage$RemoteEditInfo value) {
        value.getClass();
        ensureEditInfoIsMutable();
        this.editInfo_.set(index, value);
    }

    final void addEditInfo(TVRemoteMessage$RemoteEditInfo value) {
        value.getClass();
        ensureEditInfoIsMutable();
        this.editInfo_.add(value);
    }

    private void addEditInfo(int index, TVRemoteMessage$RemoteEditInfo value) {
        value.getClass();
        ensureEditInfoIsMutable();
        this.editInfo_.add(index, value);
    }

    private void addAllEditInfo(Iterable<? extends TVRemoteMessage$RemoteEditInfo> values) {
        ensureEditInfoIsMutable();
        AbstractMessageLite.addAll(values, this.editInfo_);
    }

    private void clearEditInfo() {
        this.editInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeEditInfo(int index) {
        ensureEditInfoIsMutable();
        this.editInfo_.remove(index);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit$Builder newBuilder() {
        return (TVRemoteMessage$RemoteImeBatchEdit$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteImeBatchEdit$Builder newBuilder(TVRemoteMessage$RemoteImeBatchEdit prototype) {
        return (TVRemoteMessage$RemoteImeBatchEdit$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TVRemoteMessage$RemoteImeBatchEdit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVRemoteMessage$RemoteImeBatchEdit> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteImeBatchEdit();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteImeBatchEdit$Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"imeCounter_", "fieldCounter_", "editInfo_", TVRemoteMessage$RemoteEditInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u001b", objects);
            case GET_PARSER:
                // Lazily created parser, guarded by double-checked locking
                Parser<TVRemoteMessage$RemoteImeBatchEdit> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteImeBatchEdit.class) {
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
