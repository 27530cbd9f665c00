/*
 * Error callback receiving the Playable and two integer codes, returning a boolean.
 */
package com.bykv.vk.openvk.player;

public interface ErrorListener {
    boolean onError(Playable playable, int what, int extra);
}
