// Stand-in for the Cast framework's RemoteMediaClient (play-services-cast-framework needs Google Play services):
// sends media-channel messages over its CastSession and keeps the MEDIA_STATUS the device reports back.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteMediaClient {

    /**
     * Only this one event exists; the Cast framework's Callback also reports metadata, queue,
     * media-error and other changes.
     */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    private final CastSession session;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final java.util.Map<ProgressListener, Runnable> progressTicks = new java.util.HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaInfo mediaInfo;
    private MediaStatus mediaStatus;
    private long statusAt;
    private int requestId;

    public RemoteMediaClient(CastSession session) {
        this.session = session;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void addProgressListener(ProgressListener listener, long periodMs) {
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!session.isConnected()) return;
                listener.onProgressUpdated(getApproximateStreamPosition(), mediaInfo == null ? 0 : Math.max(0, mediaInfo.getStreamDuration()));
                main.postDelayed(this, periodMs);
            }
        };
        progressTicks.put(listener, tick);
        main.postDelayed(tick, periodMs);
    }

    public void removeProgressListener(ProgressListener listener) {
        Runnable tick = progressTicks.remove(listener);
        if (tick != null) main.removeCallbacks(tick);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    /** The last reported position, moved on by the time since that report while playing. */
    public long getApproximateStreamPosition() {
        if (mediaStatus == null) return 0;
        long p = mediaStatus.getStreamPosition();
        if (mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) p += SystemClock.elapsedRealtime() - statusAt;
        long d = mediaInfo == null ? 0 : mediaInfo.getStreamDuration();
        return d > 0 ? Math.min(p, d) : p;
    }

    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        try {
            // Only the content id, content type and stream type are sent; the Cast framework's
            // LOAD also carries the metadata, so titles and images never reach the device.
            JSONObject media = new JSONObject()
                    .put("contentId", mediaInfo.getContentId())
                    .put("contentType", mediaInfo.getContentType())
                    .put("streamType", mediaInfo.getStreamType());
            send(message("LOAD").put("media", media).put("autoplay", request.getAutoplay())
                    .put("currentTime", request.getCurrentTime() / 1000.0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void play() {
        send(message("PLAY"));
    }

    public void pause() {
        send(message("PAUSE"));
    }

    public void stop() {
        send(message("STOP"));
    }

    public void seek(MediaSeekOptions options) {
        try {
            // Only the position goes out, clamped at 0 and in seconds; the resume state in the
            // options, which the Cast framework forwards, is ignored.
            send(message("SEEK").put("currentTime", Math.max(0, options.getPosition()) / 1000.0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    JSONObject message(String type) {
        try {
            return new JSONObject().put("type", type).put("requestId", ++requestId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void send(JSONObject message) {
        session.send(message);
    }

    /** A MEDIA_STATUS from the device (on the main thread). */
    public void onStatus(JSONObject s) {
        int state;
        switch (s.optString("playerState")) {
            case "PLAYING": state = MediaStatus.PLAYER_STATE_PLAYING; break;
            case "PAUSED": state = MediaStatus.PLAYER_STATE_PAUSED; break;
            case "BUFFERING": state = MediaStatus.PLAYER_STATE_BUFFERING; break;
            case "IDLE": state = MediaStatus.PLAYER_STATE_IDLE; break;
            default: state = MediaStatus.PLAYER_STATE_UNKNOWN;
        }
        JSONObject volume = s.optJSONObject("volume");
        mediaStatus = new MediaStatus(state, (long) (s.optDouble("currentTime", 0) * 1000),
                volume == null ? 1.0 : volume.optDouble("level", 1.0), volume != null && volume.optBoolean("muted"));
        statusAt = SystemClock.elapsedRealtime();
        double duration = s.optDouble("duration", 0);
        if (mediaInfo != null && duration > 0) {
            mediaInfo = new MediaInfo.Builder(mediaInfo.getContentId()).setContentType(mediaInfo.getContentType())
                    .setStreamType(mediaInfo.getStreamType()).setMetadata(mediaInfo.getMetadata())
                    .setStreamDuration((long) (duration * 1000)).build();
        }
        for (Callback c : new ArrayList<>(callbacks)) c.onStatusUpdated();
    }
}
