package com.multi.tv.utils.android_tv_remote.callback;

import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage;

/**
 * Events of the remote session as TVRemotePacketParser reads them, plus the replies it asks the
 * session to send (sendActive, sendConfiguration).
 */
public interface TVRemoteListener {
    void onError(String message);

    void onTimeout(String errorMessage);

    void onLog(String message);

    void onSessionEnded();

    void onPerformOutputDeviceRole(byte[] gamma);

    void onPerformInputDeviceRole();

    void hasRemoteVoiceBegin();

    void hasRemoteVoicePayload();

    void hasRemoteVoiceEnd();

    void updateTextStatus(TVRemoteMessage.RemoteTextFieldStatus textFieldStatus);

    void updateAppInfo(TVRemoteMessage.RemoteAppInfo appInfo);

    void sendActive();

    void sendConfiguration(int code);

    void onConnected();

    void onShowIme();

    void onDisconnected();

    void onVolume();

    void onMute();
}
