// Stand-in for the Cast framework's CastContext (play-services-cast-framework needs Google Play services): reads
// the app's OptionsProvider from the manifest, adds the Cast devices on this machine to the (real) MediaRouter as
// routes of the receiver's category, and starts or ends a session as such a route is selected or unselected.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Unlike the Cast SDK's CastContext, this stub has no getCastState(), so the cast state reaches
 * callers only through the listeners.
 */
public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext instance;

    private final Context app;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final MediaRouteSelector selector;
    /** The media router keeps each router (and its callbacks) only weakly: held here, as the framework does. */
    private final MediaRouter router;

    private CastContext(Context app) {
        this.app = app;
        CastOptions options;
        try {
            Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            options = ((OptionsProvider) Class.forName(meta.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY))
                    .getDeclaredConstructor().newInstance()).getCastOptions(app);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to initialize CastContext: no OptionsProvider", e);
        }
        String category = CastRouteProvider.categoryForCast(options.getReceiverApplicationId());
        selector = new MediaRouteSelector.Builder().addControlCategory(category).build();
        router = MediaRouter.getInstance(app);
        router.addProvider(new CastRouteProvider(app, category));
        router.addCallback(selector, new MediaRouter.Callback() {
            @Override
            public void onRouteSelected(@NonNull MediaRouter r, @NonNull MediaRouter.RouteInfo route, int reason) {
                if (route.matchesSelector(selector)) {
                    Bundle extras = route.getExtras();
                    sessionManager.startSession(extras.getString(CastRouteProvider.EXTRA_HOST), extras.getInt(CastRouteProvider.EXTRA_PORT));
                }
            }

            @Override
            public void onRouteUnselected(@NonNull MediaRouter r, @NonNull MediaRouter.RouteInfo route, int reason) {
                if (route.matchesSelector(selector)) sessionManager.endCurrentSession(reason == MediaRouter.UNSELECT_REASON_STOPPED);
            }
        });
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        // Replaces the instance when called with another application context, while the SDK keeps
        // a single one; the SDK also requires the main thread here, which this stub does not
        // check.
        if (instance == null || instance.app != context.getApplicationContext()) instance = new CastContext(context.getApplicationContext());
        return instance;
    }

    public static Task<CastContext> getSharedInstance(Context context, Executor executor) {
        // Builds the context on the calling thread and returns an already completed task, ignoring
        // the executor, while the SDK loads on that executor.
        return Tasks.forResult(getSharedInstance(context));
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public MediaRouteSelector getMergedSelector() {
        return selector;
    }

    public void addCastStateListener(CastStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    void notifyState(int state) {
        for (CastStateListener l : stateListeners) l.onCastStateChanged(state);
    }
}
