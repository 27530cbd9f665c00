/*
 * I/O exception subtype with no fields or methods of its own.
 */
package com.bykv.vk.openvk.Io.Io.rRK.rRK.kf;

import java.io.IOException;

public class kf extends IOException {
}
