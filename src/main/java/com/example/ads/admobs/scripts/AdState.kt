package com.example.ads.admobs.scripts

/**
 * Life cycle of a held ad; Native.showNative decides by it whether to request, reuse or wait.
 */
enum class AdState {
    LOAD,
    LOADING,
    LOADED,
    SHOWING,
    FAILED,
    IMPRESSION,
    AD_CLICKED,
    DISMISSED,
    CONSENT,
    DISABLED
}
