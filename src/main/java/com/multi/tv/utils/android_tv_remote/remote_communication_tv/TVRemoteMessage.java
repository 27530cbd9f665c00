// Protobuf-lite messages of the TV remote protocol (port 6466), one nested class a message. Field
// numbers and wire types are in each message's BUILD_MESSAGE_INFO. RemoteKeyCode holds the
// android.view.KeyEvent codes the callers send.

package com.multi.tv.utils.android_tv_remote.remote_communication_tv;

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
import java.util.List;
import java.util.Objects;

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

    public static final class RemoteAppLinkLaunchRequest extends GeneratedMessageLite<RemoteAppLinkLaunchRequest, RemoteAppLinkLaunchRequest.Builder> implements MessageLiteOrBuilder {
        public static final int APP_LINK_FIELD_NUMBER = 1;
        private static final RemoteAppLinkLaunchRequest DEFAULT_INSTANCE;
        private static volatile Parser<RemoteAppLinkLaunchRequest> PARSER;
        private String appLink_ = "";

        private RemoteAppLinkLaunchRequest() {
        }

        static {
            RemoteAppLinkLaunchRequest defaultInstance = new RemoteAppLinkLaunchRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteAppLinkLaunchRequest.class, defaultInstance);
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

        public static RemoteAppLinkLaunchRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteAppLinkLaunchRequest.Builder newBuilder() {
            return (RemoteAppLinkLaunchRequest.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteAppLinkLaunchRequest.Builder newBuilder(RemoteAppLinkLaunchRequest request) {
            return (RemoteAppLinkLaunchRequest.Builder) DEFAULT_INSTANCE.createBuilder(request);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RemoteAppLinkLaunchRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RemoteAppLinkLaunchRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteAppLinkLaunchRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteAppLinkLaunchRequest();
                case NEW_BUILDER:
                    return new RemoteAppLinkLaunchRequest.Builder(DEFAULT_INSTANCE);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case BUILD_MESSAGE_INFO: {
                    // Field layout descriptor read by the protobuf runtime
                    Object[] objArr = {"appLink_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objArr);
                }
                case GET_PARSER: {
                    Parser<RemoteAppLinkLaunchRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteAppLinkLaunchRequest.class) {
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

        public static Parser<RemoteAppLinkLaunchRequest> parser() {
            return (Parser) DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteAppLinkLaunchRequest, RemoteAppLinkLaunchRequest.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteAppLinkLaunchRequest) lite);
            }

            public final Builder setAppLink(String value) {
                copyOnWrite();
                ((RemoteAppLinkLaunchRequest) this.instance).setAppLink(value);
                return this;
            }
        }
    }

    public static final class RemoteConfigure extends GeneratedMessageLite<RemoteConfigure, RemoteConfigure.Builder> implements MessageLiteOrBuilder {
        public static final int CODE1_FIELD_NUMBER = 1;
        private static final RemoteConfigure DEFAULT_INSTANCE;
        public static final int DEVICE_INFO_FIELD_NUMBER = 2;
        private static volatile Parser<RemoteConfigure> PARSER;
        private int code1_;
        private RemoteDeviceInfo deviceInfo_;

        private RemoteConfigure() {
        }

        static {
            RemoteConfigure defaultInstance = new RemoteConfigure();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteConfigure.class, defaultInstance);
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

        public RemoteDeviceInfo getDeviceInfo() {
            RemoteDeviceInfo deviceInfo = this.deviceInfo_;
            return deviceInfo == null ? RemoteDeviceInfo.getDefaultInstance() : deviceInfo;
        }

        final void setDeviceInfo(RemoteDeviceInfo deviceInfo) {
            deviceInfo.getClass();
            this.deviceInfo_ = deviceInfo;
        }

        private void mergeDeviceInfo(RemoteDeviceInfo deviceInfo) {
            deviceInfo.getClass();
            RemoteDeviceInfo current = this.deviceInfo_;
            if (current == null || current == RemoteDeviceInfo.getDefaultInstance()) {
                this.deviceInfo_ = deviceInfo;
            } else {
                this.deviceInfo_ = (RemoteDeviceInfo) ((RemoteDeviceInfo.Builder) RemoteDeviceInfo.newBuilder(this.deviceInfo_).mergeFrom(deviceInfo)).buildPartial();
            }
        }

        private void clearDeviceInfo() {
            this.deviceInfo_ = null;
        }

        public static RemoteConfigure getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteConfigure.Builder newBuilder() {
            return (RemoteConfigure.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteConfigure.Builder newBuilder(RemoteConfigure configure) {
            return (RemoteConfigure.Builder) DEFAULT_INSTANCE.createBuilder(configure);
        }

        public static RemoteConfigure parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RemoteConfigure parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RemoteConfigure parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static RemoteConfigure parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static RemoteConfigure parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RemoteConfigure parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RemoteConfigure parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RemoteConfigure parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RemoteConfigure parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RemoteConfigure parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static RemoteConfigure parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RemoteConfigure parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RemoteConfigure) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteConfigure();
                case NEW_BUILDER:
                    return new RemoteConfigure.Builder(DEFAULT_INSTANCE);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case BUILD_MESSAGE_INFO: {
                    // Field layout descriptor read by the protobuf runtime
                    Object[] objArr = {"code1_", "deviceInfo_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\t", objArr);
                }
                case GET_PARSER: {
                    Parser<RemoteConfigure> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteConfigure.class) {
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

        public static Parser<RemoteConfigure> parser() {
            return (Parser) DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteConfigure, RemoteConfigure.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteConfigure) lite);
            }

            /**
             * copyOnWrite must come before the write, so a message already returned by build() is copied
             * instead of being changed in place.
             */
            public final Builder setCode1(int code1) {
                copyOnWrite();
                ((RemoteConfigure) this.instance).setCode1(code1);
                return this;
            }

            /**
             * A null deviceInfo throws NullPointerException in setDeviceInfo.
             */
            public final Builder setDeviceInfo(RemoteDeviceInfo deviceInfo) {
                copyOnWrite();
                ((RemoteConfigure) this.instance).setDeviceInfo(deviceInfo);
                return this;
            }
        }
    }

    public static final class RemoteError extends GeneratedMessageLite<RemoteError, RemoteError.Builder> implements MessageLiteOrBuilder {
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static volatile Parser<RemoteError> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final RemoteError DEFAULT_INSTANCE;
        private RemoteMessage message_;
        private boolean value_;

        private RemoteError() {
        }

        static {
            RemoteError instance = new RemoteError();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(RemoteError.class, instance);
        }

        public boolean getValue() {
            return this.value_;
        }

        public boolean hasMessage() {
            return this.message_ != null;
        }

        public RemoteMessage getMessage() {
            if (this.message_ == null) {
                return RemoteMessage.getDefaultInstance();
            }
            return this.message_;
        }

        private void setValue(boolean value) {
            this.value_ = value;
        }

        private void clearValue() {
            this.value_ = false;
        }

        private void setMessage(RemoteMessage value) {
            value.getClass();
            this.message_ = value;
        }

        private void mergeMessage(RemoteMessage value) {
            value.getClass();
            if (this.message_ != null && this.message_ != RemoteMessage.getDefaultInstance()) {
                this.message_ = (RemoteMessage) ((RemoteMessage.Builder) RemoteMessage.newBuilder(this.message_).mergeFrom(value)).buildPartial();
            } else {
                this.message_ = value;
            }
        }

        private void clearMessage() {
            this.message_ = null;
        }

        public static RemoteError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteError parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteError parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteError parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteError) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteError.Builder newBuilder() {
            return (RemoteError.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteError.Builder newBuilder(RemoteError prototype) {
            return (RemoteError.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RemoteError getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteError> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteError();
                case NEW_BUILDER:
                    return new RemoteError.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"value_", "message_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\t", objects);
                case GET_PARSER:
                    // Lazily created parser, guarded by double-checked locking
                    Parser<RemoteError> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteError.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteError, RemoteError.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteError) lite);
            }
        }
    }

    public static final class RemoteImeBatchEdit extends GeneratedMessageLite<RemoteImeBatchEdit, RemoteImeBatchEdit.Builder> implements MessageLiteOrBuilder {
        public static final int EDIT_INFO_FIELD_NUMBER = 3;
        public static final int FIELD_COUNTER_FIELD_NUMBER = 2;
        public static final int IME_COUNTER_FIELD_NUMBER = 1;
        private static volatile Parser<RemoteImeBatchEdit> PARSER = null;
        private static final RemoteImeBatchEdit DEFAULT_INSTANCE;
        private Internal.ProtobufList<RemoteEditInfo> editInfo_;
        private int fieldCounter_;
        private int imeCounter_;

        private RemoteImeBatchEdit() {
            this.editInfo_ = GeneratedMessageLite.emptyProtobufList();
        }

        static {
            RemoteImeBatchEdit instance = new RemoteImeBatchEdit();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(RemoteImeBatchEdit.class, instance);
        }

        public int getImeCounter() {
            return this.imeCounter_;
        }

        final void setImeCounter(int value) {
            this.imeCounter_ = value;
        }

        private void clearImeCounter() {
            this.imeCounter_ = 0;
        }

        public int getFieldCounter() {
            return this.fieldCounter_;
        }

        final void setFieldCounter(int value) {
            this.fieldCounter_ = value;
        }

        private void clearFieldCounter() {
            this.fieldCounter_ = 0;
        }

        public List<RemoteEditInfo> getEditInfoList() {
            return this.editInfo_;
        }

        public List<? extends RemoteEditInfoOrBuilder> getEditInfoOrBuilderList() {
            return this.editInfo_;
        }

        public int getEditInfoCount() {
            return this.editInfo_.size();
        }

        public RemoteEditInfo getEditInfo(int index) {
            return (RemoteEditInfo) this.editInfo_.get(index);
        }

        public RemoteEditInfoOrBuilder getEditInfoOrBuilder(int index) {
            return (RemoteEditInfoOrBuilder) this.editInfo_.get(index);
        }

        private void ensureEditInfoIsMutable() {
            Internal.ProtobufList<RemoteEditInfo> tmp = this.editInfo_;
            if (!tmp.isModifiable()) {
                this.editInfo_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setEditInfo(int index, RemoteEditInfo value) {
            value.getClass();
            ensureEditInfoIsMutable();
            this.editInfo_.set(index, value);
        }

        final void addEditInfo(RemoteEditInfo value) {
            value.getClass();
            ensureEditInfoIsMutable();
            this.editInfo_.add(value);
        }

        private void addEditInfo(int index, RemoteEditInfo value) {
            value.getClass();
            ensureEditInfoIsMutable();
            this.editInfo_.add(index, value);
        }

        private void addAllEditInfo(Iterable<? extends RemoteEditInfo> values) {
            ensureEditInfoIsMutable();
            AbstractMessageLite.addAll(values, this.editInfo_);
        }

        private void clearEditInfo() {
            this.editInfo_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeEditInfo(int index) {
            ensureEditInfoIsMutable();
            this.editInfo_.remove(index);
        }

        public static RemoteImeBatchEdit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeBatchEdit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteImeBatchEdit parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeBatchEdit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteImeBatchEdit parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeBatchEdit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteImeBatchEdit parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeBatchEdit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeBatchEdit parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeBatchEdit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeBatchEdit parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeBatchEdit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeBatchEdit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeBatchEdit.Builder newBuilder() {
            return (RemoteImeBatchEdit.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteImeBatchEdit.Builder newBuilder(RemoteImeBatchEdit prototype) {
            return (RemoteImeBatchEdit.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RemoteImeBatchEdit getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteImeBatchEdit> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteImeBatchEdit();
                case NEW_BUILDER:
                    return new RemoteImeBatchEdit.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"imeCounter_", "fieldCounter_", "editInfo_", RemoteEditInfo.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u001b", objects);
                case GET_PARSER:
                    // Lazily created parser, guarded by double-checked locking
                    Parser<RemoteImeBatchEdit> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteImeBatchEdit.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteImeBatchEdit, RemoteImeBatchEdit.Builder> implements MessageLiteOrBuilder {
            /**
             * Appends at the end of the list; a null info throws NullPointerException.
             */
            public final Builder addEditInfo(RemoteEditInfo info) {
                // copyOnWrite must come before the write so a message already returned by build() keeps
                // its old values.
                copyOnWrite();
                ((RemoteImeBatchEdit) instance).addEditInfo(info);
                return this;
            }

            public final Builder setFieldCounter(int value) {
                copyOnWrite();
                ((RemoteImeBatchEdit) instance).setFieldCounter(value);
                return this;
            }

            public final Builder setImeCounter(int value) {
                copyOnWrite();
                ((RemoteImeBatchEdit) instance).setImeCounter(value);
                return this;
            }

            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemoteImeBatchEdit) defaultInstance);
            }
        }
    }

    public static final class RemoteImeKeyInject extends GeneratedMessageLite<RemoteImeKeyInject, RemoteImeKeyInject.Builder> implements MessageLiteOrBuilder {
        public static final int APP_INFO_FIELD_NUMBER = 1;
        private static final RemoteImeKeyInject DEFAULT_INSTANCE;
        private static volatile Parser<RemoteImeKeyInject> PARSER = null;
        public static final int TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
        private RemoteAppInfo appInfo_;
        private RemoteTextFieldStatus textFieldStatus_;

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteImeKeyInject();
                case NEW_BUILDER:
                    return new RemoteImeKeyInject.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"appInfo_", "textFieldStatus_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteImeKeyInject> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteImeKeyInject.class) {
                            parser = PARSER;
                            if (parser == null) {
                                DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static RemoteImeKeyInject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeKeyInject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private RemoteImeKeyInject() {
        }

        static {
            RemoteImeKeyInject defaultInstance = new RemoteImeKeyInject();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteImeKeyInject.class, defaultInstance);
        }

        public static RemoteImeKeyInject getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public RemoteAppInfo getAppInfo() {
            RemoteAppInfo appInfo = this.appInfo_;
            return appInfo == null ? RemoteAppInfo.getDefaultInstance() : appInfo;
        }

        private void setAppInfo(RemoteAppInfo value) {
            value.getClass();
            this.appInfo_ = value;
        }

        private void clearAppInfo() {
            this.appInfo_ = null;
        }

        private void mergeAppInfo(RemoteAppInfo value) {
            value.getClass();
            RemoteAppInfo current = this.appInfo_;
            if (current != null && current != RemoteAppInfo.getDefaultInstance()) {
                this.appInfo_ = (RemoteAppInfo) ((RemoteAppInfo.Builder) RemoteAppInfo.newBuilder(this.appInfo_).mergeFrom(value)).buildPartial();
            } else {
                this.appInfo_ = value;
            }
        }

        public RemoteTextFieldStatus getTextFieldStatus() {
            RemoteTextFieldStatus textFieldStatus = this.textFieldStatus_;
            return textFieldStatus == null ? RemoteTextFieldStatus.getDefaultInstance() : textFieldStatus;
        }

        private void setTextFieldStatus(RemoteTextFieldStatus value) {
            value.getClass();
            this.textFieldStatus_ = value;
        }

        private void clearTextFieldStatus() {
            this.textFieldStatus_ = null;
        }

        private void mergeTextFieldStatus(RemoteTextFieldStatus value) {
            value.getClass();
            RemoteTextFieldStatus current = this.textFieldStatus_;
            if (current != null && current != RemoteTextFieldStatus.getDefaultInstance()) {
                this.textFieldStatus_ = (RemoteTextFieldStatus) ((RemoteTextFieldStatus.Builder) RemoteTextFieldStatus.newBuilder(this.textFieldStatus_).mergeFrom(value)).buildPartial();
            } else {
                this.textFieldStatus_ = value;
            }
        }

        public static RemoteImeKeyInject parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeKeyInject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteImeKeyInject parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeKeyInject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteImeKeyInject parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeKeyInject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeKeyInject parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeKeyInject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeKeyInject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeKeyInject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeKeyInject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeKeyInject.Builder newBuilder() {
            return (RemoteImeKeyInject.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteImeKeyInject.Builder newBuilder(RemoteImeKeyInject prototype) {
            return (RemoteImeKeyInject.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<RemoteImeKeyInject> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasAppInfo() {
            return this.appInfo_ != null;
        }

        public boolean hasTextFieldStatus() {
            return this.textFieldStatus_ != null;
        }

        /**
         * This builder adds no setters, so it only yields copies of the message it starts from.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RemoteImeKeyInject, RemoteImeKeyInject.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemoteImeKeyInject) defaultInstance);
            }
        }
    }

    public static final class RemoteImeObject extends GeneratedMessageLite<RemoteImeObject, RemoteImeObject.Builder> implements MessageLiteOrBuilder {
        private static final RemoteImeObject DEFAULT_INSTANCE;
        private static volatile Parser<RemoteImeObject> PARSER = null;
        public static final int PARAM1_FIELD_NUMBER = 1;
        public static final int PARAM2_FIELD_NUMBER = 2;
        public static final int STR_FIELD_NUMBER = 3;
        private int param1_;
        private int param2_;
        private String str_ = "";

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteImeObject();
                case NEW_BUILDER:
                    return new RemoteImeObject.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"param1_", "param2_", "str_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteImeObject> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteImeObject.class) {
                            parser = PARSER;
                            if (parser == null) {
                                DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static RemoteImeObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private RemoteImeObject() {
        }

        static {
            RemoteImeObject defaultInstance = new RemoteImeObject();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteImeObject.class, defaultInstance);
        }

        public int getParam1() {
            return this.param1_;
        }

        final void setParam1(int value) {
            this.param1_ = value;
        }

        private void clearParam1() {
            this.param1_ = 0;
        }

        public int getParam2() {
            return this.param2_;
        }

        final void setParam2(int value) {
            this.param2_ = value;
        }

        private void clearParam2() {
            this.param2_ = 0;
        }

        public String getStr() {
            return this.str_;
        }

        public com.google.protobuf.ByteString getStrBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.str_);
        }

        final void setStr(String value) {
            value.getClass();
            this.str_ = value;
        }

        private void setStrBytes(com.google.protobuf.ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.str_ = value.toStringUtf8();
        }

        private void clearStr() {
            this.str_ = getDefaultInstance().getStr();
        }

        public static RemoteImeObject getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteImeObject parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeObject parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteImeObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteImeObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteImeObject parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeObject parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeObject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteImeObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteImeObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteImeObject.Builder newBuilder() {
            return (RemoteImeObject.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteImeObject.Builder newBuilder(RemoteImeObject prototype) {
            return (RemoteImeObject.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<RemoteImeObject> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteImeObject, RemoteImeObject.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemoteImeObject) defaultInstance);
            }

            public final Builder setParam1(int value) {
                // copyOnWrite must run first so that messages already built from this builder keep their
                // old values.
                copyOnWrite();
                ((RemoteImeObject) this.instance).setParam1(value);
                return this;
            }

            public final Builder setParam2(int value) {
                copyOnWrite();
                ((RemoteImeObject) this.instance).setParam2(value);
                return this;
            }

            /**
             * A null value throws NullPointerException from the message's setter.
             */
            public final Builder setStr(String value) {
                copyOnWrite();
                ((RemoteImeObject) this.instance).setStr(value);
                return this;
            }
        }
    }

    /**
     * A wrapper for all the messages exchanged in the remote protocol.
     */
    public static final class RemoteMessage extends
            GeneratedMessageLite<RemoteMessage, RemoteMessage.Builder>
            implements
            MessageLiteOrBuilder {
        private RemoteMessage() {
        }

        public static final int REMOTE_CONFIGURE_FIELD_NUMBER = 1;
        private RemoteConfigure remoteConfigure_;

        public boolean hasRemoteConfigure() {
            return remoteConfigure_ != null;
        }

        public RemoteConfigure getRemoteConfigure() {
            return remoteConfigure_ == null ? RemoteConfigure.getDefaultInstance() : remoteConfigure_;
        }

        final void setRemoteConfigure(RemoteConfigure value) {
            value.getClass();
            remoteConfigure_ = value;
        }

        private void clearRemoteConfigure() {
            remoteConfigure_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteConfigure(RemoteConfigure value) {
            value.getClass();
            if (remoteConfigure_ != null &&
                    remoteConfigure_ != RemoteConfigure.getDefaultInstance()) {
                remoteConfigure_
                        = RemoteConfigure.newBuilder(remoteConfigure_).mergeFrom(value).buildPartial();
            } else {
                remoteConfigure_ = value;
            }
        }

        public static final int REMOTE_SET_ACTIVE_FIELD_NUMBER = 2;
        private RemoteSetActive remoteSetActive_;

        public boolean hasRemoteSetActive() {
            return remoteSetActive_ != null;
        }

        public RemoteSetActive getRemoteSetActive() {
            return remoteSetActive_ == null ? RemoteSetActive.getDefaultInstance() : remoteSetActive_;
        }

        final void setRemoteSetActive(RemoteSetActive value) {
            value.getClass();
            remoteSetActive_ = value;
        }

        private void clearRemoteSetActive() {
            remoteSetActive_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteSetActive(RemoteSetActive value) {
            value.getClass();
            if (remoteSetActive_ != null &&
                    remoteSetActive_ != RemoteSetActive.getDefaultInstance()) {
                remoteSetActive_
                        = RemoteSetActive.newBuilder(remoteSetActive_).mergeFrom(value).buildPartial();
            } else {
                remoteSetActive_ = value;
            }
        }

        public static final int REMOTE_ERROR_FIELD_NUMBER = 3;
        private RemoteError remoteError_;

        public boolean hasRemoteError() {
            return remoteError_ != null;
        }

        public RemoteError getRemoteError() {
            return remoteError_ == null ? RemoteError.getDefaultInstance() : remoteError_;
        }

        private void setRemoteError(RemoteError value) {
            value.getClass();
            remoteError_ = value;
        }

        private void clearRemoteError() {
            remoteError_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteError(RemoteError value) {
            value.getClass();
            if (remoteError_ != null &&
                    remoteError_ != RemoteError.getDefaultInstance()) {
                remoteError_
                        = RemoteError.newBuilder(remoteError_).mergeFrom(value).buildPartial();
            } else {
                remoteError_ = value;
            }
        }

        public static final int REMOTE_PING_REQUEST_FIELD_NUMBER = 8;
        @SuppressWarnings("ProtoFieldNameCamelCase")
        private RemotePingRequest remotePingRequest_;

        public boolean hasRemotePingRequest() {
            return remotePingRequest_ != null;
        }

        public RemotePingRequest getRemotePingRequest() {
            return remotePingRequest_ == null ? RemotePingRequest.getDefaultInstance() : remotePingRequest_;
        }

        private void setRemotePingRequest(RemotePingRequest value) {
            value.getClass();
            remotePingRequest_ = value;
        }

        private void clearRemotePingRequest() {
            remotePingRequest_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemotePingRequest(RemotePingRequest value) {
            value.getClass();
            if (remotePingRequest_ != null &&
                    remotePingRequest_ != RemotePingRequest.getDefaultInstance()) {
                remotePingRequest_
                        = RemotePingRequest.newBuilder(remotePingRequest_).mergeFrom(value).buildPartial();
            } else {
                remotePingRequest_ = value;
            }
        }

        public static final int REMOTE_PING_RESPONSE_FIELD_NUMBER = 9;
        @SuppressWarnings("ProtoFieldNameCamelCase")
        private RemotePingResponse remotePingResponse_;

        public boolean hasRemotePingResponse() {
            return remotePingResponse_ != null;
        }

        public RemotePingResponse getRemotePingResponse() {
            return remotePingResponse_ == null
                    ? RemotePingResponse.getDefaultInstance()
                    : remotePingResponse_;
        }

        final void setRemotePingResponse(RemotePingResponse value) {
            value.getClass();
            remotePingResponse_ = value;
        }

        private void clearRemotePingResponse() {
            remotePingResponse_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemotePingResponse(RemotePingResponse value) {
            value.getClass();
            if (remotePingResponse_ != null &&
                    remotePingResponse_ != RemotePingResponse.getDefaultInstance()) {
                remotePingResponse_
                        = RemotePingResponse.newBuilder(remotePingResponse_).mergeFrom(value).buildPartial();
            } else {
                remotePingResponse_ = value;
            }
        }

        public static final int REMOTE_KEY_INJECT_FIELD_NUMBER = 10;
        private RemoteKeyInject remoteKeyInject_;

        public boolean hasRemoteKeyInject() {
            return remoteKeyInject_ != null;
        }

        public RemoteKeyInject getRemoteKeyInject() {
            return remoteKeyInject_ == null ? RemoteKeyInject.getDefaultInstance() : remoteKeyInject_;
        }

        final void setRemoteKeyInject(RemoteKeyInject value) {
            value.getClass();
            remoteKeyInject_ = value;
        }

        private void clearRemoteKeyInject() {
            remoteKeyInject_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteKeyInject(RemoteKeyInject value) {
            value.getClass();
            if (remoteKeyInject_ != null &&
                    remoteKeyInject_ != RemoteKeyInject.getDefaultInstance()) {
                remoteKeyInject_
                        = RemoteKeyInject.newBuilder(remoteKeyInject_).mergeFrom(value).buildPartial();
            } else {
                remoteKeyInject_ = value;
            }
        }

        public static final int REMOTE_IME_KEY_INJECT_FIELD_NUMBER = 20;
        private RemoteImeKeyInject remoteImeKeyInject_;

        public boolean hasRemoteImeKeyInject() {
            return remoteImeKeyInject_ != null;
        }

        public RemoteImeKeyInject getRemoteImeKeyInject() {
            return remoteImeKeyInject_ == null
                    ? RemoteImeKeyInject.getDefaultInstance()
                    : remoteImeKeyInject_;
        }

        private void setRemoteImeKeyInject(RemoteImeKeyInject value) {
            value.getClass();
            remoteImeKeyInject_ = value;
        }

        private void clearRemoteImeKeyInject() {
            remoteImeKeyInject_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteImeKeyInject(RemoteImeKeyInject value) {
            value.getClass();
            if (remoteImeKeyInject_ != null &&
                    remoteImeKeyInject_ != RemoteImeKeyInject.getDefaultInstance()) {
                remoteImeKeyInject_
                        = RemoteImeKeyInject.newBuilder(remoteImeKeyInject_).mergeFrom(value).buildPartial();
            } else {
                remoteImeKeyInject_ = value;
            }
        }

        public static final int REMOTE_IME_BATCH_EDIT_FIELD_NUMBER = 21;
        private RemoteImeBatchEdit remoteImeBatchEdit_;

        public boolean hasRemoteImeBatchEdit() {
            return remoteImeBatchEdit_ != null;
        }

        public RemoteImeBatchEdit getRemoteImeBatchEdit() {
            return remoteImeBatchEdit_ == null
                    ? RemoteImeBatchEdit.getDefaultInstance()
                    : remoteImeBatchEdit_;
        }

        final void setRemoteImeBatchEdit(RemoteImeBatchEdit value) {
            value.getClass();
            remoteImeBatchEdit_ = value;
        }

        private void clearRemoteImeBatchEdit() {
            remoteImeBatchEdit_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteImeBatchEdit(RemoteImeBatchEdit value) {
            value.getClass();
            if (remoteImeBatchEdit_ != null &&
                    remoteImeBatchEdit_ != RemoteImeBatchEdit.getDefaultInstance()) {
                remoteImeBatchEdit_
                        = RemoteImeBatchEdit.newBuilder(remoteImeBatchEdit_).mergeFrom(value).buildPartial();
            } else {
                remoteImeBatchEdit_ = value;
            }
        }

        public static final int REMOTE_IME_SHOW_REQUEST_FIELD_NUMBER = 22;
        private RemoteImeShowRequest remoteImeShowRequest_;

        public boolean hasRemoteImeShowRequest() {
            return remoteImeShowRequest_ != null;
        }

        public RemoteImeShowRequest getRemoteImeShowRequest() {
            return remoteImeShowRequest_ == null
                    ? RemoteImeShowRequest.getDefaultInstance()
                    : remoteImeShowRequest_;
        }

        private void setRemoteImeShowRequest(RemoteImeShowRequest value) {
            value.getClass();
            remoteImeShowRequest_ = value;
        }

        private void clearRemoteImeShowRequest() {
            remoteImeShowRequest_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteImeShowRequest(RemoteImeShowRequest value) {
            value.getClass();
            if (remoteImeShowRequest_ != null &&
                    remoteImeShowRequest_ != RemoteImeShowRequest
                    .getDefaultInstance()) {
                remoteImeShowRequest_
                        = RemoteImeShowRequest.newBuilder(remoteImeShowRequest_).mergeFrom(value).buildPartial();
            } else {
                remoteImeShowRequest_ = value;
            }
        }

        public static final int REMOTE_VOICE_BEGIN_FIELD_NUMBER = 30;
        private RemoteVoiceBegin remoteVoiceBegin_;

        public boolean hasRemoteVoiceBegin() {
            return remoteVoiceBegin_ != null;
        }

        public RemoteVoiceBegin getRemoteVoiceBegin() {
            return remoteVoiceBegin_ == null
                    ? RemoteVoiceBegin.getDefaultInstance()
                    : remoteVoiceBegin_;
        }

        final void setRemoteVoiceBegin(RemoteVoiceBegin value) {
            value.getClass();
            remoteVoiceBegin_ = value;
        }

        private void clearRemoteVoiceBegin() {
            remoteVoiceBegin_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteVoiceBegin(RemoteVoiceBegin value) {
            value.getClass();
            if (remoteVoiceBegin_ != null &&
                    remoteVoiceBegin_ != RemoteVoiceBegin.getDefaultInstance()) {
                remoteVoiceBegin_
                        = RemoteVoiceBegin.newBuilder(remoteVoiceBegin_).mergeFrom(value).buildPartial();
            } else {
                remoteVoiceBegin_ = value;
            }
        }

        public static final int REMOTE_VOICE_PAYLOAD_FIELD_NUMBER = 31;
        private RemoteVoicePayload remoteVoicePayload_;

        public boolean hasRemoteVoicePayload() {
            return remoteVoicePayload_ != null;
        }

        public RemoteVoicePayload getRemoteVoicePayload() {
            return remoteVoicePayload_ == null
                    ? RemoteVoicePayload.getDefaultInstance()
                    : remoteVoicePayload_;
        }

        final void setRemoteVoicePayload(RemoteVoicePayload value) {
            value.getClass();
            remoteVoicePayload_ = value;
        }

        private void clearRemoteVoicePayload() {
            remoteVoicePayload_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteVoicePayload(RemoteVoicePayload value) {
            value.getClass();
            if (remoteVoicePayload_ != null &&
                    remoteVoicePayload_ != RemoteVoicePayload.getDefaultInstance()) {
                remoteVoicePayload_
                        = RemoteVoicePayload.newBuilder(remoteVoicePayload_).mergeFrom(value).buildPartial();
            } else {
                remoteVoicePayload_ = value;
            }
        }

        public static final int REMOTE_VOICE_END_FIELD_NUMBER = 32;
        private RemoteVoiceEnd remoteVoiceEnd_;

        public boolean hasRemoteVoiceEnd() {
            return remoteVoiceEnd_ != null;
        }

        public RemoteVoiceEnd getRemoteVoiceEnd() {
            return remoteVoiceEnd_ == null
                    ? RemoteVoiceEnd.getDefaultInstance()
                    : remoteVoiceEnd_;
        }

        final void setRemoteVoiceEnd(RemoteVoiceEnd value) {
            value.getClass();
            remoteVoiceEnd_ = value;
        }

        private void clearRemoteVoiceEnd() {
            remoteVoiceEnd_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteVoiceEnd(RemoteVoiceEnd value) {
            value.getClass();
            if (remoteVoiceEnd_ != null &&
                    remoteVoiceEnd_ != RemoteVoiceEnd.getDefaultInstance()) {
                remoteVoiceEnd_
                        = RemoteVoiceEnd.newBuilder(remoteVoiceEnd_).mergeFrom(value).buildPartial();
            } else {
                remoteVoiceEnd_ = value;
            }
        }

        public static final int REMOTE_START_FIELD_NUMBER = 40;
        private RemoteStart remoteStart_;

        public boolean hasRemoteStart() {
            return remoteStart_ != null;
        }

        public RemoteStart getRemoteStart() {
            return remoteStart_ == null ? RemoteStart.getDefaultInstance() : remoteStart_;
        }

        private void setRemoteStart(RemoteStart value) {
            value.getClass();
            remoteStart_ = value;
        }

        private void clearRemoteStart() {
            remoteStart_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteStart(RemoteStart value) {
            value.getClass();
            if (remoteStart_ != null &&
                    remoteStart_ != RemoteStart.getDefaultInstance()) {
                remoteStart_
                        = RemoteStart.newBuilder(remoteStart_).mergeFrom(value).buildPartial();
            } else {
                remoteStart_ = value;
            }
        }

        public static final int REMOTE_SET_VOLUME_LEVEL_FIELD_NUMBER = 50;
        private RemoteSetVolumeLevel remoteSetVolumeLevel_;

        public boolean hasRemoteSetVolumeLevel() {
            return remoteSetVolumeLevel_ != null;
        }

        public RemoteSetVolumeLevel getRemoteSetVolumeLevel() {
            return remoteSetVolumeLevel_ == null
                    ? RemoteSetVolumeLevel.getDefaultInstance()
                    : remoteSetVolumeLevel_;
        }

        private void setRemoteSetVolumeLevel(RemoteSetVolumeLevel value) {
            value.getClass();
            remoteSetVolumeLevel_ = value;
        }

        private void clearRemoteSetVolumeLevel() {
            remoteSetVolumeLevel_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteSetVolumeLevel(RemoteSetVolumeLevel value) {
            value.getClass();
            if (remoteSetVolumeLevel_ != null &&
                    remoteSetVolumeLevel_ != RemoteSetVolumeLevel.getDefaultInstance()) {
                remoteSetVolumeLevel_
                        = RemoteSetVolumeLevel.newBuilder(remoteSetVolumeLevel_).mergeFrom(value).buildPartial();
            } else {
                remoteSetVolumeLevel_ = value;
            }
        }

        public static final int REMOTE_ADJUST_VOLUME_LEVEL_FIELD_NUMBER = 51;
        private RemoteAdjustVolumeLevel remoteAdjustVolumeLevel_;

        public boolean hasRemoteAdjustVolumeLevel() {
            return remoteAdjustVolumeLevel_ != null;
        }

        public RemoteAdjustVolumeLevel getRemoteAdjustVolumeLevel() {
            return remoteAdjustVolumeLevel_ == null
                    ? RemoteAdjustVolumeLevel.getDefaultInstance()
                    : remoteAdjustVolumeLevel_;
        }

        private void setRemoteAdjustVolumeLevel(RemoteAdjustVolumeLevel value) {
            value.getClass();
            remoteAdjustVolumeLevel_ = value;
        }

        private void clearRemoteAdjustVolumeLevel() {
            remoteAdjustVolumeLevel_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteAdjustVolumeLevel(RemoteAdjustVolumeLevel value) {
            value.getClass();
            if (remoteAdjustVolumeLevel_ != null &&
                    remoteAdjustVolumeLevel_ != RemoteAdjustVolumeLevel.getDefaultInstance()) {
                remoteAdjustVolumeLevel_
                        = RemoteAdjustVolumeLevel.newBuilder(remoteAdjustVolumeLevel_).mergeFrom(value).buildPartial();
            } else {
                remoteAdjustVolumeLevel_ = value;
            }
        }

        public static final int REMOTE_SET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 60;
        private RemoteSetPreferredAudioDevice remoteSetPreferredAudioDevice_;

        public boolean hasRemoteSetPreferredAudioDevice() {
            return remoteSetPreferredAudioDevice_ != null;
        }

        public RemoteSetPreferredAudioDevice getRemoteSetPreferredAudioDevice() {
            return remoteSetPreferredAudioDevice_ == null
                    ? RemoteSetPreferredAudioDevice.getDefaultInstance()
                    : remoteSetPreferredAudioDevice_;
        }

        private void setRemoteSetPreferredAudioDevice(RemoteSetPreferredAudioDevice value) {
            value.getClass();
            remoteSetPreferredAudioDevice_ = value;
        }

        private void clearRemoteSetPreferredAudioDevice() {
            remoteSetPreferredAudioDevice_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteSetPreferredAudioDevice(RemoteSetPreferredAudioDevice value) {
            value.getClass();
            if (remoteSetPreferredAudioDevice_ != null &&
                    remoteSetPreferredAudioDevice_ != RemoteSetPreferredAudioDevice
                    .getDefaultInstance()) {
                remoteSetPreferredAudioDevice_
                        = RemoteSetPreferredAudioDevice.newBuilder(remoteSetPreferredAudioDevice_).mergeFrom(value).buildPartial();
            } else {
                remoteSetPreferredAudioDevice_ = value;
            }
        }

        public static final int REMOTE_RESET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 61;
        private RemoteResetPreferredAudioDevice remoteResetPreferredAudioDevice_;

        public boolean hasRemoteResetPreferredAudioDevice() {
            return remoteResetPreferredAudioDevice_ != null;
        }

        public RemoteResetPreferredAudioDevice getRemoteResetPreferredAudioDevice() {
            return remoteResetPreferredAudioDevice_ == null
                    ? RemoteResetPreferredAudioDevice.getDefaultInstance()
                    : remoteResetPreferredAudioDevice_;
        }

        private void setRemoteResetPreferredAudioDevice(RemoteResetPreferredAudioDevice value) {
            value.getClass();
            remoteResetPreferredAudioDevice_ = value;
        }

        private void clearRemoteResetPreferredAudioDevice() {
            remoteResetPreferredAudioDevice_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteResetPreferredAudioDevice(RemoteResetPreferredAudioDevice value) {
            value.getClass();
            if (remoteResetPreferredAudioDevice_ != null &&
                    remoteResetPreferredAudioDevice_ != RemoteResetPreferredAudioDevice
                    .getDefaultInstance()) {
                remoteResetPreferredAudioDevice_
                        = RemoteResetPreferredAudioDevice.newBuilder(remoteResetPreferredAudioDevice_).mergeFrom(value).buildPartial();
            } else {
                remoteResetPreferredAudioDevice_ = value;
            }
        }

        public static final int REMOTE_APP_LINK_LAUNCH_REQUEST_FIELD_NUMBER = 90;
        private RemoteAppLinkLaunchRequest remoteAppLinkLaunchRequest_;

        public boolean hasRemoteAppLinkLaunchRequest() {
            return remoteAppLinkLaunchRequest_ != null;
        }

        public RemoteAppLinkLaunchRequest getRemoteAppLinkLaunchRequest() {
            return remoteAppLinkLaunchRequest_ == null
                    ? RemoteAppLinkLaunchRequest.getDefaultInstance()
                    : remoteAppLinkLaunchRequest_;
        }

        final void setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest value) {
            value.getClass();
            remoteAppLinkLaunchRequest_ = value;
        }

        private void clearRemoteAppLinkLaunchRequest() {
            remoteAppLinkLaunchRequest_ = null;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest value) {
            value.getClass();
            if (remoteAppLinkLaunchRequest_ != null &&
                    remoteAppLinkLaunchRequest_ != RemoteAppLinkLaunchRequest
                    .getDefaultInstance()) {
                remoteAppLinkLaunchRequest_
                        = RemoteAppLinkLaunchRequest.newBuilder(remoteAppLinkLaunchRequest_).mergeFrom(value).buildPartial();
            } else {
                remoteAppLinkLaunchRequest_ = value;
            }
        }

        public static RemoteMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RemoteMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RemoteMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RemoteMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteMessage parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RemoteMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteMessage parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteMessage parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RemoteMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteMessage.Builder newBuilder() {
            return (RemoteMessage.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteMessage.Builder newBuilder(RemoteMessage prototype) {
            return (RemoteMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RemoteMessage();
                }
                case NEW_BUILDER: {
                    return new RemoteMessage.Builder(DEFAULT_INSTANCE);
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order the info string lists their field numbers
                    Object[] objects = new Object[]{
                            "remoteConfigure_",
                            "remoteSetActive_",
                            "remoteError_",
                            "remotePingRequest_",
                            "remotePingResponse_",
                            "remoteKeyInject_",
                            "remoteImeKeyInject_",
                            "remoteImeBatchEdit_",
                            "remoteImeShowRequest_",
                            "remoteVoiceBegin_",
                            "remoteVoicePayload_",
                            "remoteVoiceEnd_",
                            "remoteStart_",
                            "remoteSetVolumeLevel_",
                            "remoteAdjustVolumeLevel_",
                            "remoteSetPreferredAudioDevice_",
                            "remoteResetPreferredAudioDevice_",
                            "remoteAppLinkLaunchRequest_",
                    };
                    String info =
                            "\u0000\u0012\u0000\u0000\u0001Z\u0012\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
                                    "\t\b\t\t\t\n\t\u0014\t\u0015\t\u0016\t\u001e\t\u001f\t \t(\t2\t3\t<\t=" +
                                    "\tZ\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<RemoteMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<RemoteMessage>(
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

        private static final RemoteMessage DEFAULT_INSTANCE;

        static {
            RemoteMessage defaultInstance = new RemoteMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    RemoteMessage.class, defaultInstance);
        }

        public static RemoteMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<RemoteMessage> PARSER;

        public static Parser<RemoteMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteMessage, RemoteMessage.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteMessage) lite);
            }

            public final Builder setRemoteConfigure(RemoteConfigure value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemoteConfigure(value);
                return this;
            }

            public final Builder setRemoteSetActive(RemoteSetActive value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemoteSetActive(value);
                return this;
            }

            public final Builder setRemotePingResponse(RemotePingResponse value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemotePingResponse(value);
                return this;
            }

            public final Builder setRemoteKeyInject(RemoteKeyInject value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemoteKeyInject(value);
                return this;
            }

            public final Builder setRemoteImeBatchEdit(RemoteImeBatchEdit value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemoteImeBatchEdit(value);
                return this;
            }

            public final Builder setRemoteVoiceBegin(RemoteVoiceBegin value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemoteVoiceBegin(value);
                return this;
            }

            public final Builder setRemoteVoicePayload(RemoteVoicePayload value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemoteVoicePayload(value);
                return this;
            }

            public final Builder setRemoteVoiceEnd(RemoteVoiceEnd value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemoteVoiceEnd(value);
                return this;
            }

            public final Builder setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest value) {
                copyOnWrite();
                ((RemoteMessage) this.instance).setRemoteAppLinkLaunchRequest(value);
                return this;
            }
        }
    }

    public static final class RemotePingRequest extends GeneratedMessageLite<RemotePingRequest, RemotePingRequest.Builder> implements MessageLiteOrBuilder {
        private static final RemotePingRequest DEFAULT_INSTANCE = new RemotePingRequest();
        private static volatile Parser<RemotePingRequest> PARSER = null;
        public static final int VAL1_FIELD_NUMBER = 1;
        public static final int VAL2_FIELD_NUMBER = 2;
        private int val1_;
        private int val2_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemotePingRequest.class, DEFAULT_INSTANCE);
        }

        public static RemotePingRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static RemotePingRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemotePingRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static RemotePingRequest.Builder newBuilder(RemotePingRequest request) {
            return DEFAULT_INSTANCE.createBuilder(request);
        }

        public static RemotePingRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static RemotePingRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static RemotePingRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemotePingRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static RemotePingRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemotePingRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static RemotePingRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemotePingRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static RemotePingRequest parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemotePingRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        private RemotePingRequest() {
        }

        private void clearVal1() {
            this.val1_ = 0;
        }

        private void clearVal2() {
            this.val2_ = 0;
        }

        public static RemotePingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemotePingRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setVal1(int val1) {
            this.val1_ = val1;
        }

        private void setVal2(int val2) {
            this.val2_ = val2;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemotePingRequest();
                case NEW_BUILDER:
                    return new RemotePingRequest.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"val1_", "val2_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemotePingRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemotePingRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<RemotePingRequest> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser2;
                                return parser2;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getVal1() {
            return this.val1_;
        }

        public int getVal2() {
            return this.val2_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemotePingRequest, RemotePingRequest.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemotePingRequest) lite);
            }
        }
    }

    public static final class RemotePingResponse extends GeneratedMessageLite<RemotePingResponse, RemotePingResponse.Builder> implements MessageLiteOrBuilder {
        private static final RemotePingResponse DEFAULT_INSTANCE = new RemotePingResponse();
        private static volatile Parser<RemotePingResponse> PARSER = null;
        public static final int VAL1_FIELD_NUMBER = 1;
        private int val1_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemotePingResponse.class, DEFAULT_INSTANCE);
        }

        public static RemotePingResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static RemotePingResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemotePingResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static RemotePingResponse.Builder newBuilder(RemotePingResponse response) {
            return DEFAULT_INSTANCE.createBuilder(response);
        }

        public static RemotePingResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static RemotePingResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static RemotePingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemotePingResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static RemotePingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemotePingResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static RemotePingResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemotePingResponse parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static RemotePingResponse parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemotePingResponse parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        private RemotePingResponse() {
        }

        private void clearVal1() {
            this.val1_ = 0;
        }

        public static RemotePingResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemotePingResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        final void setVal1(int value) {
            this.val1_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemotePingResponse();
                case NEW_BUILDER:
                    return new RemotePingResponse.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"val1_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemotePingResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemotePingResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<RemotePingResponse> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser2;
                                return parser2;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getVal1() {
            return this.val1_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemotePingResponse, RemotePingResponse.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemotePingResponse) defaultInstance);
            }

            public final Builder setVal1(int value) {
                // Must run before the write, so that a message already built from this builder, or the
                // shared default instance, is not changed.
                copyOnWrite();
                ((RemotePingResponse) this.instance).setVal1(value);
                return this;
            }
        }
    }

    public static final class RemoteResetPreferredAudioDevice extends GeneratedMessageLite<RemoteResetPreferredAudioDevice, RemoteResetPreferredAudioDevice.Builder> implements MessageLiteOrBuilder {
        private static final RemoteResetPreferredAudioDevice DEFAULT_INSTANCE = new RemoteResetPreferredAudioDevice();
        private static volatile Parser<RemoteResetPreferredAudioDevice> PARSER = null;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteResetPreferredAudioDevice.class, DEFAULT_INSTANCE);
        }

        public static RemoteResetPreferredAudioDevice.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteResetPreferredAudioDevice parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static RemoteResetPreferredAudioDevice.Builder newBuilder(RemoteResetPreferredAudioDevice device) {
            return DEFAULT_INSTANCE.createBuilder(device);
        }

        public static RemoteResetPreferredAudioDevice parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static RemoteResetPreferredAudioDevice parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        private RemoteResetPreferredAudioDevice() {
        }

        public static RemoteResetPreferredAudioDevice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteResetPreferredAudioDevice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteResetPreferredAudioDevice();
                case NEW_BUILDER:
                    return new RemoteResetPreferredAudioDevice.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteResetPreferredAudioDevice> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteResetPreferredAudioDevice.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<RemoteResetPreferredAudioDevice> parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser2;
                                return parser2;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteResetPreferredAudioDevice, RemoteResetPreferredAudioDevice.Builder> implements MessageLiteOrBuilder {
            /**
             * The message has no fields, so this builder only yields empty messages. Passing any other
             * message type here fails the cast.
             */
            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemoteResetPreferredAudioDevice) defaultInstance);
            }
        }
    }

    public static final class RemoteSetActive extends GeneratedMessageLite<RemoteSetActive, RemoteSetActive.Builder> implements MessageLiteOrBuilder {
        public static final int ACTIVE_FIELD_NUMBER = 1;
        private static final RemoteSetActive DEFAULT_INSTANCE;
        private static volatile Parser<RemoteSetActive> PARSER;
        private int active_;

        private RemoteSetActive() {
        }

        public int getActive() {
            return this.active_;
        }

        final void setActive(int value) {
            this.active_ = value;
        }

        private void clearActive() {
            this.active_ = 0;
        }

        public static RemoteSetActive parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetActive parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetActive parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetActive parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetActive parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetActive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetActive parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetActive parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetActive parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetActive parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetActive parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetActive parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetActive.Builder newBuilder() {
            return (RemoteSetActive.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteSetActive.Builder newBuilder(RemoteSetActive prototype) {
            return (RemoteSetActive.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RemoteSetActive getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteSetActive> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteSetActive();
                case NEW_BUILDER:
                    return new RemoteSetActive.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"active_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteSetActive> tmpPar = PARSER;
                    if (tmpPar == null) {
                        synchronized (RemoteSetActive.class) {
                            tmpPar = PARSER;
                            if (tmpPar == null) {
                                tmpPar = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPar;
                            }
                        }
                    }
                    return tmpPar;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            RemoteSetActive defaultInstance = new RemoteSetActive();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteSetActive.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteSetActive, RemoteSetActive.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemoteSetActive) defaultInstance);
            }

            public final Builder setActive(int value) {
                // Copy before writing, so that messages built earlier from this builder keep their old
                // value.
                copyOnWrite();
                ((RemoteSetActive) this.instance).setActive(value);
                return this;
            }
        }
    }

    public static final class RemoteSetPreferredAudioDevice extends GeneratedMessageLite<RemoteSetPreferredAudioDevice, RemoteSetPreferredAudioDevice.Builder> implements MessageLiteOrBuilder {
        private static final RemoteSetPreferredAudioDevice DEFAULT_INSTANCE;
        private static volatile Parser<RemoteSetPreferredAudioDevice> PARSER;

        private RemoteSetPreferredAudioDevice() {
        }

        public static RemoteSetPreferredAudioDevice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetPreferredAudioDevice parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetPreferredAudioDevice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetPreferredAudioDevice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetPreferredAudioDevice.Builder newBuilder() {
            return (RemoteSetPreferredAudioDevice.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteSetPreferredAudioDevice.Builder newBuilder(RemoteSetPreferredAudioDevice prototype) {
            return (RemoteSetPreferredAudioDevice.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RemoteSetPreferredAudioDevice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteSetPreferredAudioDevice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteSetPreferredAudioDevice();
                case NEW_BUILDER:
                    return new RemoteSetPreferredAudioDevice.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteSetPreferredAudioDevice> tmpPar = PARSER;
                    if (tmpPar == null) {
                        synchronized (RemoteSetPreferredAudioDevice.class) {
                            tmpPar = PARSER;
                            if (tmpPar == null) {
                                tmpPar = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPar;
                            }
                        }
                    }
                    return tmpPar;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            RemoteSetPreferredAudioDevice defaultInstance = new RemoteSetPreferredAudioDevice();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteSetPreferredAudioDevice.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteSetPreferredAudioDevice, RemoteSetPreferredAudioDevice.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                // The cast throws ClassCastException for any other message type; the message's own
                // dynamicMethod passes its DEFAULT_INSTANCE here.
                super((RemoteSetPreferredAudioDevice) lite);
            }
        }
    }

    public static final class RemoteSetVolumeLevel extends GeneratedMessageLite<RemoteSetVolumeLevel, RemoteSetVolumeLevel.Builder> implements MessageLiteOrBuilder {
        private static final RemoteSetVolumeLevel DEFAULT_INSTANCE;
        public static final int PLAYER_MODEL_FIELD_NUMBER = 3;
        private static volatile Parser<RemoteSetVolumeLevel> PARSER = null;
        public static final int UNKNOWN1_FIELD_NUMBER = 1;
        public static final int UNKNOWN2_FIELD_NUMBER = 2;
        public static final int UNKNOWN4_FIELD_NUMBER = 4;
        public static final int UNKNOWN5_FIELD_NUMBER = 5;
        public static final int VOLUME_LEVEL_FIELD_NUMBER = 7;
        public static final int VOLUME_MAX_FIELD_NUMBER = 6;
        public static final int VOLUME_MUTED_FIELD_NUMBER = 8;
        private int unknown1_;
        private int unknown2_;
        private int unknown4_;
        private int unknown5_;
        private int volumeLevel_;
        private int volumeMax_;
        private boolean volumeMuted_;
        private String playerModel_ = "";

        private RemoteSetVolumeLevel() {
        }

        public int getUnknown1() {
            return this.unknown1_;
        }

        private void setUnknown1(int value) {
            this.unknown1_ = value;
        }

        private void clearUnknown1() {
            this.unknown1_ = 0;
        }

        public int getUnknown2() {
            return this.unknown2_;
        }

        private void setUnknown2(int value) {
            this.unknown2_ = value;
        }

        private void clearUnknown2() {
            this.unknown2_ = 0;
        }

        public String getPlayerModel() {
            return this.playerModel_;
        }

        public ByteString getPlayerModelBytes() {
            return ByteString.copyFromUtf8(this.playerModel_);
        }

        private void setPlayerModel(String value) {
            value.getClass();
            this.playerModel_ = value;
        }

        private void setPlayerModelBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.playerModel_ = value.toStringUtf8();
        }

        private void clearPlayerModel() {
            this.playerModel_ = getDefaultInstance().getPlayerModel();
        }

        public int getUnknown4() {
            return this.unknown4_;
        }

        private void setUnknown4(int value) {
            this.unknown4_ = value;
        }

        private void clearUnknown4() {
            this.unknown4_ = 0;
        }

        public int getUnknown5() {
            return this.unknown5_;
        }

        private void setUnknown5(int value) {
            this.unknown5_ = value;
        }

        private void clearUnknown5() {
            this.unknown5_ = 0;
        }

        public int getVolumeMax() {
            return this.volumeMax_;
        }

        private void setVolumeMax(int value) {
            this.volumeMax_ = value;
        }

        private void clearVolumeMax() {
            this.volumeMax_ = 0;
        }

        public int getVolumeLevel() {
            return this.volumeLevel_;
        }

        private void setVolumeLevel(int value) {
            this.volumeLevel_ = value;
        }

        private void clearVolumeLevel() {
            this.volumeLevel_ = 0;
        }

        public boolean getVolumeMuted() {
            return this.volumeMuted_;
        }

        private void setVolumeMuted(boolean value) {
            this.volumeMuted_ = value;
        }

        private void clearVolumeMuted() {
            this.volumeMuted_ = false;
        }

        public static RemoteSetVolumeLevel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteSetVolumeLevel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static RemoteSetVolumeLevel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetVolumeLevel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetVolumeLevel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetVolumeLevel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetVolumeLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteSetVolumeLevel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteSetVolumeLevel parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetVolumeLevel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetVolumeLevel parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetVolumeLevel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetVolumeLevel parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteSetVolumeLevel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteSetVolumeLevel.Builder newBuilder() {
            return (RemoteSetVolumeLevel.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteSetVolumeLevel.Builder newBuilder(RemoteSetVolumeLevel prototype) {
            return (RemoteSetVolumeLevel.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<RemoteSetVolumeLevel> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteSetVolumeLevel();
                case NEW_BUILDER:
                    return new RemoteSetVolumeLevel.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the protobuf lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u0007", new Object[]{"unknown1_", "unknown2_", "playerModel_", "unknown4_", "unknown5_", "volumeMax_", "volumeLevel_", "volumeMuted_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteSetVolumeLevel> parser2 = PARSER;
                    parser = parser2;
                    if (parser2 == null) {
                        synchronized (RemoteSetVolumeLevel.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            RemoteSetVolumeLevel defaultInstance = new RemoteSetVolumeLevel();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteSetVolumeLevel.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteSetVolumeLevel, RemoteSetVolumeLevel.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                // The cast rejects any message other than RemoteSetVolumeLevel with a ClassCastException
                // before the base builder receives it.
                super((RemoteSetVolumeLevel) lite);
            }
        }
    }

    public static final class RemoteStart extends GeneratedMessageLite<RemoteStart, RemoteStart.Builder> implements MessageLiteOrBuilder {
        private static final RemoteStart DEFAULT_INSTANCE;
        private static volatile Parser<RemoteStart> PARSER = null;
        public static final int STARTED_FIELD_NUMBER = 1;
        private boolean started_;

        private RemoteStart() {
        }

        public boolean getStarted() {
            return this.started_;
        }

        private void setStarted(boolean value) {
            this.started_ = value;
        }

        private void clearStarted() {
            this.started_ = false;
        }

        public static RemoteStart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteStart> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static RemoteStart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteStart parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteStart parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteStart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteStart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteStart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteStart parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteStart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteStart parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteStart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteStart parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteStart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteStart.Builder newBuilder() {
            return (RemoteStart.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteStart.Builder newBuilder(RemoteStart prototype) {
            return (RemoteStart.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<RemoteStart> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteStart();
                case NEW_BUILDER:
                    return new RemoteStart.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the protobuf lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"started_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteStart> parser2 = PARSER;
                    parser = parser2;
                    if (parser2 == null) {
                        synchronized (RemoteStart.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            RemoteStart defaultInstance = new RemoteStart();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteStart.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteStart, RemoteStart.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                // The cast throws ClassCastException unless given a RemoteStart; its
                // dynamicMethod passes DEFAULT_INSTANCE here.
                super((RemoteStart) lite);
            }
        }
    }

    public static final class RemoteTextFieldStatus extends GeneratedMessageLite<RemoteTextFieldStatus, RemoteTextFieldStatus.Builder> implements MessageLiteOrBuilder {
        public static final int COUNTER_FIELD_FIELD_NUMBER = 1;
        private static final RemoteTextFieldStatus DEFAULT_INSTANCE;
        public static final int END_FIELD_NUMBER = 4;
        public static final int INT5_FIELD_NUMBER = 5;
        public static final int LABEL_FIELD_NUMBER = 6;
        private static volatile Parser<RemoteTextFieldStatus> PARSER = null;
        public static final int START_FIELD_NUMBER = 3;
        public static final int VALUE_FIELD_NUMBER = 2;
        private int counterField_;
        private int end_;
        private int int5_;
        private String label_ = "";
        private int start_;
        private String value_ = "";

        private RemoteTextFieldStatus() {
        }

        public int getCounterField() {
            return this.counterField_;
        }

        private void setCounterField(int value) {
            this.counterField_ = value;
        }

        private void clearCounterField() {
            this.counterField_ = 0;
        }

        public String getValue() {
            return this.value_;
        }

        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        private void setValue(String value) {
            Objects.requireNonNull(value);
            this.value_ = value;
        }

        private void clearValue() {
            this.value_ = getDefaultInstance().getValue();
        }

        private void setValueBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.value_ = value.toStringUtf8();
        }

        public int getStart() {
            return this.start_;
        }

        private void setStart(int value) {
            this.start_ = value;
        }

        private void clearStart() {
            this.start_ = 0;
        }

        public int getEnd() {
            return this.end_;
        }

        private void setEnd(int value) {
            this.end_ = value;
        }

        private void clearEnd() {
            this.end_ = 0;
        }

        public int getInt5() {
            return this.int5_;
        }

        private void setInt5(int value) {
            this.int5_ = value;
        }

        private void clearInt5() {
            this.int5_ = 0;
        }

        public String getLabel() {
            return this.label_;
        }

        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        private void setLabel(String value) {
            Objects.requireNonNull(value);
            this.label_ = value;
        }

        private void clearLabel() {
            this.label_ = getDefaultInstance().getLabel();
        }

        private void setLabelBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.label_ = value.toStringUtf8();
        }

        public static RemoteTextFieldStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteTextFieldStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteTextFieldStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteTextFieldStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteTextFieldStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteTextFieldStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteTextFieldStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteTextFieldStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteTextFieldStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteTextFieldStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteTextFieldStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteTextFieldStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteTextFieldStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteTextFieldStatus.Builder newBuilder() {
            return (RemoteTextFieldStatus.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteTextFieldStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteTextFieldStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static RemoteTextFieldStatus.Builder newBuilder(RemoteTextFieldStatus prototype) {
            return (RemoteTextFieldStatus.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            RemoteTextFieldStatus defaultInstance = new RemoteTextFieldStatus();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteTextFieldStatus.class, defaultInstance);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteTextFieldStatus();
                case NEW_BUILDER:
                    return new RemoteTextFieldStatus.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208", new Object[]{"counterField_", "value_", "start_", "end_", "int5_", "label_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteTextFieldStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteTextFieldStatus.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteTextFieldStatus, RemoteTextFieldStatus.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                // The argument must be a RemoteTextFieldStatus, or this cast throws
                // ClassCastException before any builder exists.
                super((RemoteTextFieldStatus) lite);
            }

            public final Builder setLabel(String value) {
                copyOnWrite();
                ((RemoteTextFieldStatus) this.instance).setLabel(value);
                return this;
            }
        }
    }

    public static final class RemoteVoiceBegin extends GeneratedMessageLite<RemoteVoiceBegin, RemoteVoiceBegin.Builder> implements MessageLiteOrBuilder {
        private static final RemoteVoiceBegin DEFAULT_INSTANCE;
        private static volatile Parser<RemoteVoiceBegin> PARSER = null;
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        public static final int VOICE_CONFIG_FIELD_NUMBER = 2;
        private int sessionId_;
        private RemoteVoiceConfig voiceConfig_;

        private RemoteVoiceBegin() {
        }

        public int getSessionId() {
            return this.sessionId_;
        }

        private void setSessionId(int value) {
            this.sessionId_ = value;
        }

        private void clearSessionId() {
            this.sessionId_ = 0;
        }

        public RemoteVoiceConfig getVoiceConfig() {
            RemoteVoiceConfig voiceConfig = this.voiceConfig_;
            return voiceConfig == null ? RemoteVoiceConfig.getDefaultInstance() : voiceConfig;
        }

        final void setVoiceConfig(RemoteVoiceConfig value) {
            Objects.requireNonNull(value);
            this.voiceConfig_ = value;
        }

        private void clearVoiceConfig() {
            this.voiceConfig_ = null;
        }

        private void mergeVoiceConfig(RemoteVoiceConfig value) {
            Objects.requireNonNull(value);
            RemoteVoiceConfig voiceConfig = this.voiceConfig_;
            if (voiceConfig == null || voiceConfig == RemoteVoiceConfig.getDefaultInstance()) {
                this.voiceConfig_ = value;
            } else {
                this.voiceConfig_ = (RemoteVoiceConfig) ((RemoteVoiceConfig.Builder) ((RemoteVoiceConfig.Builder) RemoteVoiceConfig.newBuilder(this.voiceConfig_)).mergeFrom(value)).buildPartial();
            }
        }

        public boolean hasVoiceConfig() {
            return this.voiceConfig_ != null;
        }

        public static RemoteVoiceBegin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteVoiceBegin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteVoiceBegin parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteVoiceBegin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteVoiceBegin parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoteVoiceBegin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoteVoiceBegin parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteVoiceBegin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteVoiceBegin parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteVoiceBegin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteVoiceBegin parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoteVoiceBegin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RemoteVoiceBegin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoteVoiceBegin.Builder newBuilder() {
            return (RemoteVoiceBegin.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteVoiceBegin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteVoiceBegin> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static RemoteVoiceBegin.Builder newBuilder(RemoteVoiceBegin prototype) {
            return (RemoteVoiceBegin.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            RemoteVoiceBegin defaultInstance = new RemoteVoiceBegin();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(RemoteVoiceBegin.class, defaultInstance);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteVoiceBegin();
                case NEW_BUILDER:
                    return new RemoteVoiceBegin.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t", new Object[]{"sessionId_", "voiceConfig_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteVoiceBegin> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteVoiceBegin.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteVoiceBegin, RemoteVoiceBegin.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemoteVoiceBegin) defaultInstance);
            }

            public final Builder setSessionId(int value) {
                copyOnWrite();
                ((RemoteVoiceBegin) instance).setSessionId(value);
                return this;
            }

            /**
             * copyOnWrite runs first so messages already built stay unchanged. A null config throws
             * NullPointerException.
             */
            public final Builder setVoiceConfig(RemoteVoiceConfig voiceConfig) {
                copyOnWrite();
                ((RemoteVoiceBegin) instance).setVoiceConfig(voiceConfig);
                return this;
            }
        }
    }

    /**
     * // RemoteVoicePayload 		- Payload voice remote
     */
    public static final class RemoteVoicePayload extends GeneratedMessageLite<RemoteVoicePayload, RemoteVoicePayload.Builder>
            implements MessageLiteOrBuilder {
        /**
         * VOICE_PAYLOAD_FIELD_NUMBER = 31;
         */
        public static final int VOICE_PAYLOAD_FIELD_NUMBER = 31;
        private static volatile Parser<RemoteVoicePayload> PARSER;
        private static final RemoteVoicePayload DEFAULT_INSTANCE = new RemoteVoicePayload();
        private ByteString voicePayload_ = ByteString.EMPTY;

        //==============================================================================================
        private RemoteVoicePayload() {
        }

        //==============================================================================================
        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteVoicePayload.class, DEFAULT_INSTANCE);
        }

        /**
         * <code>bytes voice_payload = 31;</code>
         */
        public ByteString getVoicePayload() {
            return this.voicePayload_;
        }

        //==============================================================================================
        private void clearVoicePayload() {
            this.voicePayload_ = getDefaultInstance().getVoicePayload();
        }

        //==============================================================================================
        final void setVoicePayload(ByteString value) {
            value.getClass();
            this.voicePayload_ = value;
        }

        //==============================================================================================
        public static RemoteVoicePayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        //==============================================================================================
        public static RemoteVoicePayload.Builder newBuilder() {
            return (RemoteVoicePayload.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        //==============================================================================================
        public static RemoteVoicePayload.Builder newBuilder(RemoteVoicePayload prototype) {
            return (RemoteVoicePayload.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        //==============================================================================================
        public static Parser<RemoteVoicePayload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        //==============================================================================================
        public static RemoteVoicePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        //==============================================================================================
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteVoicePayload();
                case NEW_BUILDER:
                    return new RemoteVoicePayload.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"voicePayload_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u001f\u001f\u0001\u0000\u0000\u0000\u001f\n", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RemoteVoicePayload> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteVoicePayload.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteVoicePayload, RemoteVoicePayload.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteVoicePayload) lite);
            }

            public final Builder setVoicePayload(ByteString value) {
                copyOnWrite();
                ((RemoteVoicePayload) this.instance).setVoicePayload(value);
                return this;
            }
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

    /**
     * The TV's volume step (field 51 of RemoteMessage); the remote neither sends nor reads its fields.
     */
    public static final class RemoteAdjustVolumeLevel extends GeneratedMessageLite<RemoteAdjustVolumeLevel, RemoteAdjustVolumeLevel.Builder> implements MessageLiteOrBuilder {
        private static final RemoteAdjustVolumeLevel DEFAULT_INSTANCE = new RemoteAdjustVolumeLevel();
        private static final Parser<RemoteAdjustVolumeLevel> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteAdjustVolumeLevel.class, DEFAULT_INSTANCE);
        }

        private RemoteAdjustVolumeLevel() {
        }

        public static RemoteAdjustVolumeLevel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteAdjustVolumeLevel.Builder newBuilder(RemoteAdjustVolumeLevel prototype) {
            return (RemoteAdjustVolumeLevel.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteAdjustVolumeLevel();
                case NEW_BUILDER:
                    return new RemoteAdjustVolumeLevel.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteAdjustVolumeLevel, RemoteAdjustVolumeLevel.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteAdjustVolumeLevel) lite);
            }
        }
    }

    /**
     * The focused app's IME state that the TV sends with RemoteImeKeyInject: its counter goes back
     * with each text edit.
     */
    public static final class RemoteAppInfo extends GeneratedMessageLite<RemoteAppInfo, RemoteAppInfo.Builder> implements MessageLiteOrBuilder {
        public static final int COUNTER_FIELD_NUMBER = 1;
        private static final RemoteAppInfo DEFAULT_INSTANCE = new RemoteAppInfo();
        private static final Parser<RemoteAppInfo> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private int counter_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteAppInfo.class, DEFAULT_INSTANCE);
        }

        private RemoteAppInfo() {
        }

        public int getCounter() {
            return this.counter_;
        }

        public static RemoteAppInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteAppInfo.Builder newBuilder(RemoteAppInfo prototype) {
            return (RemoteAppInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteAppInfo();
                case NEW_BUILDER:
                    return new RemoteAppInfo.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"counter_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteAppInfo, RemoteAppInfo.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteAppInfo) lite);
            }
        }
    }

    /**
     * The phone's own description, sent inside RemoteConfigure.
     */
    public static final class RemoteDeviceInfo extends GeneratedMessageLite<RemoteDeviceInfo, RemoteDeviceInfo.Builder> implements MessageLiteOrBuilder {
        private static final RemoteDeviceInfo DEFAULT_INSTANCE = new RemoteDeviceInfo();
        private static final Parser<RemoteDeviceInfo> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private String model_ = "";
        private String vendor_ = "";
        private int unknown1_;
        private String unknown2_ = "";
        private String packageName_ = "";
        private String appVersion_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteDeviceInfo.class, DEFAULT_INSTANCE);
        }

        private RemoteDeviceInfo() {
        }

        private void setModel(String value) {
            value.getClass();
            this.model_ = value;
        }

        private void setVendor(String value) {
            value.getClass();
            this.vendor_ = value;
        }

        private void setUnknown1(int value) {
            this.unknown1_ = value;
        }

        private void setUnknown2(String value) {
            value.getClass();
            this.unknown2_ = value;
        }

        private void setPackageName(String value) {
            value.getClass();
            this.packageName_ = value;
        }

        private void setAppVersion(String value) {
            value.getClass();
            this.appVersion_ = value;
        }

        public static RemoteDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteDeviceInfo.Builder newBuilder() {
            return (RemoteDeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteDeviceInfo.Builder newBuilder(RemoteDeviceInfo prototype) {
            return (RemoteDeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteDeviceInfo();
                case NEW_BUILDER:
                    return new RemoteDeviceInfo.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208",
                            new Object[]{"model_", "vendor_", "unknown1_", "unknown2_", "packageName_", "appVersion_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }

        /**
         * Every setter calls copyOnWrite before touching the instance, so messages built earlier keep
         * their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RemoteDeviceInfo, RemoteDeviceInfo.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteDeviceInfo) lite);
            }

            public final Builder setModel(String str) {
                copyOnWrite();
                ((RemoteDeviceInfo) this.instance).setModel(str);
                return this;
            }

            public final Builder setPackageName(String str) {
                copyOnWrite();
                ((RemoteDeviceInfo) this.instance).setPackageName(str);
                return this;
            }

            public final Builder setAppVersion(String value) {
                copyOnWrite();
                ((RemoteDeviceInfo) this.instance).setAppVersion(value);
                return this;
            }

            public final Builder setVendor(String value) {
                copyOnWrite();
                ((RemoteDeviceInfo) this.instance).setVendor(value);
                return this;
            }

            public final Builder setUnknown1(int value) {
                copyOnWrite();
                ((RemoteDeviceInfo) this.instance).setUnknown1(value);
                return this;
            }

            public final Builder setUnknown2(String value) {
                copyOnWrite();
                ((RemoteDeviceInfo) this.instance).setUnknown2(value);
                return this;
            }
        }
    }

    public interface RemoteEditInfoOrBuilder extends MessageLiteOrBuilder {
        int getInsert();

        RemoteImeObject getTextFieldStatus();
    }

    /**
     * One edit of a RemoteImeBatchEdit: the field's new text and selection.
     */
    public static final class RemoteEditInfo extends GeneratedMessageLite<RemoteEditInfo, RemoteEditInfo.Builder> implements RemoteEditInfoOrBuilder {
        public static final int INSERT_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
        private static final RemoteEditInfo DEFAULT_INSTANCE = new RemoteEditInfo();
        private static final Parser<RemoteEditInfo> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private int insert_;
        private RemoteImeObject textFieldStatus_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteEditInfo.class, DEFAULT_INSTANCE);
        }

        private RemoteEditInfo() {
        }

        @Override
        public int getInsert() {
            return this.insert_;
        }

        @Override
        public RemoteImeObject getTextFieldStatus() {
            return this.textFieldStatus_ == null ? RemoteImeObject.getDefaultInstance() : this.textFieldStatus_;
        }

        public static RemoteEditInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteEditInfo.Builder newBuilder() {
            return (RemoteEditInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteEditInfo.Builder newBuilder(RemoteEditInfo prototype) {
            return (RemoteEditInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteEditInfo();
                case NEW_BUILDER:
                    return new RemoteEditInfo.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t", new Object[]{"insert_", "textFieldStatus_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteEditInfo, RemoteEditInfo.Builder> implements RemoteEditInfoOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteEditInfo) lite);
            }

            @Override
            public int getInsert() {
                return this.instance.getInsert();
            }

            @Override
            public RemoteImeObject getTextFieldStatus() {
                return this.instance.getTextFieldStatus();
            }

            public final RemoteEditInfo.Builder setInsert(int value) {
                copyOnWrite();
                this.instance.insert_ = value;
                return this;
            }

            public final RemoteEditInfo.Builder setTextFieldStatus(RemoteImeObject value) {
                value.getClass();
                copyOnWrite();
                this.instance.textFieldStatus_ = value;
                return this;
            }
        }
    }

    /**
     * The TV asks for the keyboard: the focused field's status.
     */
    public static final class RemoteImeShowRequest extends GeneratedMessageLite<RemoteImeShowRequest, RemoteImeShowRequest.Builder> implements MessageLiteOrBuilder {
        public static final int REMOTE_TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
        private static final RemoteImeShowRequest DEFAULT_INSTANCE = new RemoteImeShowRequest();
        private static final Parser<RemoteImeShowRequest> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private RemoteTextFieldStatus remoteTextFieldStatus_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteImeShowRequest.class, DEFAULT_INSTANCE);
        }

        private RemoteImeShowRequest() {
        }

        public boolean hasRemoteTextFieldStatus() {
            return this.remoteTextFieldStatus_ != null;
        }

        public RemoteTextFieldStatus getRemoteTextFieldStatus() {
            return this.remoteTextFieldStatus_ == null ? RemoteTextFieldStatus.getDefaultInstance() : this.remoteTextFieldStatus_;
        }

        public static RemoteImeShowRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteImeShowRequest.Builder newBuilder(RemoteImeShowRequest prototype) {
            return (RemoteImeShowRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteImeShowRequest();
                case NEW_BUILDER:
                    return new RemoteImeShowRequest.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\t", new Object[]{"remoteTextFieldStatus_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }

        /**
         * Declares no setters, so built messages hold default values unless merged into.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RemoteImeShowRequest, RemoteImeShowRequest.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemoteImeShowRequest) defaultInstance);
            }
        }
    }

    /**
     * A key press: the key's code and how it is pressed.
     */
    public static final class RemoteKeyInject extends GeneratedMessageLite<RemoteKeyInject, RemoteKeyInject.Builder> implements MessageLiteOrBuilder {
        public static final int KEY_CODE_FIELD_NUMBER = 1;
        public static final int DIRECTION_FIELD_NUMBER = 2;
        private static final RemoteKeyInject DEFAULT_INSTANCE = new RemoteKeyInject();
        private static final Parser<RemoteKeyInject> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private int keyCode_;
        private int direction_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteKeyInject.class, DEFAULT_INSTANCE);
        }

        private RemoteKeyInject() {
        }

        public static RemoteKeyInject getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteKeyInject.Builder newBuilder() {
            return (RemoteKeyInject.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteKeyInject.Builder newBuilder(RemoteKeyInject prototype) {
            return (RemoteKeyInject.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteKeyInject();
                case NEW_BUILDER:
                    return new RemoteKeyInject.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f", new Object[]{"keyCode_", "direction_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteKeyInject, RemoteKeyInject.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteKeyInject) lite);
            }

            public final RemoteKeyInject.Builder setKeyCode(RemoteKeyCode value) {
                copyOnWrite();
                this.instance.keyCode_ = value.getNumber();
                return this;
            }

            public final RemoteKeyInject.Builder setDirection(RemoteDirection value) {
                copyOnWrite();
                this.instance.direction_ = value.getNumber();
                return this;
            }
        }
    }

    /**
     * The microphone's format, sent with RemoteVoiceBegin.
     */
    public static final class RemoteVoiceConfig extends GeneratedMessageLite<RemoteVoiceConfig, RemoteVoiceConfig.Builder> implements MessageLiteOrBuilder {
        private static final RemoteVoiceConfig DEFAULT_INSTANCE = new RemoteVoiceConfig();
        private static final Parser<RemoteVoiceConfig> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private int sampleRate_;
        private int channelConfig_;
        private int audioFormat_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteVoiceConfig.class, DEFAULT_INSTANCE);
        }

        private RemoteVoiceConfig() {
        }

        private void setSampleRate(int value) {
            this.sampleRate_ = value;
        }

        private void setChannelConfig(int value) {
            this.channelConfig_ = value;
        }

        private void setAudioFormat(int value) {
            this.audioFormat_ = value;
        }

        public static RemoteVoiceConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteVoiceConfig.Builder newBuilder() {
            return (RemoteVoiceConfig.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteVoiceConfig.Builder newBuilder(RemoteVoiceConfig prototype) {
            return (RemoteVoiceConfig.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteVoiceConfig();
                case NEW_BUILDER:
                    return new RemoteVoiceConfig.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004",
                            new Object[]{"sampleRate_", "channelConfig_", "audioFormat_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteVoiceConfig, RemoteVoiceConfig.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite defaultInstance) {
                super((RemoteVoiceConfig) defaultInstance);
            }

            public final Builder setSampleRate(int value) {
                // copyOnWrite must precede every change so messages already built from this builder are
                // never altered.
                copyOnWrite();
                ((RemoteVoiceConfig) instance).setSampleRate(value);
                return this;
            }

            public final Builder setChannelConfig(int value) {
                copyOnWrite();
                ((RemoteVoiceConfig) instance).setChannelConfig(value);
                return this;
            }

            public final Builder setAudioFormat(int value) {
                copyOnWrite();
                ((RemoteVoiceConfig) instance).setAudioFormat(value);
                return this;
            }
        }
    }

    /**
     * Ends the voice session that RemoteVoiceBegin opened.
     */
    public static final class RemoteVoiceEnd extends GeneratedMessageLite<RemoteVoiceEnd, RemoteVoiceEnd.Builder> implements MessageLiteOrBuilder {
        public static final int SESSION_ID_FIELD_NUMBER = 1;
        private static final RemoteVoiceEnd DEFAULT_INSTANCE = new RemoteVoiceEnd();
        private static final Parser<RemoteVoiceEnd> PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        private int sessionId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RemoteVoiceEnd.class, DEFAULT_INSTANCE);
        }

        private RemoteVoiceEnd() {
        }

        public int getSessionId() {
            return this.sessionId_;
        }

        public static RemoteVoiceEnd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RemoteVoiceEnd.Builder newBuilder() {
            return (RemoteVoiceEnd.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RemoteVoiceEnd.Builder newBuilder(RemoteVoiceEnd prototype) {
            return (RemoteVoiceEnd.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteVoiceEnd();
                case NEW_BUILDER:
                    return new RemoteVoiceEnd.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"sessionId_"});
                default:
                    return sharedMethod(method, DEFAULT_INSTANCE, PARSER);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoteVoiceEnd, RemoteVoiceEnd.Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super((RemoteVoiceEnd) lite);
            }

            public final RemoteVoiceEnd.Builder setSessionId(int value) {
                copyOnWrite();
                this.instance.sessionId_ = value;
                return this;
            }
        }
    }
}
