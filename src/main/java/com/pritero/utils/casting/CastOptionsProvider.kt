/*
 * Builds the configuration the Cast framework asks for: a media notification and an expanded
 * controller that both open ExpandedControlsActivity, launch options, the receiver application id,
 * and an image picker that chooses which metadata image to show. The framework calls
 * getCastOptions itself, and the nested picker is handed to it through CastMediaOptions and
 * consulted when artwork is needed.
 */
package com.pritero.utils.casting

import android.content.Context

import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import com.pritero.ui.activities.cast.ExpandedControlsActivity

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val targetActivityClassName = ExpandedControlsActivity::class.java.getName()
        // The int array indexes into the action list for the compact notification view, so it
        // shows toggle playback and stop casting, while skip next appears only in the expanded
        // view.
        val notificationOptions =
            NotificationOptions.Builder()
                .setActions(
                    listOf(
                        MediaIntentReceiver.ACTION_SKIP_NEXT,
                        MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                        MediaIntentReceiver.ACTION_STOP_CASTING
                    ),
                    intArrayOf(1, 2)
                )
                .setTargetActivityClassName(targetActivityClassName)
                .build()

        val mediaOptions =
            CastMediaOptions.Builder()
                .setImagePicker(ImagePickerImpl())
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(targetActivityClassName).build()

        val launchOptions = LaunchOptions.Builder().setAndroidReceiverCompatible(true).build()

        return CastOptions.Builder()
            .setLaunchOptions(launchOptions)
            .setReceiverApplicationId("CC1AD845")
            .setCastMediaOptions(mediaOptions).build()
    }

    /**
     * Returning null means only the default Cast session provider is used.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? {
        return null
    }

    class ImagePickerImpl : ImagePicker() {
        override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
            val imageType = hints.type
            if (mediaMetadata == null || !mediaMetadata.hasImages()) {
                return null
            }
            val images = mediaMetadata.images
            // With one image it is returned for every hint type; with two or more, type 0 gets the
            // first and any other type gets the second, so a third image is never chosen. Example:
            // two images and type 1 give images[1].
            return if (images.size == 1) {
                images.get(0)
            } else {
                if (imageType == 0) {
                    images.get(0)
                } else {
                    images.get(1)
                }
            }
        }
    }
}
