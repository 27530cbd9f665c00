// Protobuf-lite messages of the TV pairing protocol (port 6467), written by hand in the form protoc (lite)
// gives them, with only the messages, fields, enum values and accessors that the app sends or reads.
// Field numbers and wire types are those of the TVPairingMessage$* message parts; fields left out are
// kept as unknown fields when a message is parsed.

package com.multi.tv.utils.android_tv_remote.pairing_tv;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class TVPairingMessage {
  private TVPairingMessage() {
  }

  /** Role a device takes in pairing: the input device types the code. */
  public enum RoleType implements Internal.EnumLite {
    ROLE_TYPE_INPUT(1);

    private final int value;

    RoleType(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }
  }

  /**
   * Answers the runtime requests that every message answers alike: its default instance, its parser
   * and (proto3 has no required fields) that it is initialized.
   */
  private static Object sharedMethod(
      GeneratedMessageLite.MethodToInvoke method, Object defaultInstance, Parser<?> parser) {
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

  public static final class PairingRequest
      extends GeneratedMessageLite<PairingRequest, PairingRequest.Builder> {
    private static final PairingRequest DEFAULT_INSTANCE = new PairingRequest();
    private static final Parser<PairingRequest> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(PairingRequest.class, DEFAULT_INSTANCE);
    }

    private String serviceName_ = "";
    private String clientName_ = "";

    private PairingRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PairingRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\u0208\2\u0208",
              new Object[] {"serviceName_", "clientName_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PairingRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setServiceName(String value) {
        value.getClass();
        copyOnWrite();
        instance.serviceName_ = value;
        return this;
      }

      public Builder setClientName(String value) {
        value.getClass();
        copyOnWrite();
        instance.clientName_ = value;
        return this;
      }
    }
  }

  public static final class PairingEncoding
      extends GeneratedMessageLite<PairingEncoding, PairingEncoding.Builder> {
    /** How the pairing code is shown on the TV. */
    public enum EncodingType implements Internal.EnumLite {
      ENCODING_TYPE_HEXADECIMAL(3);

      private final int value;

      EncodingType(int value) {
        this.value = value;
      }

      @Override
      public final int getNumber() {
        return value;
      }
    }

    private static final PairingEncoding DEFAULT_INSTANCE = new PairingEncoding();
    private static final Parser<PairingEncoding> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(PairingEncoding.class, DEFAULT_INSTANCE);
    }

    private int type_;
    private int symbolLength_;

    private PairingEncoding() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PairingEncoding();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\f\2\13",
              new Object[] {"type_", "symbolLength_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PairingEncoding, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setType(EncodingType value) {
        copyOnWrite();
        instance.type_ = value.getNumber();
        return this;
      }

      public Builder setSymbolLength(int value) {
        copyOnWrite();
        instance.symbolLength_ = value;
        return this;
      }
    }
  }

  public static final class PairingOption
      extends GeneratedMessageLite<PairingOption, PairingOption.Builder> {
    private static final PairingOption DEFAULT_INSTANCE = new PairingOption();
    private static final Parser<PairingOption> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(PairingOption.class, DEFAULT_INSTANCE);
    }

    private Internal.ProtobufList<PairingEncoding> inputEncodings_ = emptyProtobufList();
    private int preferredRole_;

    private PairingOption() {
    }

    private void addInputEncodings(PairingEncoding value) {
      value.getClass();
      if (!inputEncodings_.isModifiable()) {
        inputEncodings_ = GeneratedMessageLite.mutableCopy(inputEncodings_);
      }
      inputEncodings_.add(value);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PairingOption();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\3\2\0\1\0\1\33\3\f",
              new Object[] {"inputEncodings_", PairingEncoding.class, "preferredRole_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PairingOption, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addInputEncodings(PairingEncoding value) {
        copyOnWrite();
        instance.addInputEncodings(value);
        return this;
      }

      public Builder setPreferredRole(RoleType value) {
        copyOnWrite();
        instance.preferredRole_ = value.getNumber();
        return this;
      }
    }
  }

  public static final class PairingConfiguration
      extends GeneratedMessageLite<PairingConfiguration, PairingConfiguration.Builder> {
    private static final PairingConfiguration DEFAULT_INSTANCE = new PairingConfiguration();
    private static final Parser<PairingConfiguration> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(PairingConfiguration.class, DEFAULT_INSTANCE);
    }

    private PairingEncoding encoding_;
    private int clientRole_;

    private PairingConfiguration() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PairingConfiguration();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\t\2\f",
              new Object[] {"encoding_", "clientRole_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PairingConfiguration, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setEncoding(PairingEncoding value) {
        value.getClass();
        copyOnWrite();
        instance.encoding_ = value;
        return this;
      }

      public Builder setClientRole(RoleType value) {
        copyOnWrite();
        instance.clientRole_ = value.getNumber();
        return this;
      }
    }
  }

  public static final class PairingSecret
      extends GeneratedMessageLite<PairingSecret, PairingSecret.Builder> {
    private static final PairingSecret DEFAULT_INSTANCE = new PairingSecret();
    private static final Parser<PairingSecret> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(PairingSecret.class, DEFAULT_INSTANCE);
    }

    private ByteString secret_ = ByteString.EMPTY;

    private PairingSecret() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PairingSecret();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\n",
              new Object[] {"secret_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PairingSecret, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setSecret(ByteString value) {
        value.getClass();
        copyOnWrite();
        instance.secret_ = value;
        return this;
      }
    }
  }

  /** Envelope of every pairing step; the TV answers each with a status. */
  public static final class PairingMessage
      extends GeneratedMessageLite<PairingMessage, PairingMessage.Builder> {
    /** Outcome the TV reports for a pairing step. */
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

      /** The value with this wire number, or null for a number this app does not know. */
      public static Status forNumber(int value) {
        for (Status v : values()) {
          if (v != UNRECOGNIZED && v.value == value) return v;
        }
        return null;
      }
    }

    private static final PairingMessage DEFAULT_INSTANCE = new PairingMessage();
    private static final Parser<PairingMessage> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(PairingMessage.class, DEFAULT_INSTANCE);
    }

    private int protocolVersion_;
    private int status_;
    private PairingRequest pairingRequest_;
    private PairingOption pairingOption_;
    private PairingConfiguration pairingConfiguration_;
    private PairingSecret pairingSecret_;

    private PairingMessage() {
    }

    public Status getStatus() {
      Status result = Status.forNumber(status_);
      return result == null ? Status.UNRECOGNIZED : result;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static PairingMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PairingMessage();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\6\0\0\1(\6\0\0\0\1\4\2\f\n\t\24\t\36\t(\t",
              new Object[] {
                  "protocolVersion_", "status_", "pairingRequest_", "pairingOption_",
                  "pairingConfiguration_", "pairingSecret_"
              });
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PairingMessage, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setProtocolVersion(int value) {
        copyOnWrite();
        instance.protocolVersion_ = value;
        return this;
      }

      public Builder setStatus(Status value) {
        copyOnWrite();
        instance.status_ = value.getNumber();
        return this;
      }

      public Builder setPairingRequest(PairingRequest.Builder builderForValue) {
        copyOnWrite();
        instance.pairingRequest_ = builderForValue.build();
        return this;
      }

      public Builder setPairingOption(PairingOption.Builder builderForValue) {
        copyOnWrite();
        instance.pairingOption_ = builderForValue.build();
        return this;
      }

      public Builder setPairingConfiguration(PairingConfiguration.Builder builderForValue) {
        copyOnWrite();
        instance.pairingConfiguration_ = builderForValue.build();
        return this;
      }

      public Builder setPairingSecret(PairingSecret.Builder builderForValue) {
        copyOnWrite();
        instance.pairingSecret_ = builderForValue.build();
        return this;
      }
    }
  }
}
