// Stand-in for the Cast framework's CastButtonFactory (play-services-cast-framework needs Google Play services):
// the (real) media-route button looks for Cast devices of the app's receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
    }
}
