package com.example.ads.crosspromo.api.retrofit

import okhttp3.MultipartBody

/**
 * Builds the form body of a cross-promo request; the server picks the ads by package name.
 */
class MultiPartRequestBody {
    fun getBody(packageName: String): MultipartBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("package_name", packageName)
            .build()
    }
}
