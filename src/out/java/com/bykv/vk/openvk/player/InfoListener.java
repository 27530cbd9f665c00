/*
 * Info callback receiving the Playable and two integer codes, returning a boolean.
 */
package com.bykv.vk.openvk.player;

public interface InfoListener {
    boolean onInfo(Playable playable, int what, int extra);
}
