// Stand-in for the Cast SDK's MediaStatus (play-services-cast needs Google Play services): the receiver's last report.
package com.google.android.gms.cast;

/**
 * Unlike the Cast SDK's MediaStatus, this stub has no media info, idle reason or queue items, and
 * no PLAYER_STATE_LOADING.
 */
public final class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;

    private final int playerState;
    private final long streamPosition;
    private final double streamVolume;
    private final boolean mute;

    public MediaStatus(int playerState, long streamPosition, double streamVolume, boolean mute) {
        this.playerState = playerState;
        this.streamPosition = streamPosition;
        this.streamVolume = streamVolume;
        this.mute = mute;
    }

    public int getPlayerState() {
        return playerState;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    public double getStreamVolume() {
        return streamVolume;
    }

    public boolean isMute() {
        return mute;
    }
}
