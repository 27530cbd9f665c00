/*
 * Callback contract through which pairing code reports session lifecycle, secret requests,
 * device-role steps, timeouts and failures. The two role callbacks can signal failure by throwing
 * TVConnectionException.
 */
package com.multi.tv.utils.android_tv_remote.pairing_tv;

import androidx.annotation.Keep;

import com.multi.tv.utils.android_tv_remote.error.TVConnectionException;

@Keep
public interface TVPairingListener {
    public void onSessionCreated() ;
    public void onPaired() ;
    public void onSecretRequested() ;
    public void onPerformOutputDeviceRole(byte[] data) throws TVConnectionException;
    public void onPerformInputDeviceRole() throws TVConnectionException;
    public void onError(String errorAcquisition) ;
    public void  onTimeout(String modelNumber) ;
    public void onSessionEnded() ;
    public void onBadSecret() ;
}
