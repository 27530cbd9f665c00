// Protobuf-lite messages of the TV pairing protocol (port 6467), one nested class a message, each
// with its builder beside it. Field numbers and wire types are in each message's BUILD_MESSAGE_INFO.

package com.multi.tv.utils.android_tv_remote.pairing_tv;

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

public final class TVPairingMessage {
    private TVPairingMessage() {
    }

    /**
     * Role a device takes in pairing: the input device types the code that the output device shows.
     */
    public enum RoleType implements Internal.EnumLite {
        ROLE_TYPE_UNKNOWN(0),
        ROLE_TYPE_INPUT(1),
        ROLE_TYPE_OUTPUT(2),
        UNRECOGNIZED(-1);

        private final int value;

        RoleType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * The value with this wire number, or null for a number this app does not know.
         */
        public static RoleType forNumber(int value) {
            for (RoleType v : values()) {
                if (v != UNRECOGNIZED && v.value == value) return v;
            }
            return null;
        }
    }

    /**
     * Answers the runtime requests that every message written here answers alike: its default
     * instance, its parser and (proto3 has no required fields) that it is initialized.
     */
    private static Object sharedMethod(GeneratedMessageLite.MethodToInvoke method, Object defaultInstance, Parser<?> parser) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class PairingConfigurationBuilder extends GeneratedMessageLite.Builder<PairingConfiguration, PairingConfigurationBuilder> implements MessageLiteOrBuilder {
        public PairingConfigurationBuilder(PairingConfiguration defaultInstance) {
            super(defaultInstance);
        }

        public final PairingConfigurationBuilder setEncoding(PairingEncoding value) {
            copyOnWrite();
            this.instance.setEncoding(value);
            return this;
        }

        public final PairingConfigurationBuilder setClientRole(RoleType value) {
            copyOnWrite();
            this.instance.setClientRole(value);
            return this;
        }
    }

    public static final class PairingConfigurationAckBuilder extends GeneratedMessageLite.Builder<PairingConfigurationAck, PairingConfigurationAckBuilder> implements MessageLiteOrBuilder {
        public PairingConfigurationAckBuilder(PairingConfigurationAck defaultInstance) {
            super(defaultInstance);
        }
    }

    public static final class PairingEncodingBuilder extends GeneratedMessageLite.Builder<PairingEncoding, PairingEncodingBuilder> implements PairingEncodingOrBuilder {
        public PairingEncodingBuilder(PairingEncoding defaultInstance) {
            super(defaultInstance);
        }

        public final PairingEncodingBuilder setType(PairingEncoding.EncodingType value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public final PairingEncodingBuilder setSymbolLength(int value) {
            copyOnWrite();
            this.instance.setSymbolLength(value);
            return this;
        }
    }

    public static final class PairingRequestAckBuilder extends GeneratedMessageLite.Builder<PairingRequestAck, PairingRequestAckBuilder> implements MessageLiteOrBuilder {
        public PairingRequestAckBuilder(PairingRequestAck defaultInstance) {
            super(defaultInstance);
        }
    }

    public static final class PairingSecretBuilder extends GeneratedMessageLite.Builder<PairingSecret, PairingSecretBuilder> implements MessageLiteOrBuilder {
        public PairingSecretBuilder(PairingSecret defaultInstance) {
            super(defaultInstance);
        }

        public final PairingSecretBuilder setSecret(ByteString value) {
            copyOnWrite();
            this.instance.setSecret(value);
            return this;
        }
    }

    public static final class PairingSecretAckBuilder extends GeneratedMessageLite.Builder<PairingSecretAck, PairingSecretAckBuilder> implements MessageLiteOrBuilder {
        public PairingSecretAckBuilder(PairingSecretAck defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * The client's first message: who asks to pair.
     */
    public static final class PairingRequest extends GeneratedMessageLite<PairingRequest, PairingRequestBuilder> implements MessageLiteOrBuilder {
        public static final int SERVICE_NAME_FIELD_NUMBER = 1;
        public static final int CLIENT_NAME_FIELD_NUMBER = 2;
        private static final PairingRequest DEFAULT_INSTANCE = new PairingRequest();
        private static final Parser<PairingRequest> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private String serviceName_ = "";
        private String clientName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(PairingRequest.class, DEFAULT_INSTANCE);
        }

        private PairingRequest() {
        }

        public static PairingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PairingRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PairingRequest();
                case NEW_BUILDER:
                    return new PairingRequestBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"serviceName_", "clientName_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }
    }

