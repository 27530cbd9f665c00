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

public final class TVRemoteMessage$RemoteConfigure extends GeneratedMessageLite<TVRemoteMessage$RemoteConfigure, TVRemoteMessage$RemoteConfigure$Builder> implements MessageLiteOrBuilder {
    public static final int CODE1_FIELD_NUMBER = 1;
    private static final TVRemoteMessage$RemoteConfigure DEFAULT_INSTANCE;
    public static final int DEVICE_INFO_FIELD_NUMBER = 2;
    private static volatile Parser<TVRemoteMessage$RemoteConfigure> PARSER;
    private int code1_;
    private TVRemoteMessage$RemoteDeviceInfo deviceInfo_;

    private TVRemoteMessage$RemoteConfigure() {
    }

    static {
        TVRemoteMessage$RemoteConfigure defaultInstance = new TVRemoteMessage$RemoteConfigure();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteConfigure.class, defaultInstance);
    }

    public int getCode1() {
        return this.code1_;
    }

    final void setCode1(int code1) {
        this.code1_ = code1;
    }

    private void clearCode1() {
        this.code1_ = 0;
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo_ != null;
    }

    public TVRemoteMessage$RemoteDeviceInfo getDeviceInfo() {
        TVRemoteMessage$RemoteDeviceInfo deviceInfo = this.deviceInfo_;
        return deviceInfo == null ? TVRemoteMessage$RemoteDeviceInfo.getDefaultInstance() : deviceInfo;
    }

    final void setDeviceInfo(TVRemoteMessage$RemoteDeviceInfo deviceInfo) {
        deviceInfo.getClass();
        this.deviceInfo_ = deviceInfo;
    }

    private void mergeDeviceInfo(TVRemoteMessage$RemoteDeviceInfo deviceInfo) {
        deviceInfo.getClass();
        TVRemoteMessage$RemoteDeviceInfo current = this.deviceInfo_;
        if (current == null || current == TVRemoteMessage$RemoteDeviceInfo.getDefaultInstance()) {
            this.deviceInfo_ = deviceInfo;
        } else {
            this.deviceInfo_ = (TVRemoteMessage$RemoteDeviceInfo) ((TVRemoteMessage$RemoteDeviceInfo$Builder) TVRemoteMessage$RemoteDeviceInfo.newBuilder(this.deviceInfo_).mergeFrom(deviceInfo)).buildPartial();
        }
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
    }

    public static TVRemoteMessage$RemoteConfigure getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TVRemoteMessage$RemoteConfigure$Builder newBuilder() {
        return (TVRemoteMessage$RemoteConfigure$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteConfigure$Builder newBuilder(TVRemoteMessage$RemoteConfigure configure) {
        return (TVRemoteMessage$RemoteConfigure$Builder) DEFAULT_INSTANCE.createBuilder(configure);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteConfigure parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TVRemoteMessage$RemoteConfigure parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TVRemoteMessage$RemoteConfigure parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteConfigure();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteConfigure$Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO: {
                // Field layout descriptor read by the protobuf runtime
                Object[] objArr = {"code1_", "deviceInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\t", objArr);
            }
            case GET_PARSER: {
                Parser<TVRemoteMessage$RemoteConfigure> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteConfigure.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<TVRemoteMessage$RemoteConfigure> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
