/*
 * Package-private contract that receives a pairing session when a secret is requested.
 */
package com.multi.tv.utils.android_tv_remote.pairing_tv;

interface TVSecretProvider {

  void requestSecret(TVPairingSession pairingSession);
}
