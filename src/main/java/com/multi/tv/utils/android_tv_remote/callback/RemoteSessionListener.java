/*
 * Callbacks for a live remote session's connection state, mute and keyboard events, and errors.
 */
package com.multi.tv.utils.android_tv_remote.callback;

import com.multi.tv.utils.android_tv_remote.error.TVConnectionException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public  interface RemoteSessionListener {
    void onMuted();
    void onShowIme();
    void onDisconnected();
    void onConnected();
    void onError(String msg);
    /**
     * Unlike onError, implementations may throw security, I/O, interruption or
     * TVConnectionException, so every caller of onSslError must handle them.
     */
    void onSslError(String msg) throws GeneralSecurityException, IOException, InterruptedException, TVConnectionException;
}
