/*
 * Builds a KeyStoreManager on a background thread via AsyncTask and caches it in a static field,
 * so later tasks reuse it.
 */
package com.multi.tv.utils.android_tv_remote.keystore;

import android.content.Context;
import android.os.AsyncTask;

public class AsyncKeystore extends AsyncTask<Context, Void, KeyStoreManager> {

    static KeyStoreManager keyStoreManager;

    @Override
    public KeyStoreManager doInBackground(Context... contexts) {
        if (keyStoreManager == null){
            keyStoreManager = new KeyStoreManager(contexts[0]);
            // Server identity setup runs only when its alias is missing, so keys already stored
            // are not replaced.
            if(!keyStoreManager.hasServerIdentityAlias()){
                keyStoreManager.initializeKeyStore();
            }
        }
        return keyStoreManager;
    }
}
