package com.bykv.vk.openvk.player;

public interface StateListener {
    /**
     * Receives the new state code, such as 206 after start and 207 after pause.
     */
    void onStateChanged(Playable playable, int state);
}
