// Stand-in for Connect SDK's ScreenMirroringControl (the LG Cast fork is not served): only the OS
// check that the mirror screen calls; LG Cast screen mirroring needs Android 10 or newer.
package com.connectsdk.service.capability;

import android.os.Build;

public interface ScreenMirroringControl {
    static boolean isCompatibleOsVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
