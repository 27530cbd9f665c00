// Stand-in for the Cast SDK's MediaInfo (play-services-cast needs Google Play services): what a receiver loads.
package com.google.android.gms.cast;

/**
 * Unlike the Cast SDK's MediaInfo, this stub carries no media tracks, custom data or text track
 * style, and defines no STREAM_TYPE_INVALID.
 */
public final class MediaInfo {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private int streamType = STREAM_TYPE_BUFFERED;
    private String contentType;
    private MediaMetadata metadata;
    long streamDuration = -1L;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    /** In milliseconds; the receiver reports it once it has the media (-1: unknown). */
    public long getStreamDuration() {
        return streamDuration;
    }

    public static final class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public Builder setStreamDuration(long duration) {
            info.streamDuration = duration;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
