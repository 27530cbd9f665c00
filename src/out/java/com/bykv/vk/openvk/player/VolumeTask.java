/*
 * Applies a mute flag to a Player. Id 0 records the flag on the player and sets the MediaPlayer
 * volume; any other id only stores the flag on the MediaHolder.
 */
package com.bykv.vk.openvk.player;

import android.media.MediaPlayer;

public final class VolumeTask implements Runnable {
    public final Player player;
    public final int taskId;
    public final boolean muted;

    public VolumeTask(Player source, boolean muted, int id) {
        this.taskId = id;
        this.player = source;
        this.muted = muted;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Player player = this.player;
        switch (this.taskId) {
            case 0:
                // Skipped when the player is released or has no holder. Muting sets both channels
                // to 0, unmuting restores both to 1.0, and errors are ignored.
                if (!player.isReleased() && Player.getMediaHolder(player) != null) {
                    try {
                        Player.setMuted(player, this.muted);
                        MediaPlayer mediaPlayer = ((MediaHolder) Player.getMediaHolder(player)).mediaPlayer;
                        if (mediaPlayer != null) {
                            if (this.muted) {
                                mediaPlayer.setVolume(0.0f, 0.0f);
                                return;
                            } else {
                                mediaPlayer.setVolume(1.0f, 1.0f);
                                return;
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        return;
                    }
                }
                return;
            default:
                // Only stores the flag; the volume is not changed here.
                if (Player.getMediaHolder(player) != null) {
                    ((MediaHolder) Player.getMediaHolder(player)).muted = this.muted;
                    return;
                }
                return;
        }
    }
}
