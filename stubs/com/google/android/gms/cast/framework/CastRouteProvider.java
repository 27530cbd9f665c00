// Part of the Cast framework stand-in: publishes the Cast devices announced on this machine as remote-playback
// routes of the receiver's category, so the real media-route button and chooser dialog list them.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import castdevice.CastReceiverDevice;

final class CastRouteProvider extends MediaRouteProvider {
    static final String EXTRA_HOST = "cast_device_host";
    static final String EXTRA_PORT = "cast_device_port";
    private final String category;
    private final Handler main = new Handler(Looper.getMainLooper());

    CastRouteProvider(Context context, String category) {
        super(context);
        this.category = category;
        CastReceiverDevice.watch(() -> main.post(this::publish));
        publish();
    }

    static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }

    @Override
    public void onDiscoveryRequestChanged(@Nullable MediaRouteDiscoveryRequest request) {
        publish();
    }

    private void publish() {
        IntentFilter filter = new IntentFilter();
        filter.addCategory(category);
        MediaRouteProviderDescriptor.Builder b = new MediaRouteProviderDescriptor.Builder();
        for (CastReceiverDevice d : CastReceiverDevice.announced()) {
            Bundle extras = new Bundle();
            extras.putString(EXTRA_HOST, d.host());
            extras.putInt(EXTRA_PORT, d.port());
            b.addRoute(new MediaRouteDescriptor.Builder(d.host() + ":" + d.port(), d.name)
                    .addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setVolumeHandling(MediaRouter.RouteInfo.PLAYBACK_VOLUME_VARIABLE)
                    .setVolumeMax(20)
                    .setEnabled(true)
                    .setExtras(extras)
                    .build());
        }
        setDescriptor(b.build());
    }

    /**
     * Both controller handlers keep their no-op defaults, so volume or selection requests that
     * MediaRouter passes to these routes go nowhere.
     */
    @Override
    public RouteController onCreateRouteController(@NonNull String routeId) {
        return new RouteController() {
        };
    }
}
