// Stand-in for the Cast framework's Session (play-services-cast-framework needs Google Play services).
package com.google.android.gms.cast.framework;

public abstract class Session {
    public abstract boolean isConnected();
}