    public static final class PairingRequestBuilder extends GeneratedMessageLite.Builder<PairingRequest, PairingRequestBuilder> implements MessageLiteOrBuilder {
        public PairingRequestBuilder(PairingRequest defaultInstance) {
            super(defaultInstance);
        }

        public final PairingRequestBuilder setServiceName(String value) {
            value.getClass();
            copyOnWrite();
            this.instance.serviceName_ = value;
            return this;
        }

        public final PairingRequestBuilder setClientName(String value) {
            value.getClass();
            copyOnWrite();
            this.instance.clientName_ = value;
            return this;
        }
    }

    /**
     * The encodings the client can type and the role it prefers.
     */
    public static final class PairingOption extends GeneratedMessageLite<PairingOption, PairingOptionBuilder> implements MessageLiteOrBuilder {
        public static final int INPUT_ENCODINGS_FIELD_NUMBER = 1;
        public static final int PREFERRED_ROLE_FIELD_NUMBER = 3;
        private static final PairingOption DEFAULT_INSTANCE = new PairingOption();
        private static final Parser<PairingOption> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private Internal.ProtobufList<PairingEncoding> inputEncodings_ = GeneratedMessageLite.emptyProtobufList();
        private int preferredRole_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PairingOption.class, DEFAULT_INSTANCE);
        }

        private PairingOption() {
        }

        private void addInputEncodings(PairingEncoding value) {
            value.getClass();
            if (!inputEncodings_.isModifiable()) {
                inputEncodings_ = GeneratedMessageLite.mutableCopy(inputEncodings_);
            }
            inputEncodings_.add(value);
        }

        public static PairingOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PairingOptionBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PairingOption();
                case NEW_BUILDER:
                    return new PairingOptionBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u001b\u0003\f",
                            new Object[]{"inputEncodings_", PairingEncoding.class, "preferredRole_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }
    }

    public static final class PairingOptionBuilder extends GeneratedMessageLite.Builder<PairingOption, PairingOptionBuilder> implements MessageLiteOrBuilder {
        public PairingOptionBuilder(PairingOption defaultInstance) {
            super(defaultInstance);
        }

        public final PairingOptionBuilder addInputEncodings(PairingEncoding value) {
            copyOnWrite();
            this.instance.addInputEncodings(value);
            return this;
        }

        public final PairingOptionBuilder setPreferredRole(RoleType value) {
            copyOnWrite();
            this.instance.preferredRole_ = value.getNumber();
            return this;
        }
    }

    /**
     * The envelope of every pairing step: the protocol version, the sender's status and one step.
     */
    public static final class PairingMessage extends GeneratedMessageLite<PairingMessage, PairingMessageBuilder> implements MessageLiteOrBuilder {
        /**
         * Outcome the TV reports for a pairing step.
         */
        public enum Status implements Internal.EnumLite {
            STATUS_OK(200),
            STATUS_ERROR(400),
            STATUS_BAD_SECRET(402),
            UNRECOGNIZED(-1);

            private final int value;

            Status(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * The value with this wire number, or null for a number this app does not know.
             */
            public static Status forNumber(int value) {
                for (Status v : values()) {
                    if (v != UNRECOGNIZED && v.value == value) return v;
                }
                return null;
            }
        }

