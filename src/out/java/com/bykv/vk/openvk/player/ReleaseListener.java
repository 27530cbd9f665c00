package com.bykv.vk.openvk.player;

public interface ReleaseListener {
    /**
     * Called when the given playable releases its media resources.
     */
    void onRelease(Playable playable);
}
