// Stand-in for the Cast framework's SessionProvider (play-services-cast-framework needs Google Play services).
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
