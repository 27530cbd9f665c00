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

public final class TVRemoteMessage$RemoteAppLinkLaunchRequest extends GeneratedMessageLite<TVRemoteMessage$RemoteAppLinkLaunchRequest, TVRemoteMessage$RemoteAppLinkLaunchRequest$Builder> implements MessageLiteOrBuilder {
    public static final int APP_LINK_FIELD_NUMBER = 1;
    private static final TVRemoteMessage$RemoteAppLinkLaunchRequest DEFAULT_INSTANCE;
    private static volatile Parser<TVRemoteMessage$RemoteAppLinkLaunchRequest> PARSER;
    private String appLink_ = "";

    private TVRemoteMessage$RemoteAppLinkLaunchRequest() {
    }

    static {
        TVRemoteMessage$RemoteAppLinkLaunchRequest defaultInstance = new TVRemoteMessage$RemoteAppLinkLaunchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TVRemoteMessage$RemoteAppLinkLaunchRequest.class, defaultInstance);
    }

    public String getAppLink() {
        return this.appLink_;
    }

    public ByteString getAppLinkBytes() {
        return ByteString.copyFromUtf8(this.appLink_);
    }

    final void setAppLink(String str) {
        str.getClass();
        this.appLink_ = str;
    }

    private void clearAppLink() {
        this.appLink_ = getDefaultInstance().getAppLink();
    }

    private void setAppLinkBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appLink_ = byteString.toStringUtf8();
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest$Builder newBuilder() {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest$Builder newBuilder(TVRemoteMessage$RemoteAppLinkLaunchRequest request) {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest$Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TVRemoteMessage$RemoteAppLinkLaunchRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TVRemoteMessage$RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TVRemoteMessage$RemoteAppLinkLaunchRequest();
            case NEW_BUILDER:
                return new TVRemoteMessage$RemoteAppLinkLaunchRequest$Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO: {
                // Field layout descriptor read by the protobuf runtime
                Object[] objArr = {"appLink_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objArr);
            }
            case GET_PARSER: {
                Parser<TVRemoteMessage$RemoteAppLinkLaunchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteAppLinkLaunchRequest.class) {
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

    public static Parser<TVRemoteMessage$RemoteAppLinkLaunchRequest> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
