/*
 * A Runnable that performs one Player operation chosen by taskId, reaching the MediaHolder,
 * handler and counters through static accessors on Player. Id 0 is a self-rescheduling tick that
 * tracks progress and detects stalls; 1 creates and wires the MediaHolder; 2 starts playback and
 * notifies observers; 3, 4 and 5 post handler messages; 6 releases the handler; any other id
 * pauses. A null MediaHolder or handler makes most branches return early, and most throwables are
 * caught and dropped.
 */
package com.bykv.vk.openvk.player;

import com.bykv.vk.openvk.media.video.api.ProgressObserver;
import com.bytedance.sdk.component.thread.handler.HandlerThreadManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerTask implements Runnable {
    public final Player player;
    public final int taskId;

    public PlayerTask(Player source, int id) {
        this.taskId = id;
        this.player = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Player player = this.player;
        switch (this.taskId) {
            // The tick runs only while a MediaHolder exists.
            case 0:
                if (Player.getMediaHolder(player) != null) {
                    long currentPos = player.getPosition();
                    // Stall detection needs a positive position, active playback and an earlier
                    // sample, where Long.MIN_VALUE means no sample yet.
                    if (currentPos > 0 && player.isPlaying() && Player.getLastPosition(player) != Long.MIN_VALUE) {
                        try {
                            // An unchanged position grows stallTime by tickInterval on each tick;
                            // once it reaches 400 while not already buffering, notifyInfo(701,
                            // 800) fires once and the buffering flag is set. For example, with an
                            // interval of 100 the info fires on the fifth unchanged tick (stall 0,
                            // 100, 200, 300, then 400).
                            if (Player.getLastPosition(player) == currentPos) {
                                if (!Player.isBuffering(player) && Player.getStallTime(player) >= 400) {
                                    Player.notifyInfo(player, 701, 800);
                                    Player.setBuffering(player, true);
                                }
                                Player.setStallTime(player, Player.getStallTime(player) + Player.getTickInterval(player));
                            } else {
                                // Once the position moves, a buffering player has its stall time
                                // added to playedTime, reports 702 and is notified as resumed. The
                                // stall counter and the flag are reset either way.
                                if (Player.isBuffering(player)) {
                                    Player.setPlayedTime(player, Player.getPlayedTime(player) + Player.getStallTime(player));
                                    Player.notifyInfo(player, 702, 800);
                                    Player.getPlayedTime(player);
                                    Player.notifyResumed(player);
                                }
                                Player.setStallTime(player, 0L);
                                Player.setBuffering(player, false);
                            }
                        } catch (Throwable tr) {
                            tr.getMessage();
                        }
                    }
                    // Progress is reported only when the duration is known (above 0) and the
                    // position changed; lastPosition is then updated so the next tick compares
                    // against this sample.
                    if (player.getDuration() > 0) {
                        if (Player.getLastPosition(player) != currentPos) {
                            Player.notifyProgress(player, currentPos, player.getDuration());
                        }
                        Player.setPosition(player, currentPos);
                    }
                    // Reposts itself after tickInterval until completion, then sends a final
                    // progress of duration out of duration and stops looping.
                    if (!player.isCompleted()) {
                        if (Player.getHandler(player) != null) {
                            Player.getHandler(player).postDelayed(this, Player.getTickInterval(player));
                            return;
                        }
                        return;
                    }
                    Player.notifyProgress(player, player.getDuration(), player.getDuration());
                    return;
                }
                return;
            // A MediaHolder is created only if none exists; a constructor failure leaves it null
            // and nothing else happens.
            case 1:
                if (Player.getMediaHolder(player) == null) {
                    try {
                        Player.setMediaHolder(player, new MediaHolder());
                    } catch (Throwable tr) {
                        tr.getMessage();
                    }
                    if (Player.getMediaHolder(player) != null) {
                        Player.getMediaHolder(player);
                        // Sets the source to "0", registers the player as the owner of every
                        // callback slot, disables looping (ignoring failures) and marks the player
                        // as not released.
                        Player.setSource(player, "0");
                        ((MediaHolder) Player.getMediaHolder(player)).releaseOwner = player;
                        ((MediaHolder) Player.getMediaHolder(player)).infoOwner = player;
                        ((MediaHolder) Player.getMediaHolder(player)).progressOwner = player;
                        ((MediaHolder) Player.getMediaHolder(player)).errorOwner = player;
                        ((MediaHolder) Player.getMediaHolder(player)).preparedOwner = player;
                        ((MediaHolder) Player.getMediaHolder(player)).stateOwner = player;
                        ((MediaHolder) Player.getMediaHolder(player)).completionOwner = player;
                        try {
                            ((MediaHolder) Player.getMediaHolder(player)).mediaPlayer.setLooping(false);
                        } catch (Throwable e) {
                        }
                        Player.setReleased(player, false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Starts only when the player is prepared and has a holder. Observers are held by
                // WeakReference, and null or cleared references are skipped. A throw from start
                // skips both the observer notices and state 206.
                if (player.isPrepared() && Player.getMediaHolder(player) != null) {
                    try {
                        ((MediaHolder) Player.getMediaHolder(player)).mediaPlayer.start();
                        Iterator iterator = Player.getListeners(player).iterator();
                        while (iterator.hasNext()) {
                            WeakReference reference = (WeakReference) iterator.next();
                            if (reference != null && reference.get() != null) {
                                ((ProgressObserver) reference.get()).onPlayerStarted(player);
                            }
                        }
                        Player.notifyStateChanged(player, 206);
                        return;
                    } catch (Throwable tr) {
                        tr.getMessage();
                        return;
                    }
                }
                return;
            case 3:
                // Cases 3 and 4 send the same message, 101.
                if (Player.getHandler(player) != null) {
                    Player.getHandler(player).sendEmptyMessage(101);
                    return;
                }
                return;
            case 4:
                if (Player.getHandler(player) != null) {
                    Player.getHandler(player).sendEmptyMessage(101);
                    return;
                }
                return;
            case 5:
                if (Player.getHandler(player) != null) {
                    Player.getHandler(player).sendEmptyMessage(104);
                    return;
                }
                return;
            case 6:
                // Needs a handler with a looper; the handler is returned to HandlerThreadManager
                // and the player's dispatcher is cleared.
                if (Player.getHandler(player) != null && Player.getHandler(player).getLooper() != null) {
                    try {
                        HandlerThreadManager.getInstance().releaseHandler(Player.getHandler(player));
                        Player.setDispatcher(player, null);
                        return;
                    } catch (Throwable tr) {
                        return;
                    }
                }
                return;
            default:
                // Pauses, reports state 207 and clears the playing flag; with no holder the
                // resulting NullPointerException is caught and nothing changes.
                try {
                    ((MediaHolder) Player.getMediaHolder(player)).mediaPlayer.pause();
                    Player.notifyStateChanged(player, 207);
                    Player.setPlaying(player, false);
                    return;
                } catch (Throwable tr) {
                    return;
                }
        }
    }
}
