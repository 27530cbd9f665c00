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

public final class TVPairingMessage$PairingSecretAck extends GeneratedMessageLite<TVPairingMessage$PairingSecretAck, PairingSecretAckBuilder> implements MessageLiteOrBuilder {
    
    public static PairingSecretAckBuilder newBuilder() {
        return (PairingSecretAckBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static TVPairingMessage$PairingSecretAck parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static TVPairingMessage$PairingSecretAck parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static PairingSecretAckBuilder newBuilder(TVPairingMessage$PairingSecretAck prototype) {
        return (PairingSecretAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    

    
    public static TVPairingMessage$PairingSecretAck parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static TVPairingMessage$PairingSecretAck parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    
    public static TVPairingMessage$PairingSecretAck parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
    
    public static TVPairingMessage$PairingSecretAck parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
    
    public static TVPairingMessage$PairingSecretAck parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
    
    public static TVPairingMessage$PairingSecretAck parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
    
    public static TVPairingMessage$PairingSecretAck parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static TVPairingMessage$PairingSecretAck parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    
    public static TVPairingMessage$PairingSecretAck parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static TVPairingMessage$PairingSecretAck parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
    public static final int SECRET_FIELD_NUMBER = 1;
    
    private void clearSecret() {
        this.secret_ = getDefaultInstance().getSecret();
    }

    public static TVPairingMessage$PairingSecretAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TVPairingMessage$PairingSecretAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private ByteString secret_ = ByteString.EMPTY;

    
    private void setSecret(ByteString byteString) {
        byteString.getClass();
        this.secret_ = byteString;
    }
    

    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TVPairingMessage$PairingSecretAck();
            case NEW_BUILDER:
                return new PairingSecretAckBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"secret_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TVPairingMessage$PairingSecretAck.class) {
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
        TVPairingMessage$PairingSecretAck instance = new TVPairingMessage$PairingSecretAck();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TVPairingMessage$PairingSecretAck.class, instance);
    }

    public ByteString getSecret() {
        return this.secret_;
    }

    private TVPairingMessage$PairingSecretAck() {
    }

    private static final TVPairingMessage$PairingSecretAck DEFAULT_INSTANCE;
    private static volatile Parser<TVPairingMessage$PairingSecretAck> PARSER;
}
