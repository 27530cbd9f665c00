package com.multi.tv.utils.android_tv_remote.pairing_tv.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TVPairingMessage$PairingEncoding extends
        GeneratedMessageLite<TVPairingMessage$PairingEncoding,
                PairingEncodingBuilder> implements
        TVPairingMessage$PairingEncodingOrBuilder {
    private TVPairingMessage$PairingEncoding() {
    }

    public enum EncodingType
            implements com.google.protobuf.Internal.EnumLite {
        ENCODING_TYPE_UNKNOWN(0),
        ENCODING_TYPE_ALPHANUMERIC(1),
        ENCODING_TYPE_NUMERIC(2),
        ENCODING_TYPE_HEXADECIMAL(3),
        ENCODING_TYPE_QRCODE(4),
        UNRECOGNIZED(-1),
        ;

        public final int value;

        EncodingType(int value) {
            this.value = value;
        }

        @java.lang.Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    /**
     * @return The enum numeric value on the wire for type.
     */
    public int getTypeValue() {
        return type_;
    }

    /**
     * @return The type.
     */
    public TVPairingMessage$PairingEncoding.EncodingType getType() {
        TVPairingMessage$PairingEncoding.EncodingType result;
        switch (type_) {
            case 0:
                result = EncodingType.ENCODING_TYPE_UNKNOWN;
                break;
            case 1:
                result = EncodingType.ENCODING_TYPE_ALPHANUMERIC;
                break;
            case 2:
                result = EncodingType.ENCODING_TYPE_NUMERIC;
                break;
            case 3:
                result = EncodingType.ENCODING_TYPE_HEXADECIMAL;
                break;
            case 4:
                result = EncodingType.ENCODING_TYPE_QRCODE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? EncodingType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * @param value The type to set.
     */
    private void setType(TVPairingMessage$PairingEncoding.EncodingType value) {
        type_ = value.getNumber();
    }

    private void clearType() {
        type_ = 0;
    }

    public static final int SYMBOL_LENGTH_FIELD_NUMBER = 2;
    private int symbolLength_;

    /**
     * @return The symbolLength.
     */
    public int getSymbolLength() {
        return symbolLength_;
    }

    /**
     * @param value The symbolLength to set.
     */
    private void setSymbolLength(int value) {

        symbolLength_ = value;
    }

    private void clearSymbolLength() {

        symbolLength_ = 0;
    }

    /**
     * Sets the symbol length of the given encoding to six.
     */
    public static void setSymbolLengthToSix(TVPairingMessage$PairingEncoding encoding) {
        encoding.setSymbolLength(6);
    }

    /**
     * Sets the type of the given encoding to hexadecimal.
     */
    public static void setTypeToHexadecimal(TVPairingMessage$PairingEncoding encoding) {
        encoding.setType(EncodingType.ENCODING_TYPE_HEXADECIMAL);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVPairingMessage$PairingEncoding parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingEncoding parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVPairingMessage$PairingEncoding parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PairingEncodingBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PairingEncodingBuilder newBuilder(TVPairingMessage$PairingEncoding prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TVPairingMessage$PairingEncoding();
            }
            case NEW_BUILDER: {
                return new PairingEncodingBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "type_",
                        "symbolLength_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000" +
                                "\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TVPairingMessage$PairingEncoding> parser = PARSER;
                if (parser == null) {
                    synchronized (TVPairingMessage$PairingEncoding.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TVPairingMessage$PairingEncoding>(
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

    private static final TVPairingMessage$PairingEncoding DEFAULT_INSTANCE;

    static {
        TVPairingMessage$PairingEncoding defaultInstance = new TVPairingMessage$PairingEncoding();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TVPairingMessage$PairingEncoding.class, defaultInstance);
    }

    public static TVPairingMessage$PairingEncoding getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TVPairingMessage$PairingEncoding> PARSER;

    public static com.google.protobuf.Parser<TVPairingMessage$PairingEncoding> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
