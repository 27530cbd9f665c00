/*
 * Collects static helpers, exposed as JVM statics from the companion, for several unrelated jobs.
 * They set a view's transition alpha and visibility through hidden members, merge Kotlin
 * reflection member scopes, build an emoji font config, observe Compose snapshot reads, do
 * packed-int arithmetic, size subtitle cues and read in-app billing bundles. The ad helpers walk a
 * list of ad unit ids one at a time: each failure calls the same function again on the rest of the
 * list, and an empty list ends in the failure or completion callback. When the shared
 * ADS_SDK_INITIALIZE flag is off, they start MobileAds initialization first and retry from its
 * completion callback. State is shared through companion fields, AdsConstants globals and
 * NativeAdManager, so each call sees flags that earlier calls changed.
 */
package kotlin.text

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.currentThreadId
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot
import androidx.compose.runtime.snapshots.mergedReadObserver
import androidx.compose.runtime.snapshots.threadSnapshot
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.provider.FontRequest
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.flatbuffer.Utf8Safe
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.text.Cue
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.zzcj
import com.android.billingclient.api.zzcx
import com.example.ads.admobs.utils.BannerType
import com.example.ads.admobs.utils.NativeAdManager
import com.example.ads.admobs.utils.NativeAdType
import com.example.inapp.helpers.Constants
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.play_billing.zze
import com.multi.tv.utils.roku_tv_remote.RequestTask
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Collections
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.typeUtil.asTypeProjection
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlin.time.DurationUnit
import kotlin.time.gone
import kotlin.time.isNetworkAvailable
import kotlin.time.toDuration
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.slf4j.helpers.Util
import com.example.ads.Constants as AdsConstants

/**
 * The instance methods hold the transition helpers and three abstract callbacks that subclasses
 * must supply. Everything else is in the companion and is called without an instance.
 */
abstract class CharsKt {

    // ------------------------------------------------------------------------
    // Transition Alpha API
    // ------------------------------------------------------------------------

    open fun getTransitionAlpha(view: View): Float {
        // The shared flag starts true, so the hidden transitionAlpha is tried first. The first
        // NoSuchMethodError turns it off for the whole process, and from then on both this getter
        // and the setter below go straight to plain alpha.
        if (sTryHiddenTransitionAlpha) {
            try {
                return view.transitionAlpha
            } catch (ex: NoSuchMethodError) {
                // Cleared in the companion, not per instance, so a single failure here also
                // switches setTransitionAlpha to its fallback.
                sTryHiddenTransitionAlpha = false
            }
        }
        // Reached when the hidden member is unavailable. The value is then the ordinary alpha,
        // which the fallback setter below also writes.
        return view.alpha
    }

    /**
     * Mirrors getTransitionAlpha with the same flag. A NoSuchMethodError is caught once and the
     * alpha is written through the normal property from then on.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (sTryHiddenTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha)
                // The early return keeps the plain alpha untouched when the hidden setter works.
                return
            } catch (ex: NoSuchMethodError) {
                sTryHiddenTransitionAlpha = false
            }
        }
        view.alpha = alpha
    }

    abstract fun println(message: String)

    abstract fun requestResult(result: RequestTask.Result)

    abstract fun onErrorResponse(result: RequestTask.Result)

    // ------------------------------------------------------------------------
    // Transition Visibility API
    // ------------------------------------------------------------------------

    open fun setTransitionVisibility(visibility: Int, view: View) {
        // The reflective lookup runs at most once per process. The fetched flag is set even when
        // mViewFlags is missing, so a failed lookup is not retried and every later call silently
        // does nothing.
        if (!sViewFlagsFieldFetched) {
            try {
                sViewFlagsField = View::class.java
                    .getDeclaredField("mViewFlags")
                    .apply { isAccessible = true }
            } catch (ex: NoSuchFieldException) {
                // A missing field is only logged. sViewFlagsField stays null, which makes the
                // write below a no-op.
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            sViewFlagsFieldFetched = true
        }

        val viewFlagsField = sViewFlagsField
        if (viewFlagsField != null) {
            try {
                // Worked example: a view whose flags hold 4 in the masked bits, set to 8: (flags
                // and 0x0C.inv()) clears bits 2–3, then or 8 sets them, and all other flag bits
                // are kept. The visibility argument must use only bits inside 0x0C, or it would be
                // ORed into unrelated flags.
                val oldVisibility = viewFlagsField.getInt(view)
                // Replace the visibility bits (0x0C) of the view flags
                viewFlagsField.setInt(
                    view,
                    oldVisibility and 0x0C.inv() or visibility
                )
            } catch (e: IllegalAccessException) {
            }
        }
    }

    companion object {
        @JvmField
        var SECURITY_MANAGER: Util.ClassContextSecurityManager? = null

        @JvmField
        var SECURITY_MANAGER_CREATION_ALREADY_ATTEMPTED = false

        /**
         * Read and cleared by both transition alpha methods. It is a plain static var with no
         * synchronization, so a racing call may try the hidden member once more before seeing the
         * cleared value.
         */
        @JvmField
        var sTryHiddenTransitionAlpha = true

        /**
         * Cached reflective handle to View.mViewFlags, made accessible once. It stays null when
         * the lookup failed.
         */
        @JvmField
        var sViewFlagsField: Field? = null

        /**
         * Marks that the lookup has been attempted, whatever its result, so the reflection cost is
         * paid once.
         */
        @JvmField
        var sViewFlagsFieldFetched = false

        @JvmField
        var shouldIgnorePerformancePoints: Boolean? = null

        /**
         * Builds a single scope from many. Empty scopes are dropped, and each ChainedMemberScope
         * is unpacked into its parts, so chains do not nest. The result is Empty for no scopes,
         * the scope itself for one, and a new ChainedMemberScope named debugName otherwise.
         */
        @JvmStatic
        fun create(debugName: String, scopes: Iterable<MemberScope>): MemberScope {
            val list = SmartList<MemberScope>()
            for (scope in scopes) {
                // This is an identity check against the Empty singleton, so only that exact
                // instance is skipped.
                if (scope !== MemberScope.Empty) {
                    if (scope is ChainedMemberScope) {
                        // Only one level is flattened. The chain's parts are added as they are,
                        // because the chains built here never hold another chain.
                        list.addAll(scope.scopes.asList())
                        continue
                    }
                    list.add(scope)
                }
            }
            // Example: [Empty, A, Chained(B, C)] becomes [A, B, C], size 3, and gives a new chain.
            // [Empty, A] gives A itself, with no wrapper.
            return when (list.size) {
                0 -> MemberScope.Empty
                1 -> list[0]
                else -> ChainedMemberScope(debugName, list.toTypedArray())
            }
        }

