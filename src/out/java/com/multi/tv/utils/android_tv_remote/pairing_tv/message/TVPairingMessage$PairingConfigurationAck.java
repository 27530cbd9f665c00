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

public final class TVPairingMessage$PairingConfigurationAck extends
        GeneratedMessageLite<TVPairingMessage$PairingConfigurationAck,
                PairingConfigurationAckBuilder> implements
        MessageLiteOrBuilder {
    private TVPairingMessage$PairingConfigurationAck() {
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfigurationAck parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingConfigurationAck parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingConfigurationAck parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairingConfigurationAckBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PairingConfigurationAckBuilder newBuilder(TVPairingMessage$PairingConfigurationAck prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TVPairingMessage$PairingConfigurationAck();
            }
            case NEW_BUILDER: {
                return new PairingConfigurationAckBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = null;
                String info =
                        "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TVPairingMessage$PairingConfigurationAck> parser = PARSER;
                if (parser == null) {
                    synchronized (TVPairingMessage$PairingConfigurationAck.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TVPairingMessage$PairingConfigurationAck>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final TVPairingMessage$PairingConfigurationAck DEFAULT_INSTANCE;

    static {
        TVPairingMessage$PairingConfigurationAck defaultInstance = new TVPairingMessage$PairingConfigurationAck();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TVPairingMessage$PairingConfigurationAck.class, defaultInstance);
    }

    public static TVPairingMessage$PairingConfigurationAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TVPairingMessage$PairingConfigurationAck> PARSER;

    public static com.google.protobuf.Parser<TVPairingMessage$PairingConfigurationAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
