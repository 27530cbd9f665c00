package com.multi.tv.utils.android_tv_remote.pairing_tv.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TVPairingMessage$PairingSecret extends GeneratedMessageLite<TVPairingMessage$PairingSecret, PairingSecretBuilder> implements MessageLiteOrBuilder {
    
    public static PairingSecretBuilder newBuilder() {
        return (PairingSecretBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static TVPairingMessage$PairingSecret parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static TVPairingMessage$PairingSecret parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static PairingSecretBuilder newBuilder(TVPairingMessage$PairingSecret prototype) {
        return (PairingSecretBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    

    
    public static TVPairingMessage$PairingSecret parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static TVPairingMessage$PairingSecret parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    
    public static TVPairingMessage$PairingSecret parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
    
    public static TVPairingMessage$PairingSecret parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
    
    public static TVPairingMessage$PairingSecret parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
    
    public static TVPairingMessage$PairingSecret parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
    
    public static TVPairingMessage$PairingSecret parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static TVPairingMessage$PairingSecret parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    
    public static TVPairingMessage$PairingSecret parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static TVPairingMessage$PairingSecret parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
    public static final int SECRET_FIELD_NUMBER = 1;
    
    private void clearSecret() {
        this.secret_ = getDefaultInstance().getSecret();
    }

    public static TVPairingMessage$PairingSecret getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVPairingMessage$PairingSecret> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private ByteString secret_ = ByteString.EMPTY;

    
    final void setSecret(ByteString byteString) {
        byteString.getClass();
        this.secret_ = byteString;
    }
    

    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TVPairingMessage$PairingSecret();
            case NEW_BUILDER:
                return new PairingSecretBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"secret_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TVPairingMessage$PairingSecret.class) {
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
        }
        throw new UnsupportedOperationException();
    }

    static {
        TVPairingMessage$PairingSecret instance = new TVPairingMessage$PairingSecret();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TVPairingMessage$PairingSecret.class, instance);
    }

    public ByteString getSecret() {
        return this.secret_;
    }

    private TVPairingMessage$PairingSecret() {
    }

    private static final TVPairingMessage$PairingSecret DEFAULT_INSTANCE;
    private static volatile Parser<TVPairingMessage$PairingSecret> PARSER;
}
