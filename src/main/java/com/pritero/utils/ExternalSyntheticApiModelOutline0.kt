/*
 * Inline wrappers around newer platform APIs: builders for android.media.metrics events,
 * PlaybackMetrics setters, rounded-corner lookups on WindowInsets and a PackageManager checksum
 * request. The object holds no state, and each call is inlined where it is used.
 */
package com.pritero.utils

import android.content.pm.PackageManager
import android.media.metrics.LogSessionId
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.view.RoundedCorner
import android.view.WindowInsets
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException

object ExternalSyntheticApiModelOutline0 {
    inline fun newNetworkEventBuilder(): NetworkEvent.Builder = NetworkEvent.Builder()

    inline fun getRoundedCornerIndex1(insets: WindowInsets): RoundedCorner? = insets.getRoundedCorner(1)

    inline fun applyDrmType(builder: PlaybackMetrics.Builder, value: Int): Unit {
        builder.setDrmType(value)
    }

    inline fun newPlaybackErrorEventBuilder(): PlaybackErrorEvent.Builder = PlaybackErrorEvent.Builder()

    inline fun applyPlayerVersion(builder: PlaybackMetrics.Builder): PlaybackMetrics.Builder = builder.setPlayerVersion("1.5.0-beta01")

    inline fun newPlaybackStateEventBuilder(): PlaybackStateEvent.Builder = PlaybackStateEvent.Builder()

    inline fun getFirstRoundedCorner(insets: WindowInsets): RoundedCorner? = insets.getRoundedCorner(0)

    inline fun clearLogSessionId(): Unit {
        // Only reads LOG_SESSION_ID_NONE; the value is discarded and nothing is cleared.
        LogSessionId.LOG_SESSION_ID_NONE
    }

    @Throws(PackageManager.NameNotFoundException::class, CertificateEncodingException::class)
    inline fun requestPackageChecksums(packageManager: PackageManager, packageName: String, trustedInstallers: ArrayList<Certificate>, listener: PackageManager.OnChecksumsReadyListener): Unit {
        // includeSplits is false, so only the base APK is covered; results arrive through
        // listener, not as a return value.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener)
    }

    inline fun applyAudioUnderrunCount(builder: PlaybackMetrics.Builder, value: Int): Unit {
        builder.setAudioUnderrunCount(value)
    }
}
