// Stand-in for the Cast framework's SessionManager (play-services-cast-framework needs Google Play services):
// starts a CastSession when a Cast route is selected and ends it when the route is unselected.
package com.google.android.gms.cast.framework;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Resume and suspend callbacks, which the Cast framework also sends, are never fired here; only
 * start and end events are.
 */
public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private final CastContext castContext;
    private CastSession current;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    /**
     * sessionClass is ignored, so every listener gets every CastSession event; the Cast framework
     * delivers only sessions of the given class.
     */
    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (!listeners.contains(listener)) listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return current != null && current.isConnected() ? current : null;
    }

    /** A join link carries no session of this device: nothing to resume. */
    public void startSession(Intent intent) {
    }

    void startSession(String host, int port) {
        endCurrentSession(true);
        CastSession session = new CastSession(host, port);
        current = session;
        castContext.notifyState(CastState.CONNECTING);
        for (SessionManagerListener<CastSession> l : listeners) l.onSessionStarting(session);
        session.connect(() -> {
            castContext.notifyState(CastState.CONNECTED);
            for (SessionManagerListener<CastSession> l : listeners) l.onSessionStarted(session, host + ":" + port);
        }, () -> {
            if (current == session) current = null;
            castContext.notifyState(CastState.NOT_CONNECTED);
            for (SessionManagerListener<CastSession> l : listeners) l.onSessionStartFailed(session, 7);
        });
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) return;
        current = null;
        for (SessionManagerListener<CastSession> l : listeners) l.onSessionEnding(session);
        if (stopCasting) session.getRemoteMediaClient().stop();
        session.disconnect();
        castContext.notifyState(CastState.NOT_CONNECTED);
        for (SessionManagerListener<CastSession> l : listeners) l.onSessionEnded(session, 0);
    }
}
