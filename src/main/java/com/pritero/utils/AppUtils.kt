package com.pritero.utils

object AppUtils {
    // Stored by MainActivity once the in-app update flow is not cancelled.
    const val MIN_VERSION_CODE = 1
}
