/*
 * Checked exception type carrying only what Exception itself provides.
 */
package com.bykv.vk.openvk.Io.Io.rRK.rRK.kf;

public class rRK extends Exception {
}