        private static final PairingMessage DEFAULT_INSTANCE = new PairingMessage();
        private static final Parser<PairingMessage> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private int protocolVersion_;
        private int status_;
        private PairingRequest pairingRequest_;
        private PairingRequestAck pairingRequestAck_;
        private PairingOption pairingOption_;
        private PairingConfiguration pairingConfiguration_;
        private PairingConfigurationAck pairingConfigurationAck_;
        private PairingSecret pairingSecret_;
        private PairingSecretAck pairingSecretAck_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PairingMessage.class, DEFAULT_INSTANCE);
        }

        private PairingMessage() {
        }

        public Status getStatus() {
            Status result = Status.forNumber(status_);
            return result == null ? Status.UNRECOGNIZED : result;
        }

        public static PairingMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PairingMessageBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PairingMessage();
                case NEW_BUILDER:
                    return new PairingMessageBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001)\t\u0000\u0000\u0000\u0001\u0004\u0002\f\n\t\u000b\t\u0014\t\u001e\t\u001f\t(\t)\t",
                            new Object[]{"protocolVersion_", "status_", "pairingRequest_", "pairingRequestAck_", "pairingOption_",
                                    "pairingConfiguration_", "pairingConfigurationAck_", "pairingSecret_", "pairingSecretAck_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }
    }

    public static final class PairingMessageBuilder extends GeneratedMessageLite.Builder<PairingMessage, PairingMessageBuilder> implements MessageLiteOrBuilder {
        public PairingMessageBuilder(PairingMessage defaultInstance) {
            super(defaultInstance);
        }

        public final PairingMessageBuilder setProtocolVersion(int value) {
            copyOnWrite();
            this.instance.protocolVersion_ = value;
            return this;
        }

        public final PairingMessageBuilder setStatus(PairingMessage.Status value) {
            copyOnWrite();
            this.instance.status_ = value.getNumber();
            return this;
        }

        public final PairingMessageBuilder setPairingRequest(PairingRequestBuilder builderForValue) {
            copyOnWrite();
            this.instance.pairingRequest_ = builderForValue.build();
            return this;
        }

        public final PairingMessageBuilder setPairingOption(PairingOptionBuilder builderForValue) {
            copyOnWrite();
            this.instance.pairingOption_ = builderForValue.build();
            return this;
        }

        public final PairingMessageBuilder setPairingConfiguration(PairingConfigurationBuilder builderForValue) {
            copyOnWrite();
            this.instance.pairingConfiguration_ = builderForValue.build();
            return this;
        }

        public final PairingMessageBuilder setPairingSecret(PairingSecretBuilder builderForValue) {
            copyOnWrite();
            this.instance.pairingSecret_ = builderForValue.build();
            return this;
        }
    }

