package com.bykv.vk.openvk.player;

/**
 * Marker type passed to every listener to identify the source player.
 */
public interface Playable {
}
