package com.bykv.vk.openvk.player;

public interface PreparedListener {
    /**
     * Called when the playable has finished preparing and can be started.
     */
    void onPrepared(Playable playable);
}
