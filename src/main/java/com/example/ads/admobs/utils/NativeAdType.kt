package com.example.ads.admobs.utils

/**
 * Size class of a native ad slot; the layout resource passed along decides the look.
 */
enum class NativeAdType {
    NATIVE_SMALL,
    MEDIUM_NATIVE,
    FULL_NATIVE,
    INLINE_NATIVE
}
