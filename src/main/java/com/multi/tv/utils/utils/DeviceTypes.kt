/*
 * Holds lowercase platform tag strings, the same substrings DeviceTypeChecker searches for, plus a
 * fallback UNKNOWN tag.
 */
package com.multi.tv.utils.utils

import androidx.annotation.Keep

@Keep
object DeviceTypes {
    const val SAMSUNG = "samsung"
    const val ANDROID = "android"
    const val ANDROID_TV = "androidtv"
    const val PANASONIC = "panasonic"
    const val PHILIPS = "philips"
    const val ROKU = "roku"
    const val SONY = "sony"
    const val VIZIO = "vizio"
    const val FIRE_TV = "firetv"
    const val WEBOS = "webos"
    const val CHROMECAST = "chromecast"
    const val UNKNOWN = "unknown"
}
