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

public final class TVPairingMessage$PairingConfiguration extends
        GeneratedMessageLite<TVPairingMessage$PairingConfiguration,
                PairingConfigurationBuilder> implements
        MessageLiteOrBuilder {
    private TVPairingMessage$PairingConfiguration() {
    }

    public static final int ENCODING_FIELD_NUMBER = 1;
    private TVPairingMessage$PairingEncoding encoding_;

    public boolean hasEncoding() {
        return encoding_ != null;
    }

    public TVPairingMessage$PairingEncoding getEncoding() {
        return encoding_ == null ? TVPairingMessage$PairingEncoding.getDefaultInstance() : encoding_;
    }

    final void setEncoding(
            TVPairingMessage$PairingEncoding value) {
        value.getClass();
        encoding_ = value;
    }

    private void mergeEncoding(TVPairingMessage$PairingEncoding value) {
        value.getClass();
        if (encoding_ != null &&
                encoding_ != TVPairingMessage$PairingEncoding.getDefaultInstance()) {
            encoding_ =
                    TVPairingMessage$PairingEncoding.newBuilder(encoding_).mergeFrom(value).buildPartial();
        } else {
            encoding_ = value;
        }
    }

    private void clearEncoding() {
        encoding_ = null;
    }

    public static final int CLIENT_ROLE_FIELD_NUMBER = 2;
    private int clientRole_;

    /**
     * @return The enum numeric value on the wire for clientRole.
     */
    public int getClientRoleValue() {
        return clientRole_;
    }

    /**
     * @return The clientRole.
     */
    public RoleType getClientRole() {
        RoleType result =
                RoleType.forNumber(clientRole_);
        return result == null ? RoleType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for clientRole to set.
     */
    private void setClientRoleValue(int value) {
        clientRole_ = value;
    }

    /**
     * @param value The clientRole to set.
     */
    private void setClientRole(RoleType value) {
        clientRole_ = value.getNumber();
    }

    private void clearClientRole() {
        clientRole_ = 0;
    }

    /**
     * Sets the client role of the given configuration to input.
     */
    public static void setClientRoleToInput(TVPairingMessage$PairingConfiguration configuration) {
        configuration.setClientRole(RoleType.ROLE_TYPE_INPUT);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfiguration parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingConfiguration parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingConfiguration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairingConfigurationBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PairingConfigurationBuilder newBuilder(TVPairingMessage$PairingConfiguration prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TVPairingMessage$PairingConfiguration();
            }
            case NEW_BUILDER: {
                return new PairingConfigurationBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "encoding_",
                        "clientRole_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TVPairingMessage$PairingConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (TVPairingMessage$PairingConfiguration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TVPairingMessage$PairingConfiguration>(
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

    private static final TVPairingMessage$PairingConfiguration DEFAULT_INSTANCE;

    static {
        TVPairingMessage$PairingConfiguration defaultInstance = new TVPairingMessage$PairingConfiguration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TVPairingMessage$PairingConfiguration.class, defaultInstance);
    }

    public static TVPairingMessage$PairingConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TVPairingMessage$PairingConfiguration> PARSER;

    public static com.google.protobuf.Parser<TVPairingMessage$PairingConfiguration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