    public static final class PairingConfiguration extends
            GeneratedMessageLite<PairingConfiguration,
                    PairingConfigurationBuilder> implements
            MessageLiteOrBuilder {
        private PairingConfiguration() {
        }

        public static final int ENCODING_FIELD_NUMBER = 1;
        private PairingEncoding encoding_;

        public boolean hasEncoding() {
            return encoding_ != null;
        }

        public PairingEncoding getEncoding() {
            return encoding_ == null ? PairingEncoding.getDefaultInstance() : encoding_;
        }

        final void setEncoding(
                PairingEncoding value) {
            value.getClass();
            encoding_ = value;
        }

        private void mergeEncoding(PairingEncoding value) {
            value.getClass();
            if (encoding_ != null &&
                    encoding_ != PairingEncoding.getDefaultInstance()) {
                encoding_ =
                        PairingEncoding.newBuilder(encoding_).mergeFrom(value).buildPartial();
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
        public static void setClientRoleToInput(PairingConfiguration configuration) {
            configuration.setClientRole(RoleType.ROLE_TYPE_INPUT);
        }

        public static PairingConfiguration parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PairingConfiguration parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingConfiguration parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingConfiguration parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingConfiguration parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingConfiguration parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingConfiguration parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingConfiguration parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingConfiguration parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingConfiguration parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingConfiguration parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingConfiguration parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingConfigurationBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingConfigurationBuilder newBuilder(PairingConfiguration prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PairingConfiguration();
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
                    com.google.protobuf.Parser<PairingConfiguration> parser = PARSER;
                    if (parser == null) {
                        synchronized (PairingConfiguration.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PairingConfiguration>(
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

        private static final PairingConfiguration DEFAULT_INSTANCE;

        static {
            PairingConfiguration defaultInstance = new PairingConfiguration();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PairingConfiguration.class, defaultInstance);
        }

        public static PairingConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PairingConfiguration> PARSER;

        public static com.google.protobuf.Parser<PairingConfiguration> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class PairingConfigurationAck extends
            GeneratedMessageLite<PairingConfigurationAck,
                    PairingConfigurationAckBuilder> implements
            MessageLiteOrBuilder {
        private PairingConfigurationAck() {
        }

        public static PairingConfigurationAck parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PairingConfigurationAck parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingConfigurationAck parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingConfigurationAck parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingConfigurationAck parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingConfigurationAck parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingConfigurationAck parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingConfigurationAck parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingConfigurationAck parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingConfigurationAck parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingConfigurationAck parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingConfigurationAck parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingConfigurationAckBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingConfigurationAckBuilder newBuilder(PairingConfigurationAck prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PairingConfigurationAck();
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
                    com.google.protobuf.Parser<PairingConfigurationAck> parser = PARSER;
                    if (parser == null) {
                        synchronized (PairingConfigurationAck.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PairingConfigurationAck>(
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

        private static final PairingConfigurationAck DEFAULT_INSTANCE;

        static {
            PairingConfigurationAck defaultInstance = new PairingConfigurationAck();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PairingConfigurationAck.class, defaultInstance);
        }

        public static PairingConfigurationAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PairingConfigurationAck> PARSER;

        public static com.google.protobuf.Parser<PairingConfigurationAck> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class PairingEncoding extends
            GeneratedMessageLite<PairingEncoding,
                    PairingEncodingBuilder> implements
            PairingEncodingOrBuilder {
        private PairingEncoding() {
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
        public PairingEncoding.EncodingType getType() {
            PairingEncoding.EncodingType result;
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
        private void setType(PairingEncoding.EncodingType value) {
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
        public static void setSymbolLengthToSix(PairingEncoding encoding) {
            encoding.setSymbolLength(6);
        }

        /**
         * Sets the type of the given encoding to hexadecimal.
         */
        public static void setTypeToHexadecimal(PairingEncoding encoding) {
            encoding.setType(EncodingType.ENCODING_TYPE_HEXADECIMAL);
        }

        public static PairingEncoding parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PairingEncoding parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingEncoding parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingEncoding parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingEncoding parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PairingEncoding parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PairingEncoding parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingEncoding parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingEncoding parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingEncoding parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingEncoding parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PairingEncoding parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PairingEncodingBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingEncodingBuilder newBuilder(PairingEncoding prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PairingEncoding();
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
                    com.google.protobuf.Parser<PairingEncoding> parser = PARSER;
                    if (parser == null) {
                        synchronized (PairingEncoding.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PairingEncoding>(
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

        private static final PairingEncoding DEFAULT_INSTANCE;

        static {
            PairingEncoding defaultInstance = new PairingEncoding();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    PairingEncoding.class, defaultInstance);
        }

        public static PairingEncoding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PairingEncoding> PARSER;

        public static com.google.protobuf.Parser<PairingEncoding> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Implemented by PairingEncoding; declares no accessors beyond MessageLiteOrBuilder's own.
     */
    public static interface PairingEncodingOrBuilder extends
            MessageLiteOrBuilder {
    }

    public static final class PairingRequestAck extends GeneratedMessageLite<PairingRequestAck, PairingRequestAckBuilder> implements MessageLiteOrBuilder {

        public static PairingRequestAckBuilder newBuilder() {
            return (PairingRequestAckBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingRequestAck parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PairingRequestAck parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }


        public static PairingRequestAckBuilder newBuilder(PairingRequestAck prototype) {
            return (PairingRequestAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }



        public static PairingRequestAck parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PairingRequestAck parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }


        public static PairingRequestAck parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PairingRequestAck parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PairingRequestAck parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PairingRequestAck parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PairingRequestAck parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PairingRequestAck parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }


        public static PairingRequestAck parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PairingRequestAck parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
        public static final int SERVER_NAME_FIELD_NUMBER = 1;

        private void clearServerName() {
            this.serverName_ = getDefaultInstance().getServerName();
        }

        public static PairingRequestAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PairingRequestAck> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        private String serverName_ = "";


        private void setServerName(String serverName) {
            serverName.getClass();
            this.serverName_ = serverName;
        }



        private void setServerNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.serverName_ = byteString.toStringUtf8();
        }



        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PairingRequestAck();
                case NEW_BUILDER:
                    return new PairingRequestAckBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"serverName_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PairingRequestAck.class) {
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
            PairingRequestAck instance = new PairingRequestAck();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(PairingRequestAck.class, instance);
        }

        public String getServerName() {
            return this.serverName_;
        }

        public ByteString getServerNameBytes() {
            return ByteString.copyFromUtf8(this.serverName_);
        }

        private PairingRequestAck() {
        }

        private static final PairingRequestAck DEFAULT_INSTANCE;
        private static volatile Parser<PairingRequestAck> PARSER;
    }

    public static final class PairingSecret extends GeneratedMessageLite<PairingSecret, PairingSecretBuilder> implements MessageLiteOrBuilder {

        public static PairingSecretBuilder newBuilder() {
            return (PairingSecretBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingSecret parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PairingSecret parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }


        public static PairingSecretBuilder newBuilder(PairingSecret prototype) {
            return (PairingSecretBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }



        public static PairingSecret parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PairingSecret parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }


        public static PairingSecret parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PairingSecret parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PairingSecret parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PairingSecret parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PairingSecret parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PairingSecret parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }


        public static PairingSecret parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PairingSecret parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
        public static final int SECRET_FIELD_NUMBER = 1;

        private void clearSecret() {
            this.secret_ = getDefaultInstance().getSecret();
        }

        public static PairingSecret getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PairingSecret> parser() {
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
                    return new PairingSecret();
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
                        synchronized (PairingSecret.class) {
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
            PairingSecret instance = new PairingSecret();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(PairingSecret.class, instance);
        }

        public ByteString getSecret() {
            return this.secret_;
        }

        private PairingSecret() {
        }

        private static final PairingSecret DEFAULT_INSTANCE;
        private static volatile Parser<PairingSecret> PARSER;
    }

    public static final class PairingSecretAck extends GeneratedMessageLite<PairingSecretAck, PairingSecretAckBuilder> implements MessageLiteOrBuilder {

        public static PairingSecretAckBuilder newBuilder() {
            return (PairingSecretAckBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PairingSecretAck parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PairingSecretAck parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }


        public static PairingSecretAckBuilder newBuilder(PairingSecretAck prototype) {
            return (PairingSecretAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }



        public static PairingSecretAck parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PairingSecretAck parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }


        public static PairingSecretAck parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PairingSecretAck parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PairingSecretAck parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PairingSecretAck parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PairingSecretAck parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PairingSecretAck parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }


        public static PairingSecretAck parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PairingSecretAck parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
        public static final int SECRET_FIELD_NUMBER = 1;

        private void clearSecret() {
            this.secret_ = getDefaultInstance().getSecret();
        }

        public static PairingSecretAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PairingSecretAck> parser() {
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
                    return new PairingSecretAck();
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
                        synchronized (PairingSecretAck.class) {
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
            PairingSecretAck instance = new PairingSecretAck();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(PairingSecretAck.class, instance);
        }

        public ByteString getSecret() {
            return this.secret_;
        }

        private PairingSecretAck() {
        }

        private static final PairingSecretAck DEFAULT_INSTANCE;
        private static volatile Parser<PairingSecretAck> PARSER;
    }
}
