/*
 * Callbacks for an Android TV remote connection: secret requests and bad secrets, session and
 * connection state, mute and keyboard events, timeouts and errors.
 */
package com.multi.tv.utils.android_tv_remote.callback;

import androidx.annotation.Keep;

@Keep
public interface AndroidTvListener {
    void onMuted();
    void onShowIme();
    void onBadSecret();
    void onTimeout(String msg);
    void onSecretRequested();
    void onSessionCreated();
    void onDisconnect();
    void onConnected();
    void onError(String msg);
}