        /**
         * Finds an emoji font provider, checks its signatures and wraps it in a
         * FontRequestEmojiCompatConfig. It returns null when no system provider answers the intent
         * or its package cannot be read.
         */
        @JvmStatic
        fun create(context: Context): FontRequestEmojiCompatConfig? {
            // On API 28 and above, a helper subclass is used. Its getSigningSignatures can read
            // the newer signing info, while the base Utf8Safe helper is used below that level.
            val helper: Utf8Safe = if (Build.VERSION.SDK_INT >= 28) {
                DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
            } else {
                Utf8Safe()
            }
            val packageManager = context.packageManager
            // Throws IllegalStateException with this message if the context has no package
            // manager.
            checkNotNull(packageManager) { "Package manager required to locate emoji font provider" }
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Providers are checked in the order the package manager returns them. The first one
            // with FLAG_SYSTEM set wins, and later matches are ignored.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Only a system-installed provider is trusted
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = info
                    break
                }
            }
            val request: FontRequest? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // Throws NameNotFoundException if the provider's package cannot be found at
                    // this point. The catch below turns that into a null request.
                    val signingSignatures = helper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signingSignatures) {
                        certificates.add(signature.toByteArray())
                    }
                    FontRequest(
                        authority,
                        Collections.singletonList(certificates),
                        packageName,
                        "emojicompat-emoji-font"
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // Log.wtf reports the failure, and the method then returns null instead of
                    // throwing.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // A null request, from no provider or a missing package, gives a null config. Callers
            // must handle that case.
            return if (request != null) {
                FontRequestEmojiCompatConfig(FontRequestEmojiCompatConfig.FontRequestMetadataLoader(context, request))
            } else {
                null
            }
        }

        /**
         * Appends a short tag of the form SimpleName{hex identity hash}, or the text null.
         * Example: an object of class Foo with identity hash 0x1b6d3586 appends Foo{1b6d3586, and
         * no closing brace is written here.
         */
        @JvmStatic
        fun buildShortClassTag(builder: StringBuilder, obj: Any?) {
            if (obj == null) {
                builder.append("null")
                return
            }
            var simpleName = obj.javaClass.simpleName
            // Anonymous classes have an empty simpleName. The binary name is used instead, trimmed
            // after its last dot, so com.x.Outer$1 becomes Outer$1. A name with no dot, or with a
            // dot only at index 0, is kept whole.
            if (simpleName.length <= 0) {
                simpleName = obj.javaClass.name
                val lastDot = simpleName.lastIndexOf('.')
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1)
                }
            }
            builder.append(simpleName)
            builder.append('{')
            // Uses the identity hash, not hashCode(), so overridden hashCode methods do not change
            // the tag.
            builder.append(Integer.toHexString(System.identityHashCode(obj)))
        }

        /**
         * Zero passes. Only negative values throw, and the message includes the name and the
         * value.
         */
        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        /**
         * The accepted range is 2 to 36 inclusive. For example, 36 passes, while 37 and 1 throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        /**
         * Maps each type parameter of `from` to the default type of the `to` parameter in the same
         * position. It is used to substitute one class's type variables with another's.
         */
        @JvmStatic
        fun createMappedTypeParametersSubstitution(
            from: ClassDescriptor,
            to: ClassDescriptor
        ): TypeConstructorSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size
            val typeConstructors = from.declaredTypeParameters.map { it.typeConstructor }
            val typeProjections = to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }
            // zip stops at the shorter list, so extra parameters on either side get no mapping.
            val map = typeConstructors.zip(typeProjections).toMap()
            return object : TypeConstructorSubstitution() {
                // Constructors not in the map return null, so their types are left alone.
                override fun get(key: TypeConstructor): TypeProjection? = map[key]
            }
        }

        /**
         * Packs two ints into a long. low is masked to 32 unsigned bits first so its sign does not
         * spread upward. Example: high = 1, low = -1 gives 0x1_FFFFFFFF.
         */
        @JvmStatic
        fun decodeUtf8Result(high: Int, low: Int): Long {
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun Context.dpToPx(dp: Int): Int {
            // applyDimension multiplies by the display density, and toInt() truncates. At density
            // 2.75, 1 dp gives 2.75 and then 2 px.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                this.resources.displayMetrics
            ).toInt()
        }

        /**
         * Compares two chars, optionally ignoring case. Identical chars return true at once, and
         * without ignoreCase nothing else is tried.
         */
        @JvmStatic
        fun equals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Example: 'a' and 'A' both uppercase to 'A' and match. The lowercase step after that
            // also catches chars whose uppercase forms differ but whose lowercase forms agree.
            val firstUpper = first.uppercaseChar()
            val secondUpper = second.uppercaseChar()
            return firstUpper == secondUpper || firstUpper.lowercaseChar() == secondUpper.lowercaseChar()
        }

        @JvmStatic
        fun equals_impl0(first: Long, second: Long): Boolean {
            return first == second
        }

        /**
         * Returns the Application behind a context. It unwraps ContextWrapper layers through
         * baseContext until it finds one, and throws IllegalStateException if the chain ends at a
         * context that is neither a wrapper nor an Application.
         */
        @JvmStatic
        fun getApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            // Each pass moves one layer inward. An Activity or a themed wrapper leads down to the
            // application context this way.
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        /**
         * Recovers the KClass captured by a contextual descriptor. Nullable wrappers are unwrapped
         * recursively through `original`, and any other descriptor gives null.
         */
        @JvmStatic
        fun SerialDescriptor.getCapturedKClass(): KClass<*>? {
            return when (this) {
                is ContextDescriptor -> kClass
                is SerialDescriptorForNullable -> original.getCapturedKClass()
                else -> null
            }
        }

        /**
         * An activity that is itself a KoinComponent supplies its own Koin. Otherwise the global
         * one is used, and an IllegalStateException is thrown if Koin has not been started.
         */
        @JvmStatic
        fun getKoin(activity: AppCompatActivity?): Koin {
            if (activity is KoinComponent) {
                return activity.getKoin()
            }
            return GlobalContext._koin ?: throw IllegalStateException("KoinApplication has not been started")
        }

        @JvmStatic
        internal fun getNameForNavigator(navigatorClass: Class<*>): String {
            val annotationNames = NavigatorProvider.annotationNames
            var name = annotationNames[navigatorClass]
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
                name = annotation?.value
                // A missing annotation and an empty value are both rejected. Nothing is cached on
                // failure, so the next call checks again and throws again.
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for ".plus(navigatorClass.simpleName)
                    )
                }
                annotationNames[navigatorClass] = name
            }
            return name
        }

        /**
         * Returns the last value a start..end progression with this step actually reaches. It uses
         * modular arithmetic that keeps each remainder non-negative, so negative bounds work too.
         * If the progression is empty, end is returned as it is.
         */
        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                if (start < end) {
                    // Positive step, worked example: start = 1, end = 10, step = 3 gives endMod 1,
                    // startMod 1, difference 0, result 10. With start = 0, the difference is 1 and
                    // the result is 9, matching 0, 3, 6, 9.
                    val endMod = end % step
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (difference < 0) difference + step else difference)
                }
            } else {
                // Reached only when step <= 0. A step of exactly zero is rejected here, because no
                // progression can be formed with it.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    // Negative step, worked example: start = 10, end = 0, step = -3 gives
                    // negatedStep 3, startMod 1, endMod 0, difference 1, result 1, matching 10, 7,
                    // 4, 1.
                    val negatedStep = -step
                    val startMod = start % negatedStep
                    val startPositive = if (startMod < 0) startMod + negatedStep else startMod
                    val endMod = end % negatedStep
                    val difference =
                        (startPositive - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
                    return (if (difference < 0) difference + negatedStep else difference) + end
                }
            }
            // Also covers an empty progression, such as start >= end with a positive step. The
            // caller gets end back, not a clamped value.
            return end
        }

        @JvmStatic
        fun indexOutOfBounds(length: Int, arrayLength: Int): IndexOutOfBoundsException {
            // Only builds the exception and does not throw it. The message shows the offset as 0
            // in every case.
            return IndexOutOfBoundsException("0 (offset) + $length (length) > $arrayLength (array.length)")
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            // Accepts a char that either Java test calls whitespace or space. isSpaceChar adds
            // Unicode space separators such as the no-break space, which isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Linear blend. Example: start 10, stop 20, fraction 0.25 gives 0.25 × 20 + 0.75 × 10
            // = 12.5. Fractions outside 0..1 are not clamped and go beyond the ends.
            return fraction * stop + (1.0f - fraction) * start
        }

        /**
         * Loads and then shows an app-open ad for a splash screen, trying adUnits in order. Each
         * load failure calls this again with the list minus its head. An empty list or a pro build
         * ends in onComplete.
         */
        @JvmStatic
        fun loadAndShowAppOpenForSplashSequentially(
            activity: Activity?,
            appOpenBackground: ConstraintLayout,
            adUnits: List<String>,
            onComplete: () -> Unit,
            onShown: () -> Unit
        ) {
            if (!Constants.isProVersion() && adUnits.isNotEmpty()) {
                // The id is used only in the log line. The appOpen.loadAd call below receives the
                // context and callbacks, not this id.
                val adUnitId = adUnits.first()
                Log.e(
                    "TAG",
                    "${activity?.javaClass?.simpleName}.loadAndShowAppOpenForSplashSequentially_loading (" +
                        adUnitId.substringAfterLast("/") + ")"
                )
                if (activity != null) {
                    // Loading needs all three conditions: the app in the foreground, the SDK flag
                    // set and loading allowed. If any is off, the code goes to the initialization
                    // path instead.
                    if (AdsConstants.appIsForeground && AdsConstants.ADS_SDK_INITIALIZE.get() &&
                        AdsConstants.CAN_LOAD_ADS
                    ) {
                        AdsConstants.appOpen.loadAd(
                            activity.applicationContext,
                            {
                                // On a successful load the ad is shown at once. Its dismissal
                                // callback hides the splash background and then calls onComplete.
                                AdsConstants.appOpen.showAdIfAvailable(activity, true) {
                                    appOpenBackground.gone()
                                    onComplete()
                                }
                                // onShown fires right after the show is requested, before the
                                // dismissal callback, so it runs before onComplete.
                                onShown()
                            },
                            {
                                // A load failure moves on to the next id. With ids A and B, A's
                                // failure tries B, and B's failure reaches the empty list, which
                                // calls onComplete.
                                loadAndShowAppOpenForSplashSequentially(
                                    activity, appOpenBackground, adUnits.drop(1), onComplete, onShown
                                )
                            }
                        )
                        return
                    }
                    val applicationContext = activity.applicationContext
                    // The retry uses the same full list, because no id has been tried yet when
                    // only initialization was missing.
                    val onInitialized = {
                        loadAndShowAppOpenForSplashSequentially(
                            activity, appOpenBackground, adUnits, onComplete, onShown
                        )
                    }
                    runCatching {
                        // Initialization starts only when the flag is still off and loading is
                        // allowed. The retry runs only from its completion listener, so if this
                        // check is false, no callback fires from this call.
                        if (!AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS) {
                            Log.d("Ads EXT", "RemoteXMobileAds.initialize:1")
                            MobileAds.initialize(applicationContext) {
                                AdsConstants.ADS_SDK_INITIALIZE.set(true)
                                onInitialized()
                            }
                        }
                    }
                    return
                }
                // A null activity cannot load, so each remaining id is logged and skipped in turn
                // until the empty list calls onComplete.
                Log.e(
                    "TAG",
                    "null.loadAndShowAppOpenForSplashSequentially_Failed (" + adUnitId.substringAfterLast("/") + ")"
                )
                loadAndShowAppOpenForSplashSequentially(
                    activity, appOpenBackground, adUnits.drop(1), onComplete, onShown
                )
                return
            }
            // Pro builds and empty lists end here right away, without any ad work.
            onComplete()
        }

        /**
         * Loads and shows a splash interstitial, trying adUnitIds in order. The next id is tried
         * only when a load fails or when the calls here throw synchronously. An empty list, a null
         * activity or a pro build goes to onFailed.
         */
        @JvmStatic
        fun loadAndShowInterstitialForSplashSequentially(
            activity: Activity?,
            layout: ConstraintLayout?,
            adUnitIds: List<String>,
            onAdClosed: () -> Unit,
            onFailed: () -> Unit
        ) {
            if (adUnitIds.isEmpty()) {
                onFailed()
                return
            }
            val adUnitId = adUnitIds.first()
            Log.e(
                "TAG",
                "${activity?.javaClass?.simpleName}.loadAndShowStaticInterstitialSequentially_loading (" +
                    adUnitId.substringAfterLast("/") + ")"
            )
            if (activity != null) {
                try {
                    // A pro build stops the chain with onFailed, and no other id is tried.
                    if (Constants.isProVersion()) {
                        onFailed()
                        return
                    }
                    // Passed as the load-failure callback, so a failed load moves on to the next
                    // id with the same callbacks.
                    val onLoadFailed = {
                        loadAndShowInterstitialForSplashSequentially(
                            activity, layout, adUnitIds.drop(1), onAdClosed, onFailed
                        )
                    }
                    // When the SDK flag is already set, the load-and-show happens at once.
                    // Otherwise it waits for MobileAds.initialize below to complete.
                    if (AdsConstants.ADS_SDK_INITIALIZE.get()) {
                        AdsConstants.newInterstitialForSplash.loadAndShowStaticInterstitial(
                            activity, layout, adUnitId, onAdClosed, onLoadFailed
                        )
                        return
                    }
                    // The completion listener here does not set ADS_SDK_INITIALIZE. This path
                    // therefore does not change the flag that the other helpers read.
                    MobileAds.initialize(activity.application) {
                        AdsConstants.newInterstitialForSplash.loadAndShowStaticInterstitial(
                            activity, layout, adUnitId, onAdClosed, onLoadFailed
                        )
                    }
                    return
                } catch (e: Exception) {
                    // A synchronous exception while starting the load skips this id and tries the
                    // next one.
                    e.printStackTrace()
                    loadAndShowInterstitialForSplashSequentially(
                        activity, layout, adUnitIds.drop(1), onAdClosed, onFailed
                    )
                    return
                }
            }
            // A null activity ends the chain at once with onFailed, even when more ids remain.
            onFailed()
        }

        /**
         * Loads, but does not show, an app-open ad, falling through adUnits on failure. The
         * default list comes from AdsConstants.appOpenAdUnitIds, or from the R.string.app_open
         * resource when that list is empty.
         */
        @JvmStatic
        fun loadAppOpenSequentially(
            activity: Activity?,
            onLoaded: () -> Unit,
            onFailed: () -> Unit,
            adUnits: List<String> = if (AdsConstants.appOpenAdUnitIds.isEmpty()) {
                // listOfNotNull makes the default empty when the activity is null, so such a call
                // goes straight to onFailed.
                listOfNotNull(activity?.getString(R.string.app_open))
            } else {
                AdsConstants.appOpenAdUnitIds
            }
        ) {
            if (!Constants.isProVersion() && adUnits.isNotEmpty()) {
                val adUnitId = adUnits.first()
                Log.e(
                    "TAG",
                    "${activity?.javaClass?.simpleName}.loadAppOpenSequentially_loading (" +
                        adUnitId.substringAfterLast("/") + ")"
                )
                if (activity != null) {
                    // A background app fails at once, without trying the remaining ids.
                    if (!AdsConstants.appIsForeground) {
                        onFailed()
                        return
                    }
                    // needToLoadAppOpen also gates the load. When it is false, the code goes to
                    // the initialization block, which does nothing if the SDK is already
                    // initialized.
                    if (AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS &&
                        AdsConstants.needToLoadAppOpen
                    ) {
                        Log.e("TAG", activity.javaClass.simpleName + ".Attempting to load ad: " + adUnitId)
                        // Success reports onLoaded. Failure retries with the rest of the list,
                        // passed explicitly so the default list is not recomputed.
                        AdsConstants.appOpen.loadAd(
                            activity.applicationContext,
                            { onLoaded() },
                            { loadAppOpenSequentially(activity, onLoaded, onFailed, adUnits.drop(1)) }
                        )
                        return
                    }
                    Log.e("TAG", activity.javaClass.simpleName + ".Initializing Ad SDK for ad: " + adUnitId)
                    val applicationContext = activity.applicationContext
                    // After initialization the same list is retried from its head.
                    val onInitialized = {
                        loadAppOpenSequentially(activity, onLoaded, onFailed, adUnits)
                    }
                    runCatching {
                        if (!AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS) {
                            Log.d("Ads EXT", "RemoteXMobileAds.initialize:1")
                            MobileAds.initialize(applicationContext) {
                                AdsConstants.ADS_SDK_INITIALIZE.set(true)
                                onInitialized()
                            }
                        }
                    }
                    return
                }
                // A null activity fails without trying the remaining ids.
                onFailed()
                return
            }
            onFailed()
        }

        /**
         * Loads a main interstitial into the shared AdsConstants.interstitial holder, falling
         * through adUnits on failure. The default list follows the same rule as
         * loadAppOpenSequentially, using R.string.interstitial.
         */
        @JvmStatic
        fun loadInterstitialSequentially(
            activity: Activity?,
            onLoaded: () -> Unit,
            onFailed: () -> Unit,
            adUnits: List<String> = if (AdsConstants.mainInterstitialAdUnitIds.isEmpty()) {
                listOfNotNull(activity?.getString(R.string.interstitial))
            } else {
                AdsConstants.mainInterstitialAdUnitIds
            }
        ) {
            // An empty list, including the default for a null activity with no configured ids,
            // ends in onFailed.
            if (adUnits.isEmpty()) {
                onFailed()
                return
            }
            val adUnitId = adUnits.first()
            Log.e(
                "TAG",
                "${activity?.javaClass?.simpleName}.loadInterstitialSequentially_loading (" +
                    adUnitId.substringAfterLast("/") + ")"
            )
            if (activity != null) {
                // A pro build or a background app reports onFailed without trying the other ids.
                if (!Constants.isProVersion() && AdsConstants.appIsForeground) {
                    if (AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS) {
                        // The holder keeps the loaded ad in `val$manifestModules` and an in-flight
                        // marker in isInitializing. Together they make sure at most one load runs
                        // at a time and a loaded ad is not replaced.
                        val interstitial = AdsConstants.interstitial
                        val applicationContext = activity.applicationContext
                        val onAdLoaded = { onLoaded() }
                        val onAdFailed = {
                            loadInterstitialSequentially(activity, onLoaded, onFailed, adUnits.drop(1))
                        }
                        val ad = interstitial.`val$manifestModules` as InterstitialAd?
                        if (ad == null && !interstitial.isInitializing) {
                            // Set before InterstitialAd.load is started and cleared in both
                            // callbacks, so a second call made while this one is pending takes the
                            // already-loading branch.
                            interstitial.isInitializing = true
                            val request = AdRequest.Builder().build()
                            InterstitialAd.load(
                                applicationContext.applicationContext,
                                adUnitId,
                                request,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        // The loaded ad is stored for showInterstitial, and the
                                        // in-flight marker is cleared before onLoaded runs.
                                        interstitial.`val$manifestModules` = interstitialAd
                                        interstitial.isInitializing = false
                                        onAdLoaded()
                                    }

                                    override fun onAdFailedToLoad(error: LoadAdError) {
                                        // On failure the stored ad is cleared and the marker is
                                        // reset, then the next id is tried.
                                        interstitial.`val$manifestModules` = null
                                        interstitial.isInitializing = false
                                        onAdFailed()
                                    }
                                }
                            )
                            return
                        }
                        // An ad already loaded or a load in progress ends the call with this log
                        // line. Neither onLoaded nor onFailed is called in this case.
                        Log.e(
                            "Interstitial",
                            "loadInterstitial: Ad already loaded (mInterstitialAd != null: " + (ad != null) +
                                ") or loading (isAdLoading: " + interstitial.isInitializing + ")."
                        )
                        return
                    }
                    val applicationContext = activity.applicationContext
                    // Runs after SDK initialization and retries the same list, because the ad
                    // checks above were never reached.
                    val onInitialized = {
                        loadInterstitialSequentially(activity, onLoaded, onFailed, adUnits)
                    }
                    runCatching {
                        if (!AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS) {
                            Log.d("Ads EXT", "RemoteXMobileAds.initialize:1")
                            MobileAds.initialize(applicationContext) {
                                AdsConstants.ADS_SDK_INITIALIZE.set(true)
                                onInitialized()
                            }
                        }
                    }
                    return
                }
                onFailed()
                return
            }
            onFailed()
        }

        /**
         * Loads a rewarded ad through AdsConstants.rewarded, trying adUnits in order. A failed
         * load drops the head and calls this again, and an empty list, no network, a pro build or
         * a background app ends in onFailed.
         */
        @JvmStatic
        fun loadRewardedSequentially(
            activity: FragmentActivity,
            onRewarded: () -> Unit,
            onFailed: () -> Unit,
            adUnits: List<String>
        ) {
            if (adUnits.isEmpty()) {
                onFailed()
                return
            }
            val adUnitId = adUnits.first()
            Log.e(
                "TAG",
                activity.javaClass.simpleName + ".loadRewardedSequentially_loading (" +
                    adUnitId.substringAfterLast("/") + ")"
            )
            if (activity.isNetworkAvailable() && !Constants.isProVersion() && AdsConstants.appIsForeground) {
                val sdkInitialized = AdsConstants.ADS_SDK_INITIALIZE
                // The load path runs only when the SDK flag is set and loading is allowed.
                // Otherwise the else branch initializes the SDK and retries the whole list.
                if (sdkInitialized.get() && AdsConstants.CAN_LOAD_ADS) {
                    val onLoaded = { onRewarded() }
                    val onLoadFailed = {
                        loadRewardedSequentially(activity, onRewarded, onFailed, adUnits.drop(1))
                    }
                    if (!activity.isNetworkAvailable() || Constants.isProVersion() || !AdsConstants.appIsForeground) {
                        onLoadFailed()
                        return
                    }
                    if (sdkInitialized.get()) {
                        // Success calls onRewarded through onLoaded. A load failure tries the next
                        // id.
                        AdsConstants.rewarded.loadRewarded(activity, adUnitId, onLoaded, onLoadFailed)
                        return
                    }
                    val applicationContext = activity.applicationContext
                    val onInitialized = {
                        AdsConstants.rewarded.loadRewarded(activity, adUnitId, onLoaded, onLoadFailed)
                    }
                    runCatching {
                        if (!sdkInitialized.get() && AdsConstants.CAN_LOAD_ADS) {
                            Log.d("Ads EXT", "RemoteXMobileAds.initialize:1")
                            MobileAds.initialize(applicationContext) {
                                AdsConstants.ADS_SDK_INITIALIZE.set(true)
                                onInitialized()
                            }
                        }
                    }
                } else {
                    // Initialization is requested only if the flag is still off and loading is
                    // allowed, so no retry is scheduled when loading is disallowed.
                    val applicationContext = activity.applicationContext
                    val onInitialized = {
                        loadRewardedSequentially(activity, onRewarded, onFailed, adUnits)
                    }
                    runCatching {
                        if (!AdsConstants.ADS_SDK_INITIALIZE.get() && AdsConstants.CAN_LOAD_ADS) {
                            Log.d("Ads EXT", "RemoteXMobileAds.initialize:1")
                            MobileAds.initialize(applicationContext) {
                                AdsConstants.ADS_SDK_INITIALIZE.set(true)
                                onInitialized()
                            }
                        }
                    }
                }
                return
            }
            onFailed()
        }

        @JvmStatic
        fun malformedCodePoint(codePoint: Int) {
            // Always throws. The code point appears in hex in the message.
            throw IllegalArgumentException("Malformed code-point " + Integer.toHexString(codePoint) + " found")
        }

        // Subtracts two values that pack two ints into the high and low halves of a long
        @JvmStatic
        fun minus_qkQi6aY(first: Long, second: Long): Long {
            // Each half is subtracted as a separate 32-bit int, with no borrow between them.
            // Example: (3 shl 32 or 4) minus (1 shl 32 or 5) gives high 2 and low -1, which is
            // masked to 0xFFFFFFFF, so the high half stays 2.
            return (((first shr 32).toInt() - (second shr 32).toInt()).toLong() shl 32) or
                (((first and 0xffffffffL).toInt() - (second and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
        }

        /**
         * Runs block while readObserver sees every snapshot state read, and returns block's
         * result. A null observer runs block plainly. If this thread already has a transparent
         * mutable snapshot, the observer is merged into it for the call. Otherwise a temporary
         * snapshot carries it.
         */
        @JvmStatic
        fun observe(block: () -> Any?, readObserver: ((Any) -> Unit)?): Any? {
            if (readObserver == null) {
                return block()
            }
            val snapshot = threadSnapshot.get()
            // The threadId check makes sure only the owning thread changes the observers of a
            // transparent snapshot, so another thread's snapshot is never altered.
            if (snapshot is TransparentObserverMutableSnapshot && snapshot.threadId == currentThreadId()) {
                val previousReadObserver = snapshot.readObserver
                val previousWriteObserver = snapshot.writeObserver
                try {
                    // The new observer is merged with the existing one, so both still see reads.
                    // The finally block puts back the exact previous observers even if block
                    // throws.
                    snapshot.readObserver = mergedReadObserver(readObserver, previousReadObserver, true)
                    snapshot.writeObserver = previousWriteObserver
                    return block()
                } finally {
                    snapshot.readObserver = previousReadObserver
                    snapshot.writeObserver = previousWriteObserver
                }
            }
            val observable: Snapshot
            // A read-only snapshot, which is not a MutableSnapshot, gets a nested read-only
            // snapshot. A mutable or absent snapshot is wrapped in a transparent mutable snapshot,
            // so writes still reach the enclosing snapshot.
            if (snapshot != null && snapshot !is MutableSnapshot) {
                if (readObserver == null) {
                    return block()
                }
                observable = snapshot.takeNestedSnapshot(readObserver)
            } else {
                observable = TransparentObserverMutableSnapshot(
                    snapshot as? MutableSnapshot, readObserver, null, true, false
                )
            }
            try {
                // makeCurrent returns the snapshot that was current before. The inner finally
                // restores it before the outer finally disposes the temporary snapshot, and that
                // order matters because a snapshot must not be disposed while it is current.
                val previous = observable.makeCurrent()
                try {
                    return block()
                } finally {
                    observable.restoreCurrent(previous)
                }
            } finally {
                observable.dispose()
            }
        }

        // Adds two values that pack two ints into the high and low halves of a long
        @JvmStatic
        fun plus_qkQi6aY(first: Long, second: Long): Long {
            // Each half is added as a separate 32-bit int, with no carry between them. Example: (1
            // shl 32 or 5) plus (2 shl 32 or 0xFFFFFFFF) gives low 5 + (-1) = 4 and high 3, which
            // is (3 shl 32 or 4).
            return (((first shr 32).toInt() + (second shr 32).toInt()).toLong() shl 32) or
                (((first and 0xffffffffL).toInt() + (second and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
        }

        /**
         * Preloads a native ad without showing it. It tries nativeIds in order, passes the first
         * loaded NativeAd to onLoaded, and ends in onFailed when the list runs out or the build is
         * pro.
         */
        @JvmStatic
        fun preLoadNativeSequentially(
            activity: Activity,
            nativeIds: List<String>,
            onLoaded: (NativeAd) -> Unit,
            onFailed: () -> Unit
        ) {
            if (!Constants.isProVersion() && nativeIds.isNotEmpty()) {
                // Never null here, because the list was just checked to be non-empty.
                val nativeId = nativeIds.firstOrNull()
                Log.e(
                    "TAG",
                    activity.javaClass.simpleName + ".preLoadNativeSequentially_loading (" +
                        nativeId?.substringAfterLast("/") + ")..."
                )
                val onAdLoaded = { nativeAd: NativeAd -> onLoaded(nativeAd) }
                // Each preload failure drops the head and recurses, so with ids A, B, C a run of
                // failures tries all three before onFailed.
                val onAdFailed = {
                    preLoadNativeSequentially(activity, nativeIds.drop(1), onLoaded, onFailed)
                }
                if (!Constants.isProVersion()) {
                    // With the SDK flag set, the preload starts at once. Otherwise it is started
                    // from the MobileAds.initialize completion listener, which does not set the
                    // flag itself.
                    if (AdsConstants.ADS_SDK_INITIALIZE.get()) {
                        AdsConstants.native.preLoadNative(activity, nativeId, onAdLoaded, onAdFailed)
                        return
                    }
                    MobileAds.initialize(activity.application) {
                        AdsConstants.native.preLoadNative(activity, nativeId, onAdLoaded, onAdFailed)
                    }
                    return
                }
                onAdFailed()
                return
            }
            onFailed()
        }

        /**
         * Removes every size a subtitle cue carries with it: the cue-level size and any size spans
         * in its text. This leaves the renderer to choose the size. Other spans, such as colour or
         * style, are kept.
         */
        @JvmStatic
        fun removeEmbeddedFontSizes(builder: Cue.Builder) {
            // -Float.MAX_VALUE and Int.MIN_VALUE mark the size and type as unset. resolveTextSize
            // passes this size straight through as unset, and treats this type as unknown.
            builder.textSize = -Float.MAX_VALUE
            builder.textSizeType = Int.MIN_VALUE
            val text = builder.text
            if (text is Spanned) {
                // A Spanned that is not Spannable cannot have spans removed, so it is replaced
                // with a SpannableString copy. That copy is what gets edited below.
                if (text !is Spannable) {
                    builder.text = SpannableString.valueOf(text)
                }
                val spannable = builder.text as Spannable
                // Spans of every type are listed, and only absolute and relative size spans are
                // removed.
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        @JvmStatic
        fun report(message: String) {
            // Writes to stderr, not to a logger, with an "SLF4J: " prefix on every message.
            System.err.println("SLF4J: $message")
        }

        /**
         * Turns a cue size into pixels. Type 0 is a fraction of the view height minus padding,
         * type 1 is a fraction of the raw height, and type 2 is already in pixels. An unset size
         * or an unknown type gives -Float.MAX_VALUE.
         */
        @JvmStatic
        fun resolveTextSize(
            textSizeType: Int,
            textSize: Float,
            rawViewHeight: Int,
            viewHeightMinusPadding: Int
        ): Float {
            // The unset marker is returned before the type is looked at, so an unset size is never
            // scaled into a huge negative number.
            if (textSize == -Float.MAX_VALUE) {
                return -Float.MAX_VALUE
            }
            val multiplier: Float
            when (textSizeType) {
                // Example: textSize 0.05 with a padded height of 400 gives 20 px. With type 1, the
                // raw height is used instead.
                0 -> multiplier = viewHeightMinusPadding.toFloat()
                1 -> multiplier = rawViewHeight.toFloat()
                2 -> return textSize
                else -> return -Float.MAX_VALUE
            }
            return textSize * multiplier
        }

        /**
         * Undoes the current-snapshot switch for a snapshot taken only to hide reads. If the
         * previous snapshot was reused, only its read observer is reset. Otherwise the previous
         * snapshot is made current again and the temporary one is disposed.
         */
        @JvmStatic
        fun restoreNonObservable(previous: Snapshot?, nonObservable: Snapshot, readObserver: ((Any) -> Unit)?) {
            // An identity check: the same snapshot object was used, so nothing new was made
            // current and only the observer has to be put back.
            if (previous === nonObservable) {
                if (previous is TransparentObserverMutableSnapshot) {
                    previous.readObserver = readObserver
                    return
                }
                if (previous !is TransparentObserverSnapshot) {
                    // Reuse is allowed only for transparent snapshots. Any other reused snapshot
                    // means the setup did not follow that rule, so it throws.
                    throw IllegalStateException("Non-transparent snapshot was reused: $previous")
                }
                previous.readObserver = readObserver
                return
            }
            // The previous snapshot is restored before dispose, which is the same order that
            // observe uses.
            nonObservable.restoreCurrent(previous)
            nonObservable.dispose()
        }

        /**
         * Replaces the card's background with a GradientDrawable. It uses the native-ad fill and
         * border colours from AdsConstants, a 1 dp stroke and the card's own corner radius.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun CardView.setCardViewStroke() {
            val strokeColorHex = AdsConstants.NATIVE_BORDER_COLOR
            val bgColorHex = AdsConstants.NATIVE_BACKGROUND_COLOR
            val strokeWidthDp = 1
            val cornerRadius = radius
            // A colour that toColorStateList cannot turn into a list returns null. The matching
            // fill or stroke is then skipped, not set to a default.
            val bgColorStateList = bgColorHex.toColorStateList()
            val strokeColorStateList = strokeColorHex.toColorStateList()
            val shape = GradientDrawable().apply {

                bgColorStateList?.let {
                    this.setColor(it)
                }
                strokeColorStateList?.let {
                    // The 1 dp width goes through dpToPx and is truncated. At density 2.75 the
                    // stroke is 2 px.
                    val widthPx = context.dpToPx(strokeWidthDp)
                    this.setStroke(widthPx, it)
                }
                this.cornerRadius = cornerRadius
            }
            // This overwrites the card background set by CardView. Later changes to the card's
            // radius do not update this drawable.
            background = shape
        }

        /**
         * Edits a child's ConstraintLayout constraints in place. For each argument, null clears
         * the constraint, Int.MIN_VALUE keeps the current value, and any other value is used as
         * the target view id.
         */
        @JvmStatic
        fun View.setConstraints(
            @IdRes topToBottom: Int? = null,
            @IdRes topToTop: Int? = Int.MIN_VALUE,
            @IdRes bottomToTop: Int? = Int.MIN_VALUE,
            @IdRes bottomToBottom: Int? = Int.MIN_VALUE,
            @IdRes startToStart: Int? = Int.MIN_VALUE,
            @IdRes startToEnd: Int? = Int.MIN_VALUE,
            @IdRes endToStart: Int? = Int.MIN_VALUE,
            @IdRes endToEnd: Int? = Int.MIN_VALUE
        ) {
            // Views whose layout params are not ConstraintLayout.LayoutParams are left unchanged,
            // and no error is raised.
            val layoutParams = layoutParams as? ConstraintLayout.LayoutParams ?: return

            // null clears the constraint, Int.MIN_VALUE keeps the current one
            fun resolveConstraint(@IdRes value: Int?, current: Int) = when (value) {
                null -> ConstraintLayout.LayoutParams.UNSET
                Int.MIN_VALUE -> current
                else -> value
            }

            layoutParams.apply {
                // topToBottom defaults to null, not Int.MIN_VALUE. A call that does not pass it
                // therefore clears that constraint, while the other constraints keep their values.
                this.topToTop = resolveConstraint(topToTop, this.topToTop)
                this.topToBottom = resolveConstraint(topToBottom, this.topToBottom)
                this.bottomToTop = resolveConstraint(bottomToTop, this.bottomToTop)
                this.bottomToBottom = resolveConstraint(bottomToBottom, this.bottomToBottom)
                this.startToStart = resolveConstraint(startToStart, this.startToStart)
                this.startToEnd = resolveConstraint(startToEnd, this.startToEnd)
                this.endToStart = resolveConstraint(endToStart, this.endToStart)
                this.endToEnd = resolveConstraint(endToEnd, this.endToEnd)
                // Assigning layoutParams back to the view makes it request a new layout, so the
                // edited constraints take effect.
                this@setConstraints.layoutParams = layoutParams
            }
        }

        /**
         * Shows the cached app-open ad if there is one and then calls onComplete. If a new load is
         * needed, it only starts one and completes at once. A null activity, a pro build, another
         * ad on screen or a background app all complete at once.
         */
        @JvmStatic
        fun showAppOpen(activity: Activity?, reloadAd: Boolean, onComplete: () -> Unit) {
            if (activity != null) {
                if (!Constants.isProVersion() && !AdsConstants.OTHER_AD_ON_DISPLAY && AdsConstants.appIsForeground) {
                    // Loading comes before showing: while needToLoadAppOpen is set and the network
                    // is up, a load with empty callbacks is started and nothing is shown on this
                    // call.
                    if (AdsConstants.needToLoadAppOpen && activity.isNetworkAvailable()) {
                        AdsConstants.appOpen.loadAd(activity, {}, {})
                        onComplete()
                        return
                    }
                    // onComplete runs from the ad's own completion callback, so the caller waits
                    // until the ad is dismissed or not shown. reloadAd is passed through
                    // unchanged.
                    AdsConstants.appOpen.showAdIfAvailable(activity, reloadAd) { onComplete() }
                    return
                }
                onComplete()
                return
            }
            onComplete()
        }

        /**
         * Shows a banner in the given container, trying bannerIds in order. Each failure drops the
         * head and recurses with the same views and flags. A pro build hides all three views and
         * calls onFailed, and an empty list calls onFailed.
         */
        @JvmStatic
        fun Activity.showBannersSequentially(
            bannerIds: List<String>,
            container: ConstraintLayout,
            frameLayout: FrameLayout,
            shimmerFrameLayout: ShimmerFrameLayout,
            type: BannerType?,
            requestingAgain: Boolean = false,
            onLoaded: () -> Unit,
            onFailed: () -> Unit
        ) {
            // A pro build hides the container, the frame and the shimmer before reporting failure,
            // so no placeholder is left on screen.
            if (Constants.isProVersion()) {
                container.gone()
                frameLayout.gone()
                shimmerFrameLayout.gone()
                onFailed()
                return
            }
            if (bannerIds.isEmpty()) {
                onFailed()
                return
            }
            val bannerId = bannerIds.first()
            Log.e(
                "TAG",
                this.javaClass.simpleName + "..showBannersSequentially_loading($(" +
                    bannerId.substringAfterLast("/") + "))"
            )
            // The failure callback given to the banner loader. It moves to the next id and keeps
            // requestingAgain as it was.
            val onBannerFailed = {
                this.showBannersSequentially(
                    bannerIds.drop(1), container, frameLayout, shimmerFrameLayout, type,
                    requestingAgain, onLoaded, onFailed
                )
            }
            if (!Constants.isProVersion()) {
                val sdkInitialized = AdsConstants.ADS_SDK_INITIALIZE
                // With the SDK flag set, the banner is requested at once. Otherwise it is
                // requested from the initialization listener, which sets the flag first.
                if (sdkInitialized.get()) {
                    Log.e(
                        "showBanner()_TAG",
                        this.javaClass.simpleName + ".showAdaptiveBanner:" + AdsConstants.CAN_LOAD_ADS + " 1 "
                    )
                    AdsConstants.banner.showBannerAd(
                        bannerId, this, container, frameLayout, shimmerFrameLayout, type,
                        requestingAgain, onLoaded, onBannerFailed
                    )
                    return
                }
                Log.e(
                    "showBanner()_TAG",
                    this.javaClass.simpleName + ".showAdaptiveBanner:" + AdsConstants.CAN_LOAD_ADS + " 2 "
                )
                // Exceptions thrown while starting initialization are printed and swallowed. No
                // callback is called in that case.
                try {
                    val application = this.application
                    val onInitialized = {
                        AdsConstants.banner.showBannerAd(
                            bannerId, this, container, frameLayout, shimmerFrameLayout, type,
                            requestingAgain, onLoaded, onBannerFailed
                        )
                    }
                    runCatching {
                        if (!sdkInitialized.get() && AdsConstants.CAN_LOAD_ADS) {
                            Log.d("Ads EXT", "RemoteXMobileAds.initialize:1")
                            MobileAds.initialize(application) {
                                AdsConstants.ADS_SDK_INITIALIZE.set(true)
                                onInitialized()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            Log.e(
                "showBanner()_TAG",
                this.javaClass.simpleName + ".showAdaptiveBanner:" + AdsConstants.CAN_LOAD_ADS + " 3 "
            )
            // Hides the views and moves to the next id. This path is reached only when the pro
            // check above returns false on its second call.
            container.gone()
            frameLayout.gone()
            shimmerFrameLayout.gone()
            onBannerFailed()
        }

        /**
         * Shows the interstitial stored in AdsConstants.interstitial. onComplete runs when the ad
         * is dismissed or fails to show, or at once when nothing can be shown. reloadAd defaults
         * to isMainInterstitialEnabled and controls whether a fresh load starts after dismissal.
         */
        @JvmStatic
        fun showInterstitial(
            activity: Activity?,
            reloadAd: Boolean = AdsConstants.isMainInterstitialEnabled,
            onComplete: () -> Unit
        ) {
            if (activity != null) {
                if (!Constants.isProVersion() && !AdsConstants.OTHER_AD_ON_DISPLAY && AdsConstants.appIsForeground) {
                    Log.e("TAG", activity.javaClass.simpleName + ".showInterstitial")
                    val interstitial = AdsConstants.interstitial
                    // The dismissal and failure callbacks are attached before show() so that every
                    // outcome clears the stored ad and completes the caller. If no ad is stored,
                    // the safe call skips this step.
                    val ad = interstitial.`val$manifestModules` as InterstitialAd?
                    ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            interstitial.`val$manifestModules` = null
                            onComplete()
                            // A reload after dismissal uses the default id list and ignores its
                            // result, because the caller has already been completed.
                            if (reloadAd) {
                                loadInterstitialSequentially(activity, {}, {})
                            }
                        }

                        // A failed show also clears the stored ad, but starts no reload here.
                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            interstitial.`val$manifestModules` = null
                            onComplete()
                        }
                    }
                    if (interstitial.`val$manifestModules` as InterstitialAd? != null) {
                        Log.e("Interstitial", "showInterstitial:ad available. Proceeding to show.")
                        (interstitial.`val$manifestModules` as InterstitialAd?)?.show(activity)
                        return
                    }
                    Log.e("Interstitial", "The interstitial ad wasn't ready yet.")
                    // `val$glide` is read as a Handler. When it is present, a reload is scheduled
                    // one second later (1 s = 1000 ms); when it is null, no reload is scheduled.
                    val handler = interstitial.`val$glide` as Handler?
                    if (handler != null) {
                        handler.postDelayed(
                            { loadInterstitialSequentially(activity, {}, {}) },
                            1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                        )
                    }
                    // The caller completes at once when no ad was ready. It does not wait for the
                    // scheduled reload.
                    onComplete()
                    return
                }
                onComplete()
                return
            }
            onComplete()
        }

        /**
         * Shows a native ad, trying nativeIds in order. The views, layout, type and callbacks are
         * first stored in NativeAdManager, and each attempt reads them back. A show failure
         * retries the next id with requestingAgain set to true.
         */
        @JvmStatic
        fun Activity.showNativeAdsSequentially(
            nativeIds: List<String>,
            nativeLayout: Int,
            constraintLayout: ConstraintLayout,
            frameLayout: FrameLayout?,
            shimmerFrameLayout: ShimmerFrameLayout?,
            requestingAgain: Boolean,
            adType: NativeAdType,
            onLoaded: () -> Unit,
            onFailed: () -> Unit
        ) {
            // A pro build hides the container through the native manager and reports failure
            // before any state is stored.
            if (Constants.isProVersion()) {
                AdsConstants.native.hideContainer(constraintLayout, frameLayout, shimmerFrameLayout, false)
                onFailed()
                return
            }
            Log.d(
                "NativeAdManager",
                "setNativeAdConfiguration: " + this.javaClass.simpleName + " - layout: " + nativeLayout +
                    ", adType: " + adType + ", requestingAgain: " + requestingAgain
            )
            // The views and type are stored as weak references, the layout id as it is. A retry
            // can then pick them up without keeping the activity alive. Each call overwrites the previous caller's
            // state and callbacks.
            NativeAdManager.currentActivity.set(WeakReference(this))
            NativeAdManager.nativeAdLayout.set(nativeLayout)
            NativeAdManager.container.set(WeakReference(constraintLayout))
            NativeAdManager.shimmerFrameLayout.set(WeakReference(shimmerFrameLayout))
            NativeAdManager.frameLayout.set(WeakReference(frameLayout))
            NativeAdManager.isRequestingAgain.set(WeakReference(requestingAgain))
            NativeAdManager.nativeAdType.set(WeakReference(adType))
            // The previous caller's callbacks are cleared before this call's callbacks are set, so
            // a pending callback from an earlier screen is not run for this one.
            NativeAdManager.actionLoaded = null
            NativeAdManager.actionFailed = null
            val onAdLoaded = { onLoaded() }
            val onAdFailed = { onFailed() }
            NativeAdManager.actionLoaded = onAdLoaded
            NativeAdManager.actionFailed = onAdFailed
            // When the list is exhausted, the stored failure callback runs once. Both stored
            // actions are then cleared, so a later callback from the manager cannot run them
            // again.
            if (nativeIds.isEmpty()) {
                Log.e("TAG", this.javaClass.simpleName + ".showNativeAdsSequentially_failed")
                Log.e("TAG", "Clearing--->" + this.javaClass.simpleName + ".showNativeAdsSequentially_failed")
                try {
                    NativeAdManager.actionFailed?.invoke()
                    NativeAdManager.actionLoaded = null
                    NativeAdManager.actionFailed = null
                } catch (e: Exception) {
                    Log.e("NativeAdManager", "Error invoking failed callback: " + e.message)
                }
                return
            }
            val nativeId = nativeIds.first()
            Log.e(
                "TAG",
                this.javaClass.simpleName + ".showNativeAdsSequentially_loading (" +
                    nativeId.substringAfterLast("/") + ")"
            )
            // onShown is a no-op. onLoaded reaches the caller only through
            // NativeAdManager.actionLoaded, which was set above.
            val onShown = {}
            // The retry uses the container read back from NativeAdManager, not the original
            // argument. If that container has been cleared, the chain stops with onFailed.
            val onShowFailed = {
                val savedContainer = NativeAdManager.getContainer()
                if (savedContainer != null) {
                    this.showNativeAdsSequentially(
                        nativeIds.drop(1), nativeLayout, savedContainer, NativeAdManager.getFrameLayout(),
                        NativeAdManager.getShimmer(), true, adType, onLoaded, onFailed
                    )
                } else {
                    onFailed()
                }
            }
            val savedContainer = NativeAdManager.getContainer()
            val savedFrameLayout = NativeAdManager.getFrameLayout()
            val savedShimmer = NativeAdManager.getShimmer()
            val savedLayout = NativeAdManager.getNativeAdLayout()
            val savedAdType = NativeAdManager.getNativeAdType()
            // Every stored view, the layout and the type must read back non-null. A null shimmer
            // or frame argument therefore skips each id in turn until the list runs out and the
            // failure callback fires.
            if (savedContainer != null && savedFrameLayout != null && savedShimmer != null &&
                savedLayout != null && savedAdType != null
            ) {
                if (AdsConstants.ADS_SDK_INITIALIZE.get()) {
                    AdsConstants.native.showNative(
                        nativeId, this, savedLayout, savedContainer, savedFrameLayout, savedShimmer,
                        requestingAgain, savedAdType, onShown, onShowFailed
                    )
                    return
                }
                // Without the SDK flag, the show waits for MobileAds.initialize. That listener
                // does not set the flag, so a later call checks it and initializes again.
                MobileAds.initialize(this.application) {
                    AdsConstants.native.showNative(
                        nativeId, this, savedLayout, savedContainer, savedFrameLayout, savedShimmer,
                        requestingAgain, savedAdType, onShown, onShowFailed
                    )
                }
                return
            }
            Log.e("TAG", this.javaClass.simpleName + ".showNative: Views are null, skipping ad")
            // Missing views count as a show failure, so the next id is tried instead of ending the
            // chain.
            onShowFailed()
        }

        /**
         * Renders an already loaded NativeAd into the given views. This needs the SDK flag to be
         * set. The callbacks are optional, and both are passed straight to renderNativeAd.
         */
        @JvmStatic
        fun AppCompatActivity.showPreLoadedNative(
            nativeLayout: Int,
            container: ConstraintLayout?,
            frameLayout: FrameLayout?,
            nativeAd: NativeAd,
            shimmerFrameLayout: ShimmerFrameLayout?,
            adType: NativeAdType?,
            onLoaded: (() -> Unit)? = null,
            onFailed: (() -> Unit)? = null
        ) {
            if (!Constants.isProVersion()) {
                if (AdsConstants.ADS_SDK_INITIALIZE.get()) {
                    AdsConstants.native.renderNativeAd(
                        nativeAd, this, nativeLayout, container, adType, shimmerFrameLayout, frameLayout,
                        false, onLoaded, onFailed
                    )
                    return
                }
                // Initialization is started, but the ad is not rendered on this call. The caller
                // gets onFailed if they passed one, and otherwise nothing happens.
                MobileAds.initialize(this.application) {}
                if (onFailed != null) {
                    onFailed()
                    return
                }
            } else {
                // A pro build hides the container and the shimmer. The frame is left as it is.
                container.gone()
                shimmerFrameLayout.gone()
                if (onFailed != null) {
                    onFailed()
                }
            }
        }

        @JvmStatic
        fun TypeUsage.toAttributes(
            isForAnnotationParameter: Boolean = false,
            isRaw: Boolean = false,
            upperBoundOfTypeParameter: LazyJavaTypeParameterDescriptor? = null
        ): JavaTypeAttributes {
            // When an upper bound's type parameter is given, it is the only entry in the visited
            // set. Otherwise the set is null.
            val visitedTypeParameters = if (upperBoundOfTypeParameter != null) setOf(upperBoundOfTypeParameter) else null
            return JavaTypeAttributes(this, isRaw, isForAnnotationParameter, visitedTypeParameters, 34)
        }

        /**
         * Always throws IllegalStateException naming the first byte. The byte is masked to 0..255
         * and printed as two hex digits, so byte -1 shows as 0xff and byte 5 as 0x05.
         */
        @JvmStatic
        fun unsupportedByteCount(firstByte: Byte) {
            // Checks that 16 is within the range accepted by checkRadix before it is used as the
            // radix below.
            checkRadix(16)
            val hex = Integer.toString(firstByte.toInt() and 0xff, 16)
            throw IllegalStateException("Unsupported byte code, first byte is 0x" + hex.padStart(2, '0'))
        }

        /**
         * Checks a billing response bundle for an owned-items query and returns a zzcx. Each
         * problem gets its own log line and its own number: null bundle, non-zero response code,
         * missing keys, and each null list.
         */
        @JvmStatic
        fun zza(bundle: Bundle?, methodName: String): zzcx {
            val errorResult = zzcj.zzk
            // A null bundle is reported with the shared error result, before any response code is
            // read.
            if (bundle == null) {
                zze.zzl("BillingClient", "$methodName got null owned items list")
                return zzcx(errorResult, 54)
            }
            // The response code and the debug message are read from the bundle and copied into a
            // BillingResult. That result is returned only when the code is not zero.
            val responseCode = zze.zzb(bundle, "BillingClient")
            val debugMessage = zze.zzh(bundle, "BillingClient")
            val builder = BillingResult.newBuilder()
            builder.mStatusCode = responseCode
            builder.mString = debugMessage
            val billingResult = builder.build()
            // Any non-zero response code stops here. The real result is returned, not the generic
            // error, so the caller can see the code and the message.
            if (responseCode != 0) {
                zze.zzl("BillingClient", "$methodName failed. Response code: $responseCode")
                return zzcx(billingResult, 23)
            }
            // All three keys must be present, or the bundle is rejected as missing required
            // fields.
            if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST") &&
                bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")
            ) {
                val itemList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                val purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                val signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                // Each list is checked for null in turn, and the first null list sets the returned
                // number. The lists are not compared by size here.
                if (itemList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $methodName contains null SKUs list.")
                    return zzcx(errorResult, 56)
                }
                if (purchaseDataList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $methodName contains null purchases list.")
                    return zzcx(errorResult, 57)
                }
                if (signatureList == null) {
                    zze.zzl("BillingClient", "Bundle returned from $methodName contains null signatures list.")
                    return zzcx(errorResult, 58)
                }
                // Success is reported only when the response code is zero and all three lists are
                // present and not null.
                return zzcx(zzcj.zzl, 1)
            }
            zze.zzl("BillingClient", "Bundle returned from $methodName doesn't contain required fields.")
            return zzcx(errorResult, 55)
        }
    }
}
