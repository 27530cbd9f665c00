/*
 * Checked exception type adding no state or behavior to Exception.
 */
package com.bykv.vk.openvk.Io.Io.rRK.rRK.kf;

public class ji extends Exception {
}
