/*
 * Implements Glide, Media3, Firebase and Gson callback interfaces in one class; classId picks the
 * branch in methods that have more than one. The branching methods are build, construct, encode,
 * the two media initialisers, and the extractor-output calls, where classId 0 throws. Every other
 * method acts the same for any classId, and many of them do nothing. open, close and getDataClass
 * all deal in ParcelFileDescriptor, so they work as one opener for file-based loading.
 */
package com.pritero.app

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.compose.ui.node.NodeCoordinator.HitTestSource
import androidx.core.view.NestedScrollingParentHelper
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.work.Logger.LogcatLogger
import com.bumptech.glide.`GlideBuilder$1`
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.DecodeJob.ReleaseManager
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.FileLoader.FileOpener
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import com.bumptech.glide.load.model.UrlUriLoader
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import com.bumptech.glide.load.resource.bitmap.`VideoDecoder$ByteBufferInitializer$1`
import com.bumptech.glide.load.resource.bitmap.VideoDecoder.MediaInitializer
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.FrameWaiter
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.pool.FactoryPools.Resetter
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.metadata.FileLogStore
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform
import com.google.firebase.tracing.`ComponentMonitor$$ExternalSyntheticLambda0`
import com.google.gson.internal.ObjectConstructor
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

// Shared implementation of several callbacks; classId selects the behaviour of each instance.
class AppClassCompanion(@JvmField var classId: Int) : HitTestSource, ExtractorOutput, UncaughtThrowableStrategy,
    ModelLoaderFactory<Any, Any>, Encoder<Any>, FileOpener<Any>, DecodeCallbacks, MediaInitializer<Any>,
    ResourceEncoder<Any>, Lifecycle, FrameWaiter, Resetter<Any>, AnalyticsEventLogger, FileLogStore,
    SettingsJsonTransform, ComponentRegistrarProcessor, ObjectConstructor<Any> {

    /**
     * The argument is ignored. classId 24 matches no explicit case, so every switching method
     * takes its else branch.
     */
    constructor(ignored: Any?) : this(24)

    /**
     * kClass is not stored; only classId is kept.
     */
    constructor(kClass: KClass<*>?, classId: Int) : this(classId)

    /**
     * classId 9 selects the ByteBuffer branch of initializeExtractor and initializeRetriever and
     * takes the else branch everywhere else.
     */
    constructor() : this(9)

    companion object {
        @JvmField
        var INSTANCE: AppClassCompanion? = null

        @JvmField
        var singleton: AppClassCompanion? = null

        // Default settings that expire one hour from now.
        @JvmStatic
        fun defaultSettings(logger: LogcatLogger): Settings {
            val helper = NestedScrollingParentHelper(8, 4)
            val manager = ReleaseManager(true, false, false)
            // Wall-clock based: if the current time is 1,000,000 ms, expiresAt is 4,600,000 ms.
            val expiresAt = System.currentTimeMillis() + 3600000
            return Settings(expiresAt, helper, manager, 10.0, 1.2, 60)
        }
    }

    /**
     * A listener is started as soon as it is added, and removeListener does nothing, so listeners
     * act as if the lifecycle were always started.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        val loader: ModelLoader<*, *> = when (classId) {
            // classId 2 gives a file loader; classId 6 adapts the Uri to ParcelFileDescriptor
            // loader taken from the factory; any other id adapts the GlideUrl to InputStream
            // loader.
            2 -> FileLoader(`GlideBuilder$1`(this, 22), 1)
            6 -> StringLoader(factory.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> UrlUriLoader(factory.build(GlideUrl::class.java, InputStream::class.java))
        }
        // Unchecked cast: callers must use the model and data types that match the loader chosen
        // above.
        @Suppress("UNCHECKED_CAST")
        return loader as ModelLoader<Any, Any>
    }

    /**
     * The JSON is ignored; every call returns fresh one-hour defaults.
     */
    override fun buildFromJson(logger: LogcatLogger, json: JSONObject): Settings {
        return defaultSettings(logger)
    }

    /**
     * data must be a ParcelFileDescriptor, as returned by open(); any other type throws
     * ClassCastException.
     */
    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    override fun closeLogFile() {}

    /**
     * Returns a new empty collection on each call. For classId 7 it is a ConcurrentHashMap, which
     * rejects null keys and values.
     */
    override fun construct(): Any {
        return when (classId) {
            5 -> LinkedHashSet<Any?>()
            6 -> ArrayList<Any?>()
            7 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Returns true only when the write completes without IOException. A failure is logged only if
     * that tag is loggable at DEBUG (3) or WARN (5), and it is reported as false, not thrown.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        var written = false
        when (classId) {
            3 -> {
                val buffer = data as ByteBuffer
                try {
                    ByteBufferUtil.toFile(buffer, file)
                    written = true
                } catch (e: IOException) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e)
                    }
                }
                return written
            }

            else -> {
                // Any id other than 3 expects a Resource holding a GifDrawable. The raw GIF bytes
                // come from its StandardGifDecoder through a read-only view, so the decoder's own
                // buffer position is left unchanged.
                val drawable = (data as Resource<*>).get() as GifDrawable
                try {
                    ByteBufferUtil.toFile(
                        (drawable.state.frameLoader.gifDecoder as StandardGifDecoder).rawData.asReadOnlyBuffer(),
                        file
                    )
                    written = true
                } catch (e: IOException) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
                    }
                }
                return written
            }
        }
    }

    /**
     * classId 0 rejects ExtractorOutput calls; every other id accepts and ignores them.
     */
    override fun endTracks() {
        when (classId) {
            0 -> throw UnsupportedOperationException()
            else -> return
        }
    }

    override fun getDataClass(): Class<Any> {
        @Suppress("UNCHECKED_CAST")
        return ParcelFileDescriptor::class.java as Class<Any>
    }

    /**
     * SOURCE makes Glide cache the source data, not the transformed result.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun getLogAsString(): String? {
        return null
    }

    /**
     * Logs only if the tag is loggable at ERROR (6) and does not rethrow, so the executor thread
     * carries on.
     */
    override fun handle(t: Throwable) {
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t)
        }
    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, data: Any) {
        when (classId) {
            // classId 9 reads media from an in-memory ByteBuffer; other ids read from the
            // descriptor of a ParcelFileDescriptor.
            9 -> {
                val buffer = data as ByteBuffer
                extractor.setDataSource(`VideoDecoder$ByteBufferInitializer$1`(buffer))
            }

            else -> extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any) {
        when (classId) {
            9 -> {
                val buffer = data as ByteBuffer
                retriever.setDataSource(`VideoDecoder$ByteBufferInitializer$1`(buffer))
            }

            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * The bundle is never sent anywhere; at most a DEBUG line is written.
     */
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun onDecodeComplete(bitmap: Bitmap, pool: BitmapPool) {}

    override fun onObtainBounds() {}

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // Opens read-only. The caller owns the descriptor and must release it, which close() does.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Keeps the registrar's order. Each named component is rebuilt with the same interfaces,
     * dependencies, instantiation, type and events, but with a new factory made from its name and
     * the original component. Unnamed components are passed through as they are.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        val list = ArrayList<Component<*>>()
        for (component in registrar.components) {
            var processed = component
            val name = component.name
            if (name != null) {
                val factory = `ComponentMonitor$$ExternalSyntheticLambda0`(name, component, 0)
                processed = Component(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(processed)
        }
        return list
    }

    override fun registerSelf(activity: Activity) {}

    override fun removeListener(listener: LifecycleListener) {}

    override fun seekMap(map: SeekMap) {
        when (classId) {
            0 -> throw UnsupportedOperationException()
            else -> return
        }
    }

    /**
     * classId 0 throws; other ids return a new DiscardingTrackOutput, so sample data written to
     * any track is dropped.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        return when (classId) {
            0 -> throw UnsupportedOperationException()
            else -> DiscardingTrackOutput()
        }
    }

    override fun writeToLog(timestamp: Long, message: String) {}
}
