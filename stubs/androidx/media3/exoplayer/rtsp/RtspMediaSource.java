// Stand-in for media3's RTSP source (media3-exoplayer-rtsp is not served): an RTSP stream can't be
// played here, so creating its source fails with the IllegalStateException that the player shows.
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.BaseMediaSource;

public final class RtspMediaSource {
    private RtspMediaSource() {
    }

    public static final class Factory {
        public BaseMediaSource createMediaSource(MediaItem mediaItem) {
            throw new IllegalStateException("RTSP is not supported: " + mediaItem.localConfiguration);
        }
    }
}
