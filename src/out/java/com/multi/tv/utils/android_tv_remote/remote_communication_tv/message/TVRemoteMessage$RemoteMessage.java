package com.multi.tv.utils.android_tv_remote.remote_communication_tv.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A wrapper for all the messages exchanged in the remote protocol.
 */
public final class TVRemoteMessage$RemoteMessage extends
        GeneratedMessageLite<TVRemoteMessage$RemoteMessage, TVRemoteMessage$RemoteMessage$Builder>
        implements
        MessageLiteOrBuilder {
    private TVRemoteMessage$RemoteMessage() {
    }

    public static final int REMOTE_CONFIGURE_FIELD_NUMBER = 1;
    private TVRemoteMessage$RemoteConfigure remoteConfigure_;

    public boolean hasRemoteConfigure() {
        return remoteConfigure_ != null;
    }

    public TVRemoteMessage$RemoteConfigure getRemoteConfigure() {
        return remoteConfigure_ == null ? TVRemoteMessage$RemoteConfigure.getDefaultInstance() : remoteConfigure_;
    }

    final void setRemoteConfigure(TVRemoteMessage$RemoteConfigure value) {
        value.getClass();
        remoteConfigure_ = value;
    }

    private void clearRemoteConfigure() {
        remoteConfigure_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteConfigure(TVRemoteMessage$RemoteConfigure value) {
        value.getClass();
        if (remoteConfigure_ != null &&
                remoteConfigure_ != TVRemoteMessage$RemoteConfigure.getDefaultInstance()) {
            remoteConfigure_
                    = TVRemoteMessage$RemoteConfigure.newBuilder(remoteConfigure_).mergeFrom(value).buildPartial();
        } else {
            remoteConfigure_ = value;
        }
    }

    public static final int REMOTE_SET_ACTIVE_FIELD_NUMBER = 2;
    private TVRemoteMessage$RemoteSetActive remoteSetActive_;

    public boolean hasRemoteSetActive() {
        return remoteSetActive_ != null;
    }

    public TVRemoteMessage$RemoteSetActive getRemoteSetActive() {
        return remoteSetActive_ == null ? TVRemoteMessage$RemoteSetActive.getDefaultInstance() : remoteSetActive_;
    }

    final void setRemoteSetActive(TVRemoteMessage$RemoteSetActive value) {
        value.getClass();
        remoteSetActive_ = value;
    }

    private void clearRemoteSetActive() {
        remoteSetActive_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteSetActive(TVRemoteMessage$RemoteSetActive value) {
        value.getClass();
        if (remoteSetActive_ != null &&
                remoteSetActive_ != TVRemoteMessage$RemoteSetActive.getDefaultInstance()) {
            remoteSetActive_
                    = TVRemoteMessage$RemoteSetActive.newBuilder(remoteSetActive_).mergeFrom(value).buildPartial();
        } else {
            remoteSetActive_ = value;
        }
    }

    public static final int REMOTE_ERROR_FIELD_NUMBER = 3;
    private TVRemoteMessage$RemoteError remoteError_;

    public boolean hasRemoteError() {
        return remoteError_ != null;
    }

    public TVRemoteMessage$RemoteError getRemoteError() {
        return remoteError_ == null ? TVRemoteMessage$RemoteError.getDefaultInstance() : remoteError_;
    }

    private void setRemoteError(TVRemoteMessage$RemoteError value) {
        value.getClass();
        remoteError_ = value;
    }

    private void clearRemoteError() {
        remoteError_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteError(TVRemoteMessage$RemoteError value) {
        value.getClass();
        if (remoteError_ != null &&
                remoteError_ != TVRemoteMessage$RemoteError.getDefaultInstance()) {
            remoteError_
                    = TVRemoteMessage$RemoteError.newBuilder(remoteError_).mergeFrom(value).buildPartial();
        } else {
            remoteError_ = value;
        }
    }

    public static final int REMOTE_PING_REQUEST_FIELD_NUMBER = 8;
    @SuppressWarnings("ProtoFieldNameCamelCase")
    private TVRemoteMessage$RemotePingRequest remotePingRequest_;

    public boolean hasRemotePingRequest() {
        return remotePingRequest_ != null;
    }

    public TVRemoteMessage$RemotePingRequest getRemotePingRequest() {
        return remotePingRequest_ == null ? TVRemoteMessage$RemotePingRequest.getDefaultInstance() : remotePingRequest_;
    }

    private void setRemotePingRequest(TVRemoteMessage$RemotePingRequest value) {
        value.getClass();
        remotePingRequest_ = value;
    }

    private void clearRemotePingRequest() {
        remotePingRequest_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemotePingRequest(TVRemoteMessage$RemotePingRequest value) {
        value.getClass();
        if (remotePingRequest_ != null &&
                remotePingRequest_ != TVRemoteMessage$RemotePingRequest.getDefaultInstance()) {
            remotePingRequest_
                    = TVRemoteMessage$RemotePingRequest.newBuilder(remotePingRequest_).mergeFrom(value).buildPartial();
        } else {
            remotePingRequest_ = value;
        }
    }

    public static final int REMOTE_PING_RESPONSE_FIELD_NUMBER = 9;
    @SuppressWarnings("ProtoFieldNameCamelCase")
    private TVRemoteMessage$RemotePingResponse remotePingResponse_;

    public boolean hasRemotePingResponse() {
        return remotePingResponse_ != null;
    }

    public TVRemoteMessage$RemotePingResponse getRemotePingResponse() {
        return remotePingResponse_ == null
                ? TVRemoteMessage$RemotePingResponse.getDefaultInstance()
                : remotePingResponse_;
    }

    final void setRemotePingResponse(TVRemoteMessage$RemotePingResponse value) {
        value.getClass();
        remotePingResponse_ = value;
    }

    private void clearRemotePingResponse() {
        remotePingResponse_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemotePingResponse(TVRemoteMessage$RemotePingResponse value) {
        value.getClass();
        if (remotePingResponse_ != null &&
                remotePingResponse_ != TVRemoteMessage$RemotePingResponse.getDefaultInstance()) {
            remotePingResponse_
                    = TVRemoteMessage$RemotePingResponse.newBuilder(remotePingResponse_).mergeFrom(value).buildPartial();
        } else {
            remotePingResponse_ = value;
        }
    }

    public static final int REMOTE_KEY_INJECT_FIELD_NUMBER = 10;
    private TVRemoteMessage$RemoteKeyInject remoteKeyInject_;

    public boolean hasRemoteKeyInject() {
        return remoteKeyInject_ != null;
    }

    public TVRemoteMessage$RemoteKeyInject getRemoteKeyInject() {
        return remoteKeyInject_ == null ? TVRemoteMessage$RemoteKeyInject.getDefaultInstance() : remoteKeyInject_;
    }

    final void setRemoteKeyInject(TVRemoteMessage$RemoteKeyInject value) {
        value.getClass();
        remoteKeyInject_ = value;
    }

    private void clearRemoteKeyInject() {
        remoteKeyInject_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteKeyInject(TVRemoteMessage$RemoteKeyInject value) {
        value.getClass();
        if (remoteKeyInject_ != null &&
                remoteKeyInject_ != TVRemoteMessage$RemoteKeyInject.getDefaultInstance()) {
            remoteKeyInject_
                    = TVRemoteMessage$RemoteKeyInject.newBuilder(remoteKeyInject_).mergeFrom(value).buildPartial();
        } else {
            remoteKeyInject_ = value;
        }
    }

    public static final int REMOTE_IME_KEY_INJECT_FIELD_NUMBER = 20;
    private TVRemoteMessage$RemoteImeKeyInject remoteImeKeyInject_;

    public boolean hasRemoteImeKeyInject() {
        return remoteImeKeyInject_ != null;
    }

    public TVRemoteMessage$RemoteImeKeyInject getRemoteImeKeyInject() {
        return remoteImeKeyInject_ == null
                ? TVRemoteMessage$RemoteImeKeyInject.getDefaultInstance()
                : remoteImeKeyInject_;
    }

    private void setRemoteImeKeyInject(TVRemoteMessage$RemoteImeKeyInject value) {
        value.getClass();
        remoteImeKeyInject_ = value;
    }

    private void clearRemoteImeKeyInject() {
        remoteImeKeyInject_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteImeKeyInject(TVRemoteMessage$RemoteImeKeyInject value) {
        value.getClass();
        if (remoteImeKeyInject_ != null &&
                remoteImeKeyInject_ != TVRemoteMessage$RemoteImeKeyInject.getDefaultInstance()) {
            remoteImeKeyInject_
                    = TVRemoteMessage$RemoteImeKeyInject.newBuilder(remoteImeKeyInject_).mergeFrom(value).buildPartial();
        } else {
            remoteImeKeyInject_ = value;
        }
    }

    public static final int REMOTE_IME_BATCH_EDIT_FIELD_NUMBER = 21;
    private TVRemoteMessage$RemoteImeBatchEdit remoteImeBatchEdit_;

    public boolean hasRemoteImeBatchEdit() {
        return remoteImeBatchEdit_ != null;
    }

    public TVRemoteMessage$RemoteImeBatchEdit getRemoteImeBatchEdit() {
        return remoteImeBatchEdit_ == null
                ? TVRemoteMessage$RemoteImeBatchEdit.getDefaultInstance()
                : remoteImeBatchEdit_;
    }

    final void setRemoteImeBatchEdit(TVRemoteMessage$RemoteImeBatchEdit value) {
        value.getClass();
        remoteImeBatchEdit_ = value;
    }

    private void clearRemoteImeBatchEdit() {
        remoteImeBatchEdit_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteImeBatchEdit(TVRemoteMessage$RemoteImeBatchEdit value) {
        value.getClass();
        if (remoteImeBatchEdit_ != null &&
                remoteImeBatchEdit_ != TVRemoteMessage$RemoteImeBatchEdit.getDefaultInstance()) {
            remoteImeBatchEdit_
                    = TVRemoteMessage$RemoteImeBatchEdit.newBuilder(remoteImeBatchEdit_).mergeFrom(value).buildPartial();
        } else {
            remoteImeBatchEdit_ = value;
        }
    }

    public static final int REMOTE_IME_SHOW_REQUEST_FIELD_NUMBER = 22;
    private TVRemoteMessage$RemoteImeShowRequest remoteImeShowRequest_;

    public boolean hasRemoteImeShowRequest() {
        return remoteImeShowRequest_ != null;
    }

    public TVRemoteMessage$RemoteImeShowRequest getRemoteImeShowRequest() {
        return remoteImeShowRequest_ == null
                ? TVRemoteMessage$RemoteImeShowRequest.getDefaultInstance()
                : remoteImeShowRequest_;
    }

    private void setRemoteImeShowRequest(TVRemoteMessage$RemoteImeShowRequest value) {
        value.getClass();
        remoteImeShowRequest_ = value;
    }

    private void clearRemoteImeShowRequest() {
        remoteImeShowRequest_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteImeShowRequest(TVRemoteMessage$RemoteImeShowRequest value) {
        value.getClass();
        if (remoteImeShowRequest_ != null &&
                remoteImeShowRequest_ != TVRemoteMessage$RemoteImeShowRequest
                .getDefaultInstance()) {
            remoteImeShowRequest_
                    = TVRemoteMessage$RemoteImeShowRequest.newBuilder(remoteImeShowRequest_).mergeFrom(value).buildPartial();
        } else {
            remoteImeShowRequest_ = value;
        }
    }

    public static final int REMOTE_VOICE_BEGIN_FIELD_NUMBER = 30;
    private TVRemoteMessage$RemoteVoiceBegin remoteVoiceBegin_;

    public boolean hasRemoteVoiceBegin() {
        return remoteVoiceBegin_ != null;
    }

    public TVRemoteMessage$RemoteVoiceBegin getRemoteVoiceBegin() {
        return remoteVoiceBegin_ == null
                ? TVRemoteMessage$RemoteVoiceBegin.getDefaultInstance()
                : remoteVoiceBegin_;
    }

    final void setRemoteVoiceBegin(TVRemoteMessage$RemoteVoiceBegin value) {
        value.getClass();
        remoteVoiceBegin_ = value;
    }

    private void clearRemoteVoiceBegin() {
        remoteVoiceBegin_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteVoiceBegin(TVRemoteMessage$RemoteVoiceBegin value) {
        value.getClass();
        if (remoteVoiceBegin_ != null &&
                remoteVoiceBegin_ != TVRemoteMessage$RemoteVoiceBegin.getDefaultInstance()) {
            remoteVoiceBegin_
                    = TVRemoteMessage$RemoteVoiceBegin.newBuilder(remoteVoiceBegin_).mergeFrom(value).buildPartial();
        } else {
            remoteVoiceBegin_ = value;
        }
    }

    public static final int REMOTE_VOICE_PAYLOAD_FIELD_NUMBER = 31;
    private TVRemoteMessage$RemoteVoicePayload remoteVoicePayload_;

    public boolean hasRemoteVoicePayload() {
        return remoteVoicePayload_ != null;
    }

    public TVRemoteMessage$RemoteVoicePayload getRemoteVoicePayload() {
        return remoteVoicePayload_ == null
                ? TVRemoteMessage$RemoteVoicePayload.getDefaultInstance()
                : remoteVoicePayload_;
    }

    final void setRemoteVoicePayload(TVRemoteMessage$RemoteVoicePayload value) {
        value.getClass();
        remoteVoicePayload_ = value;
    }

    private void clearRemoteVoicePayload() {
        remoteVoicePayload_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteVoicePayload(TVRemoteMessage$RemoteVoicePayload value) {
        value.getClass();
        if (remoteVoicePayload_ != null &&
                remoteVoicePayload_ != TVRemoteMessage$RemoteVoicePayload.getDefaultInstance()) {
            remoteVoicePayload_
                    = TVRemoteMessage$RemoteVoicePayload.newBuilder(remoteVoicePayload_).mergeFrom(value).buildPartial();
        } else {
            remoteVoicePayload_ = value;
        }
    }

    public static final int REMOTE_VOICE_END_FIELD_NUMBER = 32;
    private TVRemoteMessage$RemoteVoiceEnd remoteVoiceEnd_;

    public boolean hasRemoteVoiceEnd() {
        return remoteVoiceEnd_ != null;
    }

    public TVRemoteMessage$RemoteVoiceEnd getRemoteVoiceEnd() {
        return remoteVoiceEnd_ == null
                ? TVRemoteMessage$RemoteVoiceEnd.getDefaultInstance()
                : remoteVoiceEnd_;
    }

    final void setRemoteVoiceEnd(TVRemoteMessage$RemoteVoiceEnd value) {
        value.getClass();
        remoteVoiceEnd_ = value;
    }

    private void clearRemoteVoiceEnd() {
        remoteVoiceEnd_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteVoiceEnd(TVRemoteMessage$RemoteVoiceEnd value) {
        value.getClass();
        if (remoteVoiceEnd_ != null &&
                remoteVoiceEnd_ != TVRemoteMessage$RemoteVoiceEnd.getDefaultInstance()) {
            remoteVoiceEnd_
                    = TVRemoteMessage$RemoteVoiceEnd.newBuilder(remoteVoiceEnd_).mergeFrom(value).buildPartial();
        } else {
            remoteVoiceEnd_ = value;
        }
    }

    public static final int REMOTE_START_FIELD_NUMBER = 40;
    private TVRemoteMessage$RemoteStart remoteStart_;

    public boolean hasRemoteStart() {
        return remoteStart_ != null;
    }

    public TVRemoteMessage$RemoteStart getRemoteStart() {
        return remoteStart_ == null ? TVRemoteMessage$RemoteStart.getDefaultInstance() : remoteStart_;
    }

    private void setRemoteStart(TVRemoteMessage$RemoteStart value) {
        value.getClass();
        remoteStart_ = value;
    }

    private void clearRemoteStart() {
        remoteStart_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteStart(TVRemoteMessage$RemoteStart value) {
        value.getClass();
        if (remoteStart_ != null &&
                remoteStart_ != TVRemoteMessage$RemoteStart.getDefaultInstance()) {
            remoteStart_
                    = TVRemoteMessage$RemoteStart.newBuilder(remoteStart_).mergeFrom(value).buildPartial();
        } else {
            remoteStart_ = value;
        }
    }

    public static final int REMOTE_SET_VOLUME_LEVEL_FIELD_NUMBER = 50;
    private TVRemoteMessage$RemoteSetVolumeLevel remoteSetVolumeLevel_;

    public boolean hasRemoteSetVolumeLevel() {
        return remoteSetVolumeLevel_ != null;
    }

    public TVRemoteMessage$RemoteSetVolumeLevel getRemoteSetVolumeLevel() {
        return remoteSetVolumeLevel_ == null
                ? TVRemoteMessage$RemoteSetVolumeLevel.getDefaultInstance()
                : remoteSetVolumeLevel_;
    }

    private void setRemoteSetVolumeLevel(TVRemoteMessage$RemoteSetVolumeLevel value) {
        value.getClass();
        remoteSetVolumeLevel_ = value;
    }

    private void clearRemoteSetVolumeLevel() {
        remoteSetVolumeLevel_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteSetVolumeLevel(TVRemoteMessage$RemoteSetVolumeLevel value) {
        value.getClass();
        if (remoteSetVolumeLevel_ != null &&
                remoteSetVolumeLevel_ != TVRemoteMessage$RemoteSetVolumeLevel.getDefaultInstance()) {
            remoteSetVolumeLevel_
                    = TVRemoteMessage$RemoteSetVolumeLevel.newBuilder(remoteSetVolumeLevel_).mergeFrom(value).buildPartial();
        } else {
            remoteSetVolumeLevel_ = value;
        }
    }

    public static final int REMOTE_ADJUST_VOLUME_LEVEL_FIELD_NUMBER = 51;
    private TVRemoteMessage$RemoteAdjustVolumeLevel remoteAdjustVolumeLevel_;

    public boolean hasRemoteAdjustVolumeLevel() {
        return remoteAdjustVolumeLevel_ != null;
    }

    public TVRemoteMessage$RemoteAdjustVolumeLevel getRemoteAdjustVolumeLevel() {
        return remoteAdjustVolumeLevel_ == null
                ? TVRemoteMessage$RemoteAdjustVolumeLevel.getDefaultInstance()
                : remoteAdjustVolumeLevel_;
    }

    private void setRemoteAdjustVolumeLevel(TVRemoteMessage$RemoteAdjustVolumeLevel value) {
        value.getClass();
        remoteAdjustVolumeLevel_ = value;
    }

    private void clearRemoteAdjustVolumeLevel() {
        remoteAdjustVolumeLevel_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteAdjustVolumeLevel(TVRemoteMessage$RemoteAdjustVolumeLevel value) {
        value.getClass();
        if (remoteAdjustVolumeLevel_ != null &&
                remoteAdjustVolumeLevel_ != TVRemoteMessage$RemoteAdjustVolumeLevel.getDefaultInstance()) {
            remoteAdjustVolumeLevel_
                    = TVRemoteMessage$RemoteAdjustVolumeLevel.newBuilder(remoteAdjustVolumeLevel_).mergeFrom(value).buildPartial();
        } else {
            remoteAdjustVolumeLevel_ = value;
        }
    }

    public static final int REMOTE_SET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 60;
    private TVRemoteMessage$RemoteSetPreferredAudioDevice remoteSetPreferredAudioDevice_;

    public boolean hasRemoteSetPreferredAudioDevice() {
        return remoteSetPreferredAudioDevice_ != null;
    }

    public TVRemoteMessage$RemoteSetPreferredAudioDevice getRemoteSetPreferredAudioDevice() {
        return remoteSetPreferredAudioDevice_ == null
                ? TVRemoteMessage$RemoteSetPreferredAudioDevice.getDefaultInstance()
                : remoteSetPreferredAudioDevice_;
    }

    private void setRemoteSetPreferredAudioDevice(TVRemoteMessage$RemoteSetPreferredAudioDevice value) {
        value.getClass();
        remoteSetPreferredAudioDevice_ = value;
    }

    private void clearRemoteSetPreferredAudioDevice() {
        remoteSetPreferredAudioDevice_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteSetPreferredAudioDevice(TVRemoteMessage$RemoteSetPreferredAudioDevice value) {
        value.getClass();
        if (remoteSetPreferredAudioDevice_ != null &&
                remoteSetPreferredAudioDevice_ != TVRemoteMessage$RemoteSetPreferredAudioDevice
                .getDefaultInstance()) {
            remoteSetPreferredAudioDevice_
                    = TVRemoteMessage$RemoteSetPreferredAudioDevice.newBuilder(remoteSetPreferredAudioDevice_).mergeFrom(value).buildPartial();
        } else {
            remoteSetPreferredAudioDevice_ = value;
        }
    }

    public static final int REMOTE_RESET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 61;
    private TVRemoteMessage$RemoteResetPreferredAudioDevice remoteResetPreferredAudioDevice_;

    public boolean hasRemoteResetPreferredAudioDevice() {
        return remoteResetPreferredAudioDevice_ != null;
    }

    public TVRemoteMessage$RemoteResetPreferredAudioDevice getRemoteResetPreferredAudioDevice() {
        return remoteResetPreferredAudioDevice_ == null
                ? TVRemoteMessage$RemoteResetPreferredAudioDevice.getDefaultInstance()
                : remoteResetPreferredAudioDevice_;
    }

    private void setRemoteResetPreferredAudioDevice(TVRemoteMessage$RemoteResetPreferredAudioDevice value) {
        value.getClass();
        remoteResetPreferredAudioDevice_ = value;
    }

    private void clearRemoteResetPreferredAudioDevice() {
        remoteResetPreferredAudioDevice_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteResetPreferredAudioDevice(TVRemoteMessage$RemoteResetPreferredAudioDevice value) {
        value.getClass();
        if (remoteResetPreferredAudioDevice_ != null &&
                remoteResetPreferredAudioDevice_ != TVRemoteMessage$RemoteResetPreferredAudioDevice
                .getDefaultInstance()) {
            remoteResetPreferredAudioDevice_
                    = TVRemoteMessage$RemoteResetPreferredAudioDevice.newBuilder(remoteResetPreferredAudioDevice_).mergeFrom(value).buildPartial();
        } else {
            remoteResetPreferredAudioDevice_ = value;
        }
    }

    public static final int REMOTE_APP_LINK_LAUNCH_REQUEST_FIELD_NUMBER = 90;
    private TVRemoteMessage$RemoteAppLinkLaunchRequest remoteAppLinkLaunchRequest_;

    public boolean hasRemoteAppLinkLaunchRequest() {
        return remoteAppLinkLaunchRequest_ != null;
    }

    public TVRemoteMessage$RemoteAppLinkLaunchRequest getRemoteAppLinkLaunchRequest() {
        return remoteAppLinkLaunchRequest_ == null
                ? TVRemoteMessage$RemoteAppLinkLaunchRequest.getDefaultInstance()
                : remoteAppLinkLaunchRequest_;
    }

    final void setRemoteAppLinkLaunchRequest(TVRemoteMessage$RemoteAppLinkLaunchRequest value) {
        value.getClass();
        remoteAppLinkLaunchRequest_ = value;
    }

    private void clearRemoteAppLinkLaunchRequest() {
        remoteAppLinkLaunchRequest_ = null;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRemoteAppLinkLaunchRequest(TVRemoteMessage$RemoteAppLinkLaunchRequest value) {
        value.getClass();
        if (remoteAppLinkLaunchRequest_ != null &&
                remoteAppLinkLaunchRequest_ != TVRemoteMessage$RemoteAppLinkLaunchRequest
                .getDefaultInstance()) {
            remoteAppLinkLaunchRequest_
                    = TVRemoteMessage$RemoteAppLinkLaunchRequest.newBuilder(remoteAppLinkLaunchRequest_).mergeFrom(value).buildPartial();
        } else {
            remoteAppLinkLaunchRequest_ = value;
        }
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TVRemoteMessage$RemoteMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVRemoteMessage$RemoteMessage$Builder newBuilder() {
        return (TVRemoteMessage$RemoteMessage$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TVRemoteMessage$RemoteMessage$Builder newBuilder(TVRemoteMessage$RemoteMessage prototype) {
        return (TVRemoteMessage$RemoteMessage$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TVRemoteMessage$RemoteMessage();
            }
            case NEW_BUILDER: {
                return new TVRemoteMessage$RemoteMessage$Builder(DEFAULT_INSTANCE);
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
                Parser<TVRemoteMessage$RemoteMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TVRemoteMessage$RemoteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TVRemoteMessage$RemoteMessage>(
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

    private static final TVRemoteMessage$RemoteMessage DEFAULT_INSTANCE;

    static {
        TVRemoteMessage$RemoteMessage defaultInstance = new TVRemoteMessage$RemoteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TVRemoteMessage$RemoteMessage.class, defaultInstance);
    }

    public static TVRemoteMessage$RemoteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TVRemoteMessage$RemoteMessage> PARSER;

    public static Parser<TVRemoteMessage$RemoteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
