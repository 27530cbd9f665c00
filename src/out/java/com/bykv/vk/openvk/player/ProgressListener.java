package com.bykv.vk.openvk.player;

public interface ProgressListener {
    /**
     * Reports progress for the playable as four integer values, in order.
     */
    void onProgress(Playable playable, int first, int second, int third, int fourth);
}
