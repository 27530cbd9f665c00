/*
 * Records the furthest playback position reached, stops the player's ticking, and then posts
 * handler message 100 with no delay.
 */
package com.bykv.vk.openvk.player;

import com.bytedance.sdk.component.utils.MessageHandler;

public final class ProgressTask implements Runnable {
    public final Player player;
    /**
     * Acts as a floor: the stored value is the larger of this and the current position, so a
     * current position of 3000 against a maxPosition of 5000 stores 5000.
     */
    public long maxPosition;
    /**
     * When true, the position read is skipped, but ticking is still stopped.
     */
    public boolean released;

    public ProgressTask(com.bytedance.sdk.openadsdk.core.video.player.PlayerOwner player) {
        this.player = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Player player = this.player;
        if (Player.getMediaHolder(player) != null) {
            try {
                if (!this.released) {
                    MediaHolder holder = (MediaHolder) Player.getMediaHolder(player);
                    long currentPos = 0;
                    try {
                        currentPos = holder.mediaPlayer.getCurrentPosition();
                    } catch (Throwable th) {
                    }
                    long pos = Math.max(this.maxPosition, currentPos);
                    Player.setMaxPosition(player, pos);
                }
                Player.stopTicking(player);
            } catch (Throwable th) {
                th.toString();
            }
        }
        // Message 100 is sent even when there is no MediaHolder.
        MessageHandler innerHandler = Player.getHandler(player);
        if (innerHandler != null) {
            innerHandler.sendEmptyMessageDelayed(100, 0L);
        }
    }
}
