// Protobuf-lite messages of the TV remote protocol (port 6466), written by hand in the form protoc (lite)
// gives them, with only the messages, fields, key codes and accessors that the app sends or reads.
// Field numbers and wire types are those of the TVRemoteMessage$* message parts; fields left out are
// kept as unknown fields when a message is parsed. RemoteKeyCode holds the android.view.KeyEvent codes
// the callers send.

package com.multi.tv.utils.android_tv_remote.remote_communication_tv;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class TVRemoteMessage {
  private TVRemoteMessage() {
  }

  /** Key codes sent with RemoteKeyInject (android.view.KeyEvent values). */
  public enum RemoteKeyCode implements Internal.EnumLite {
    KEYCODE_UNKNOWN(0),
    KEYCODE_HOME(3),
    KEYCODE_BACK(4),
    KEYCODE_DPAD_UP(19),
    KEYCODE_DPAD_DOWN(20),
    KEYCODE_DPAD_LEFT(21),
    KEYCODE_DPAD_RIGHT(22),
    KEYCODE_DPAD_CENTER(23),
    KEYCODE_ENTER(66),
    KEYCODE_VOLUME_UP(24),
    KEYCODE_VOLUME_DOWN(25),
    KEYCODE_POWER(26),
    KEYCODE_MEDIA_STOP(86),
    KEYCODE_MEDIA_NEXT(87),
    KEYCODE_MEDIA_PREVIOUS(88),
    KEYCODE_BUTTON_B(97),
    KEYCODE_BUTTON_Y(100),
    KEYCODE_MEDIA_PLAY(126),
    KEYCODE_MEDIA_PAUSE(127),
    KEYCODE_MEDIA_RECORD(130),
    KEYCODE_VOLUME_MUTE(164),
    KEYCODE_INFO(165),
    KEYCODE_CHANNEL_UP(166),
    KEYCODE_CHANNEL_DOWN(167),
    KEYCODE_GUIDE(172),
    KEYCODE_DVR(173),
    KEYCODE_SETTINGS(176),
    KEYCODE_TV_INPUT(178),
    KEYCODE_SLEEP(223),
    KEYCODE_TV_TELETEXT(233),
    KEYCODE_TV_INPUT_HDMI_1(243),
    KEYCODE_TV_INPUT_COMPONENT_1(249),
    // the TV remote numeric pad (TVRemoteTouchListener)
    KEYCODE_CLEAR(28),
    KEYCODE_NUMPAD_0(144),
    KEYCODE_NUMPAD_1(145),
    KEYCODE_NUMPAD_2(146),
    KEYCODE_NUMPAD_3(147),
    KEYCODE_NUMPAD_4(148),
    KEYCODE_NUMPAD_5(149),
    KEYCODE_NUMPAD_6(150),
    KEYCODE_NUMPAD_7(151),
    KEYCODE_NUMPAD_8(152),
    KEYCODE_NUMPAD_9(153);

    private final int value;

    RemoteKeyCode(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }
  }

  /** How a key is pressed: SHORT is a single press. */
  public enum RemoteDirection implements Internal.EnumLite {
    START_LONG(1),
    END_LONG(2),
    SHORT(3);

    private final int value;

    RemoteDirection(int value) {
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

  public static final class RemoteAppLinkLaunchRequest
      extends GeneratedMessageLite<RemoteAppLinkLaunchRequest, RemoteAppLinkLaunchRequest.Builder> {
    private static final RemoteAppLinkLaunchRequest DEFAULT_INSTANCE = new RemoteAppLinkLaunchRequest();
    private static final Parser<RemoteAppLinkLaunchRequest> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteAppLinkLaunchRequest.class, DEFAULT_INSTANCE);
    }

    private String appLink_ = "";

    private RemoteAppLinkLaunchRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteAppLinkLaunchRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\u0208",
              new Object[] {"appLink_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteAppLinkLaunchRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setAppLink(String value) {
        value.getClass();
        copyOnWrite();
        instance.appLink_ = value;
        return this;
      }
    }
  }

  public static final class RemoteSetVolumeLevel
      extends GeneratedMessageLite<RemoteSetVolumeLevel, RemoteSetVolumeLevel.Builder> {
    private static final RemoteSetVolumeLevel DEFAULT_INSTANCE = new RemoteSetVolumeLevel();
    private static final Parser<RemoteSetVolumeLevel> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteSetVolumeLevel.class, DEFAULT_INSTANCE);
    }

    private boolean volumeMuted_;

    private RemoteSetVolumeLevel() {
    }

    public boolean getVolumeMuted() {
      return volumeMuted_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteSetVolumeLevel();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\b\b\1\0\0\0\b\7",
              new Object[] {"volumeMuted_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteSetVolumeLevel, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  public static final class RemoteStart
      extends GeneratedMessageLite<RemoteStart, RemoteStart.Builder> {
    private static final RemoteStart DEFAULT_INSTANCE = new RemoteStart();
    private static final Parser<RemoteStart> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteStart.class, DEFAULT_INSTANCE);
    }

    private RemoteStart() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteStart();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteStart, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  public static final class RemoteVoiceEnd
      extends GeneratedMessageLite<RemoteVoiceEnd, RemoteVoiceEnd.Builder> {
    private static final RemoteVoiceEnd DEFAULT_INSTANCE = new RemoteVoiceEnd();
    private static final Parser<RemoteVoiceEnd> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteVoiceEnd.class, DEFAULT_INSTANCE);
    }

    private int sessionId_;

    private RemoteVoiceEnd() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteVoiceEnd();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4",
              new Object[] {"sessionId_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteVoiceEnd, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setSessionId(int value) {
        copyOnWrite();
        instance.sessionId_ = value;
        return this;
      }
    }
  }

  public static final class RemoteVoicePayload
      extends GeneratedMessageLite<RemoteVoicePayload, RemoteVoicePayload.Builder> {
    private static final RemoteVoicePayload DEFAULT_INSTANCE = new RemoteVoicePayload();
    private static final Parser<RemoteVoicePayload> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteVoicePayload.class, DEFAULT_INSTANCE);
    }

    private ByteString voicePayload_ = ByteString.EMPTY;

    private RemoteVoicePayload() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteVoicePayload();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\37\37\1\0\0\0\37\n",
              new Object[] {"voicePayload_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteVoicePayload, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVoicePayload(ByteString value) {
        value.getClass();
        copyOnWrite();
        instance.voicePayload_ = value;
        return this;
      }
    }
  }

  public static final class RemoteVoiceConfig
      extends GeneratedMessageLite<RemoteVoiceConfig, RemoteVoiceConfig.Builder> {
    private static final RemoteVoiceConfig DEFAULT_INSTANCE = new RemoteVoiceConfig();
    private static final Parser<RemoteVoiceConfig> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteVoiceConfig.class, DEFAULT_INSTANCE);
    }

    private int sampleRate_;
    private int channelConfig_;
    private int audioFormat_;

    private RemoteVoiceConfig() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteVoiceConfig();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\0\0\1\4\2\4\3\4",
              new Object[] {"sampleRate_", "channelConfig_", "audioFormat_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteVoiceConfig, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setSampleRate(int value) {
        copyOnWrite();
        instance.sampleRate_ = value;
        return this;
      }

      public Builder setChannelConfig(int value) {
        copyOnWrite();
        instance.channelConfig_ = value;
        return this;
      }

      public Builder setAudioFormat(int value) {
        copyOnWrite();
        instance.audioFormat_ = value;
        return this;
      }
    }
  }

  public static final class RemoteVoiceBegin
      extends GeneratedMessageLite<RemoteVoiceBegin, RemoteVoiceBegin.Builder> {
    private static final RemoteVoiceBegin DEFAULT_INSTANCE = new RemoteVoiceBegin();
    private static final Parser<RemoteVoiceBegin> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteVoiceBegin.class, DEFAULT_INSTANCE);
    }

    private int sessionId_;
    private RemoteVoiceConfig voiceConfig_;

    private RemoteVoiceBegin() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteVoiceBegin();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\4\2\t",
              new Object[] {"sessionId_", "voiceConfig_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteVoiceBegin, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setSessionId(int value) {
        copyOnWrite();
        instance.sessionId_ = value;
        return this;
      }

      public Builder setVoiceConfig(RemoteVoiceConfig value) {
        value.getClass();
        copyOnWrite();
        instance.voiceConfig_ = value;
        return this;
      }
    }
  }

  public static final class RemoteTextFieldStatus
      extends GeneratedMessageLite<RemoteTextFieldStatus, RemoteTextFieldStatus.Builder> {
    private static final RemoteTextFieldStatus DEFAULT_INSTANCE = new RemoteTextFieldStatus();
    private static final Parser<RemoteTextFieldStatus> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteTextFieldStatus.class, DEFAULT_INSTANCE);
    }

    private int counterField_;

    private RemoteTextFieldStatus() {
    }

    public int getCounterField() {
      return counterField_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteTextFieldStatus();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4",
              new Object[] {"counterField_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteTextFieldStatus, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  public static final class RemoteImeShowRequest
      extends GeneratedMessageLite<RemoteImeShowRequest, RemoteImeShowRequest.Builder> {
    private static final RemoteImeShowRequest DEFAULT_INSTANCE = new RemoteImeShowRequest();
    private static final Parser<RemoteImeShowRequest> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteImeShowRequest.class, DEFAULT_INSTANCE);
    }

    private RemoteTextFieldStatus remoteTextFieldStatus_;

    private RemoteImeShowRequest() {
    }

    public boolean hasRemoteTextFieldStatus() {
      return remoteTextFieldStatus_ != null;
    }

    public RemoteTextFieldStatus getRemoteTextFieldStatus() {
      return remoteTextFieldStatus_ == null ? RemoteTextFieldStatus.DEFAULT_INSTANCE : remoteTextFieldStatus_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteImeShowRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\2\2\1\0\0\0\2\t",
              new Object[] {"remoteTextFieldStatus_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteImeShowRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  public static final class RemoteEditInfo
      extends GeneratedMessageLite<RemoteEditInfo, RemoteEditInfo.Builder> {
    private static final RemoteEditInfo DEFAULT_INSTANCE = new RemoteEditInfo();
    private static final Parser<RemoteEditInfo> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteEditInfo.class, DEFAULT_INSTANCE);
    }

    private int insert_;
    private RemoteImeObject textFieldStatus_;

    private RemoteEditInfo() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteEditInfo();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\4\2\t",
              new Object[] {"insert_", "textFieldStatus_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteEditInfo, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setInsert(int value) {
        copyOnWrite();
        instance.insert_ = value;
        return this;
      }

      public Builder setTextFieldStatus(RemoteImeObject value) {
        value.getClass();
        copyOnWrite();
        instance.textFieldStatus_ = value;
        return this;
      }
    }
  }

  public static final class RemoteImeObject
      extends GeneratedMessageLite<RemoteImeObject, RemoteImeObject.Builder> {
    private static final RemoteImeObject DEFAULT_INSTANCE = new RemoteImeObject();
    private static final Parser<RemoteImeObject> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteImeObject.class, DEFAULT_INSTANCE);
    }

    private int param1_;
    private int param2_;
    private String str_ = "";

    private RemoteImeObject() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteImeObject();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\0\0\1\4\2\4\3\u0208",
              new Object[] {"param1_", "param2_", "str_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteImeObject, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setParam1(int value) {
        copyOnWrite();
        instance.param1_ = value;
        return this;
      }

      public Builder setParam2(int value) {
        copyOnWrite();
        instance.param2_ = value;
        return this;
      }

      public Builder setStr(String value) {
        value.getClass();
        copyOnWrite();
        instance.str_ = value;
        return this;
      }
    }
  }

  public static final class RemoteImeBatchEdit
      extends GeneratedMessageLite<RemoteImeBatchEdit, RemoteImeBatchEdit.Builder> {
    private static final RemoteImeBatchEdit DEFAULT_INSTANCE = new RemoteImeBatchEdit();
    private static final Parser<RemoteImeBatchEdit> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteImeBatchEdit.class, DEFAULT_INSTANCE);
    }

    private int imeCounter_;
    private int fieldCounter_;
    private Internal.ProtobufList<RemoteEditInfo> editInfo_ = emptyProtobufList();

    private RemoteImeBatchEdit() {
    }

    public int getImeCounter() {
      return imeCounter_;
    }

    private void addEditInfo(RemoteEditInfo value) {
      value.getClass();
      if (!editInfo_.isModifiable()) {
        editInfo_ = GeneratedMessageLite.mutableCopy(editInfo_);
      }
      editInfo_.add(value);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteImeBatchEdit();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\1\0\1\4\2\4\3\33",
              new Object[] {"imeCounter_", "fieldCounter_", "editInfo_", RemoteEditInfo.class});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteImeBatchEdit, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setImeCounter(int value) {
        copyOnWrite();
        instance.imeCounter_ = value;
        return this;
      }

      public Builder setFieldCounter(int value) {
        copyOnWrite();
        instance.fieldCounter_ = value;
        return this;
      }

      public Builder addEditInfo(RemoteEditInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addEditInfo(builderForValue.build());
        return this;
      }
    }
  }

  public static final class RemoteAppInfo
      extends GeneratedMessageLite<RemoteAppInfo, RemoteAppInfo.Builder> {
    private static final RemoteAppInfo DEFAULT_INSTANCE = new RemoteAppInfo();
    private static final Parser<RemoteAppInfo> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteAppInfo.class, DEFAULT_INSTANCE);
    }

    private int counter_;

    private RemoteAppInfo() {
    }

    public int getCounter() {
      return counter_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteAppInfo();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4",
              new Object[] {"counter_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteAppInfo, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  public static final class RemoteImeKeyInject
      extends GeneratedMessageLite<RemoteImeKeyInject, RemoteImeKeyInject.Builder> {
    private static final RemoteImeKeyInject DEFAULT_INSTANCE = new RemoteImeKeyInject();
    private static final Parser<RemoteImeKeyInject> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteImeKeyInject.class, DEFAULT_INSTANCE);
    }

    private RemoteAppInfo appInfo_;
    private RemoteTextFieldStatus textFieldStatus_;

    private RemoteImeKeyInject() {
    }

    public boolean hasAppInfo() {
      return appInfo_ != null;
    }

    public RemoteAppInfo getAppInfo() {
      return appInfo_ == null ? RemoteAppInfo.DEFAULT_INSTANCE : appInfo_;
    }

    public boolean hasTextFieldStatus() {
      return textFieldStatus_ != null;
    }

    public RemoteTextFieldStatus getTextFieldStatus() {
      return textFieldStatus_ == null ? RemoteTextFieldStatus.DEFAULT_INSTANCE : textFieldStatus_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteImeKeyInject();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\t\2\t",
              new Object[] {"appInfo_", "textFieldStatus_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteImeKeyInject, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  public static final class RemoteKeyInject
      extends GeneratedMessageLite<RemoteKeyInject, RemoteKeyInject.Builder> {
    private static final RemoteKeyInject DEFAULT_INSTANCE = new RemoteKeyInject();
    private static final Parser<RemoteKeyInject> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteKeyInject.class, DEFAULT_INSTANCE);
    }

    private int keyCode_;
    private int direction_;

    private RemoteKeyInject() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteKeyInject();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\f\2\f",
              new Object[] {"keyCode_", "direction_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteKeyInject, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setKeyCode(RemoteKeyCode value) {
        copyOnWrite();
        instance.keyCode_ = value.getNumber();
        return this;
      }

      public Builder setDirection(RemoteDirection value) {
        copyOnWrite();
        instance.direction_ = value.getNumber();
        return this;
      }
    }
  }

  public static final class RemotePingResponse
      extends GeneratedMessageLite<RemotePingResponse, RemotePingResponse.Builder> {
    private static final RemotePingResponse DEFAULT_INSTANCE = new RemotePingResponse();
    private static final Parser<RemotePingResponse> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemotePingResponse.class, DEFAULT_INSTANCE);
    }

    private int val1_;

    private RemotePingResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemotePingResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4",
              new Object[] {"val1_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemotePingResponse, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVal1(int value) {
        copyOnWrite();
        instance.val1_ = value;
        return this;
      }
    }
  }

  public static final class RemotePingRequest
      extends GeneratedMessageLite<RemotePingRequest, RemotePingRequest.Builder> {
    private static final RemotePingRequest DEFAULT_INSTANCE = new RemotePingRequest();
    private static final Parser<RemotePingRequest> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemotePingRequest.class, DEFAULT_INSTANCE);
    }

    private int val1_;

    private RemotePingRequest() {
    }

    public int getVal1() {
      return val1_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemotePingRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4",
              new Object[] {"val1_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemotePingRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  public static final class RemoteSetActive
      extends GeneratedMessageLite<RemoteSetActive, RemoteSetActive.Builder> {
    private static final RemoteSetActive DEFAULT_INSTANCE = new RemoteSetActive();
    private static final Parser<RemoteSetActive> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteSetActive.class, DEFAULT_INSTANCE);
    }

    private int active_;

    private RemoteSetActive() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteSetActive();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4",
              new Object[] {"active_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteSetActive, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setActive(int value) {
        copyOnWrite();
        instance.active_ = value;
        return this;
      }
    }
  }

  public static final class RemoteDeviceInfo
      extends GeneratedMessageLite<RemoteDeviceInfo, RemoteDeviceInfo.Builder> {
    private static final RemoteDeviceInfo DEFAULT_INSTANCE = new RemoteDeviceInfo();
    private static final Parser<RemoteDeviceInfo> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteDeviceInfo.class, DEFAULT_INSTANCE);
    }

    private String model_ = "";
    private String vendor_ = "";
    private int unknown1_;
    private String unknown2_ = "";
    private String packageName_ = "";
    private String appVersion_ = "";

    private RemoteDeviceInfo() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteDeviceInfo();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\6\0\0\1\6\6\0\0\0\1\u0208\2\u0208\3\4\4\u0208\5\u0208\6\u0208",
              new Object[] {
                  "model_", "vendor_", "unknown1_", "unknown2_", "packageName_", "appVersion_"
              });
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteDeviceInfo, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setModel(String value) {
        value.getClass();
        copyOnWrite();
        instance.model_ = value;
        return this;
      }

      public Builder setVendor(String value) {
        value.getClass();
        copyOnWrite();
        instance.vendor_ = value;
        return this;
      }

      public Builder setUnknown1(int value) {
        copyOnWrite();
        instance.unknown1_ = value;
        return this;
      }

      public Builder setUnknown2(String value) {
        value.getClass();
        copyOnWrite();
        instance.unknown2_ = value;
        return this;
      }

      public Builder setPackageName(String value) {
        value.getClass();
        copyOnWrite();
        instance.packageName_ = value;
        return this;
      }

      public Builder setAppVersion(String value) {
        value.getClass();
        copyOnWrite();
        instance.appVersion_ = value;
        return this;
      }
    }
  }

  public static final class RemoteConfigure
      extends GeneratedMessageLite<RemoteConfigure, RemoteConfigure.Builder> {
    private static final RemoteConfigure DEFAULT_INSTANCE = new RemoteConfigure();
    private static final Parser<RemoteConfigure> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteConfigure.class, DEFAULT_INSTANCE);
    }

    private int code1_;
    private RemoteDeviceInfo deviceInfo_;

    private RemoteConfigure() {
    }

    public int getCode1() {
      return code1_;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteConfigure();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\4\2\t",
              new Object[] {"code1_", "deviceInfo_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<RemoteConfigure, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setCode1(int value) {
        copyOnWrite();
        instance.code1_ = value;
        return this;
      }

      public Builder setDeviceInfo(RemoteDeviceInfo value) {
        value.getClass();
        copyOnWrite();
        instance.deviceInfo_ = value;
        return this;
      }
    }
  }

  public static final class RemoteError
      extends GeneratedMessageLite<RemoteError, RemoteError.Builder> {
    private static final RemoteError DEFAULT_INSTANCE = new RemoteError();
    private static final Parser<RemoteError> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteError.class, DEFAULT_INSTANCE);
    }

    private RemoteMessage message_;

    private RemoteError() {
    }

    public RemoteMessage getMessage() {
      return message_ == null ? RemoteMessage.DEFAULT_INSTANCE : message_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteError();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\2\2\1\0\0\0\2\t",
              new Object[] {"message_"});
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteError, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  /** A wrapper for all the messages exchanged in the remote protocol. */
  public static final class RemoteMessage
      extends GeneratedMessageLite<RemoteMessage, RemoteMessage.Builder> {
    private static final RemoteMessage DEFAULT_INSTANCE = new RemoteMessage();
    private static final Parser<RemoteMessage> PARSER =
        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
      registerDefaultInstance(RemoteMessage.class, DEFAULT_INSTANCE);
    }

    private RemoteConfigure remoteConfigure_;
    private RemoteSetActive remoteSetActive_;
    private RemoteError remoteError_;
    private RemotePingRequest remotePingRequest_;
    private RemotePingResponse remotePingResponse_;
    private RemoteKeyInject remoteKeyInject_;
    private RemoteImeKeyInject remoteImeKeyInject_;
    private RemoteImeBatchEdit remoteImeBatchEdit_;
    private RemoteImeShowRequest remoteImeShowRequest_;
    private RemoteVoiceBegin remoteVoiceBegin_;
    private RemoteVoicePayload remoteVoicePayload_;
    private RemoteVoiceEnd remoteVoiceEnd_;
    private RemoteStart remoteStart_;
    private RemoteSetVolumeLevel remoteSetVolumeLevel_;
    private RemoteAppLinkLaunchRequest remoteAppLinkLaunchRequest_;

    private RemoteMessage() {
    }

    public boolean hasRemoteConfigure() {
      return remoteConfigure_ != null;
    }

    public RemoteConfigure getRemoteConfigure() {
      return remoteConfigure_ == null ? RemoteConfigure.DEFAULT_INSTANCE : remoteConfigure_;
    }

    public boolean hasRemoteSetActive() {
      return remoteSetActive_ != null;
    }

    public boolean hasRemoteError() {
      return remoteError_ != null;
    }

    public RemoteError getRemoteError() {
      return remoteError_ == null ? RemoteError.DEFAULT_INSTANCE : remoteError_;
    }

    public boolean hasRemotePingRequest() {
      return remotePingRequest_ != null;
    }

    public RemotePingRequest getRemotePingRequest() {
      return remotePingRequest_ == null ? RemotePingRequest.DEFAULT_INSTANCE : remotePingRequest_;
    }

    public boolean hasRemoteImeKeyInject() {
      return remoteImeKeyInject_ != null;
    }

    public RemoteImeKeyInject getRemoteImeKeyInject() {
      return remoteImeKeyInject_ == null ? RemoteImeKeyInject.DEFAULT_INSTANCE : remoteImeKeyInject_;
    }

    public boolean hasRemoteImeBatchEdit() {
      return remoteImeBatchEdit_ != null;
    }

    public RemoteImeBatchEdit getRemoteImeBatchEdit() {
      return remoteImeBatchEdit_ == null ? RemoteImeBatchEdit.DEFAULT_INSTANCE : remoteImeBatchEdit_;
    }

    public boolean hasRemoteImeShowRequest() {
      return remoteImeShowRequest_ != null;
    }

    public RemoteImeShowRequest getRemoteImeShowRequest() {
      return remoteImeShowRequest_ == null ? RemoteImeShowRequest.DEFAULT_INSTANCE : remoteImeShowRequest_;
    }

    public boolean hasRemoteVoiceBegin() {
      return remoteVoiceBegin_ != null;
    }

    public RemoteVoiceBegin getRemoteVoiceBegin() {
      return remoteVoiceBegin_ == null ? RemoteVoiceBegin.DEFAULT_INSTANCE : remoteVoiceBegin_;
    }

    public boolean hasRemoteVoicePayload() {
      return remoteVoicePayload_ != null;
    }

    public boolean hasRemoteVoiceEnd() {
      return remoteVoiceEnd_ != null;
    }

    public boolean hasRemoteStart() {
      return remoteStart_ != null;
    }

    public boolean hasRemoteSetVolumeLevel() {
      return remoteSetVolumeLevel_ != null;
    }

    public RemoteSetVolumeLevel getRemoteSetVolumeLevel() {
      return remoteSetVolumeLevel_ == null ? RemoteSetVolumeLevel.DEFAULT_INSTANCE : remoteSetVolumeLevel_;
    }

    public static RemoteMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RemoteMessage();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\17\0\0\1Z\17\0\0\0\1\t\2\t\3\t\b\t\t\t\n\t\24\t\25\t\26\t\36\t\37\t \t(\t2\tZ\t",
              new Object[] {
                  "remoteConfigure_", "remoteSetActive_", "remoteError_", "remotePingRequest_",
                  "remotePingResponse_", "remoteKeyInject_", "remoteImeKeyInject_",
                  "remoteImeBatchEdit_", "remoteImeShowRequest_", "remoteVoiceBegin_",
                  "remoteVoicePayload_", "remoteVoiceEnd_", "remoteStart_", "remoteSetVolumeLevel_",
                  "remoteAppLinkLaunchRequest_"
              });
        default:
          return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteMessage, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setRemoteConfigure(RemoteConfigure.Builder builderForValue) {
        copyOnWrite();
        instance.remoteConfigure_ = builderForValue.build();
        return this;
      }

      public Builder setRemoteSetActive(RemoteSetActive.Builder builderForValue) {
        copyOnWrite();
        instance.remoteSetActive_ = builderForValue.build();
        return this;
      }

      public Builder setRemotePingResponse(RemotePingResponse.Builder builderForValue) {
        copyOnWrite();
        instance.remotePingResponse_ = builderForValue.build();
        return this;
      }

      public Builder setRemoteKeyInject(RemoteKeyInject.Builder builderForValue) {
        copyOnWrite();
        instance.remoteKeyInject_ = builderForValue.build();
        return this;
      }

      public Builder setRemoteImeBatchEdit(RemoteImeBatchEdit.Builder builderForValue) {
        copyOnWrite();
        instance.remoteImeBatchEdit_ = builderForValue.build();
        return this;
      }

      public Builder setRemoteVoiceBegin(RemoteVoiceBegin value) {
        value.getClass();
        copyOnWrite();
        instance.remoteVoiceBegin_ = value;
        return this;
      }

      public Builder setRemoteVoicePayload(RemoteVoicePayload value) {
        value.getClass();
        copyOnWrite();
        instance.remoteVoicePayload_ = value;
        return this;
      }

      public Builder setRemoteVoiceEnd(RemoteVoiceEnd value) {
        value.getClass();
        copyOnWrite();
        instance.remoteVoiceEnd_ = value;
        return this;
      }

      public Builder setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest.Builder builderForValue) {
        copyOnWrite();
        instance.remoteAppLinkLaunchRequest_ = builderForValue.build();
        return this;
      }
    }
  }
}
