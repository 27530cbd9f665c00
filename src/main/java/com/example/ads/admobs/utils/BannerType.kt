package com.example.ads.admobs.utils

/**
 * ADAPTIVE_BANNER is an anchored adaptive banner as wide as the screen; MEDIUM_RECTANGLE is 300x250.
 */
enum class BannerType {
    ADAPTIVE_BANNER,
    MEDIUM_RECTANGLE
}
