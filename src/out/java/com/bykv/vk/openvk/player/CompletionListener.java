/*
 * Callback that receives the Playable whose playback has completed.
 */
package com.bykv.vk.openvk.player;

public interface CompletionListener {
    void onCompletion(Playable playable);
}
