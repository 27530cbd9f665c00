// Stand-in for the Cast SDK's MediaSeekOptions (play-services-cast needs Google Play services).
package com.google.android.gms.cast;

public final class MediaSeekOptions {
    private long position;

    public long getPosition() {
        return position;
    }

    public static final class Builder {
        private final MediaSeekOptions options = new MediaSeekOptions();

        public Builder setPosition(long position) {
            options.position = position;
            return this;
        }

        public MediaSeekOptions build() {
            return options;
        }
    }
}
