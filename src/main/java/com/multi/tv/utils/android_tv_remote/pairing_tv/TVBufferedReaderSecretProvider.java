/*
 * Supplies a TVSecretProvider whose requestSecret leaves the given session untouched.
 */
package com.multi.tv.utils.android_tv_remote.pairing_tv;

public class TVBufferedReaderSecretProvider implements TVSecretProvider {

  @Override
  public void requestSecret(final TVPairingSession tvPairingSession) {
  }
}
