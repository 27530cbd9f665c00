package com.example.ads.crosspromo.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptors of the cross-promo OkHttp client (built in the singleton component with a 50 MiB
 * cache in "ads_module_cache"): answers are cached, and served from the cache while offline.
 */
object CrossPromoModule {

    /** Asks for JSON on every request. */
    class AcceptJsonInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
        }
    }

    /** Without a network, only a cached answer up to a week old is used. */
    class OfflineCacheInterceptor(private val context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            if (!isOnline()) {
                request = request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 7 * 24 * 60 * 60)
                    .build()
            }
            return chain.proceed(request)
        }

        private fun isOnline(): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    /** Lets fresh answers be reused for an hour. */
    class CacheControlNetworkInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", "public, max-age=" + 60 * 60)
                .removeHeader("Pragma")
                .build()
        }
    }
}
