/*
 * General helpers for an Android app, mostly extension functions on Context, View, Activity and
 * widgets, plus DataStore preference keys and a top-level log function that hands off to Logger.
 * Network checks come in three strengths: isInternetConnected reads the active network's
 * transports, isNetworkAvailable wraps that in a suspend call, and isInternetAvailable sends a
 * real HEAD request. Many UI helpers catch their own exceptions and log them, while others such as
 * setMargins, isCasting and closeKeyboardForView let them through. State that outlives a call
 * lives in SharedPreferences (saved language, notification trigger time) and in the ad colour
 * fields of Constants, which applyNativeAdCustomization overwrites.
 */
package com.pritero.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.launch
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.example.ads.Constants.NATIVE_BACKGROUND_COLOR
import com.example.ads.Constants.NATIVE_BORDER_COLOR
import com.example.ads.Constants.NATIVE_CTA_COLOR
import com.example.ads.Constants.NATIVE_CTA_TEXT_COLOR
import com.example.ads.Constants.NATIVE_TEXT_COLOR
import com.example.inapp.helpers.showToast
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.multi.tv.utils.RunUtil
import com.permissionx.guolindev.PermissionX
import com.pritero.databinding.SnackBarLayoutBinding
import com.pritero.remote_config.RemoteAdSettings
import com.pritero.utils.dialogs_helpers.WifiAlertDialogHelper
import com.project.gallery.data.model.GalleryModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.URL
import java.util.Locale
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO because the request blocks. Returns true only when a HEAD request to the
 * fixed URL answers 200; any other status, or an IOException such as no route to the host, gives
 * false. Unlike isInternetConnected, this shows the network actually reaches the internet, at the
 * cost of a round trip.
 */
suspend fun isInternetAvailable(): Boolean = withContext(Dispatchers.IO) {
    try {
        val url = URL("https://www.google.com")
        val urlc = url.openConnection() as HttpURLConnection
        try {
            urlc.setRequestMethod("HEAD")
            urlc.responseCode == 200
        } finally {
            urlc.disconnect()
        }
    } catch (e: IOException) {
        false
    }
}

/**
 * Runs the action only while the activity is neither finishing nor destroyed; otherwise the
 * navigation is dropped and a WARNING is logged with the activity's class name.
 */
fun AppCompatActivity.navigateIfActive(navigationAction: () -> Unit) {
    if (!isFinishing && !isDestroyed) {
        navigationAction()
    } else {
        log(
            "${this::class.java.simpleName}: Navigation prevented as the activity is finishing or destroyed",
            level = Level.WARNING
        )
    }
}


/**
 * Keys into a DataStore Preferences store; SHOULD_SHOW_RATING_DIALOG holds an Int, the others
 * Booleans.
 */
val VIBRATE = booleanPreferencesKey("vibrate")
val SOUND = booleanPreferencesKey("sound")
val IS_NOTIFICATION_PERMISSION_ASKED = booleanPreferencesKey("is_notification_permission_asked")
val IS_FIRST_INSTALL = booleanPreferencesKey("is_first_install")
val SHOULD_SHOW_RATING_DIALOG = intPreferencesKey("should_show_rating_dialog")

/**
 * Each call installs a new listener with its own lastClickTime, so throttling is per view, and
 * since it starts at 0 the first click always passes. With the default 600 ms, clicks at t, t+400
 * and t+700 run the action at t and t+700; the dropped click does not restart the window.
 */
fun View.onSingleClick(interval: Long = 600L, originalClickListener: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= interval) {
                lastClickTime = currentTime
                originalClickListener(v)
            }
        }
    })
}

/**
 * Tries one mail app directly with a prefilled subject and body; any failure falls back to a
 * mailto chooser, and if that also finds no handler a toast says so. FLAG_ACTIVITY_NEW_TASK lets a
 * non-Activity context start both intents.
 */
fun sendUsEmail(context: Context) {
    val recipients = arrayOf<String>("support@vendor.example")
    val subject = context.getString(R.string.app_name)
    val body =
        "Tell us which issues you are facing using " + context.getString(R.string.app_name) + " App? Your feedback is valuable for us."

    try {
        val mail = Intent(Intent.ACTION_SEND)
        mail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mail.type = "plain/text"
        // setPackage limits the intent to that one app, so when it is not installed startActivity
        // throws ActivityNotFoundException and the catch takes the fallback path.
        mail.setPackage("com.google.android.gm")
        mail.putExtra(Intent.EXTRA_EMAIL, recipients)
        mail.putExtra(Intent.EXTRA_SUBJECT, subject)
        mail.putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(mail)
    } catch (e: Exception) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // SENDTO with a mailto: URI matches only email apps, so the chooser lists no other sharing
        // targets.
        emailIntent.setData(Uri.parse("mailto:" + recipients[0]))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            context.startActivity(Intent.createChooser(emailIntent, "Send email using...").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (ePrivacy: ActivityNotFoundException) {
            context.showToast("No email clients installed.")
        }
    }
}

/**
 * Opens the privacy policy page in whatever app handles the link; a null context does nothing and
 * a failed start is only printed.
 */
fun openPrivacyPolicy(context: Context?) {
    try {
        val uri = Uri.parse("https://vendor.example/privacy-policy.html")
        val privacyIntent = Intent(Intent.ACTION_VIEW, uri)
        privacyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (context != null)
            context.startActivity(privacyIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * API 31 and later take the default vibrator from VibratorManager, older versions the deprecated
 * VIBRATOR_SERVICE, so callers never check the version.
 */
fun Context.compatVibrator(): Vibrator {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}

/**
 * Reads the code stored under current_language in its own preferences file, falling back to "en"
 * when nothing is stored.
 */
fun getSavedLanguage(context: Context): String {

    val sharedPreferences = context.getSharedPreferences("remotex_locale_pref", Context.MODE_PRIVATE)
    return sharedPreferences.getString("current_language", "en") ?:"en"
}

/**
 * An empty code is treated as "en". Locale.setDefault changes the process-wide default, which also
 * affects code formatting with Locale.getDefault(), such as viewIdToCamelCaseName here.
 */
fun setLocale(context: Context, languageCode: String) {
    val locale = Locale(if (languageCode.isEmpty()) "en" else languageCode)
    Locale.setDefault(locale)
    val config = context.resources.configuration
    // config is the live Configuration of these Resources and is changed in place;
    // updateConfiguration then applies it so later resource lookups through this context use the
    // new locale.
    config.setLocale(locale)
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}

/**
 * True only when no dialog is showing (dialog null or hidden) and the context, if it is an
 * Activity, is neither finishing nor destroyed. A non-Activity context with nothing showing gives
 * true; an already showing dialog, or any exception, gives false.
 */
fun Context.isSafeToShowDialog(dialog: Dialog?): Boolean{
    try{
        if (dialog == null || !dialog.isShowing) {
            val activity = this as? Activity
            if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
                return false
            }
            return true
        }
    } catch (e:Exception){
        return false
    }
    return false
}


/**
 * Writes each of the five remote colours into its Constants field, falling back to the matching
 * theme colour as hex only when the remote string is empty; the CTA colour falls back to
 * colorPrimary through getColorHex's default. Any non-empty value is written as is.
 */
fun Context.applyNativeAdCustomization(settings: RemoteAdSettings) {
    NATIVE_BACKGROUND_COLOR = settings.nativeBackgroundColor.color.ifEmpty { getColorHex(getMaterialColorInt(R.attr.colorSurfaceContainer)) }
    NATIVE_TEXT_COLOR = settings.nativeTextColor.color.ifEmpty { getColorHex(getMaterialColorInt(R.attr.colorOnSurface)) }
    NATIVE_CTA_COLOR = settings.nativeCtaColor.color.ifEmpty { getColorHex() }
    NATIVE_CTA_TEXT_COLOR =
        settings.nativeCtaTextColor.color.ifEmpty { getColorHex(getMaterialColorInt(R.attr.colorOnPrimary)) }
    NATIVE_BORDER_COLOR =
        settings.nativeBorderColor.color.ifEmpty { getColorHex(getMaterialColorInt(R.attr.colorSurfaceVariant)) }
}

fun View.setAnimation(){
    val bottomUp: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_up)
    this.animation = bottomUp
}


/**
 * Walks the current thread's stack trace and returns the method name of the first frame whose
 * class is exactly the receiver's runtime class, else "Unknown". Called on this inside
 * MyActivity.onResume it gives "onResume"; frames of lambdas and nested classes carry other class
 * names and are skipped.
 */
fun Any.getFunctionName(): String {
    return Thread.currentThread().stackTrace
        .find { it.className == this::class.java.name }
        ?.methodName ?: "Unknown"
}

/**
 * Asks PermissionX for every given permission, with a reason dialog for denied ones and a dialog
 * pointing to Settings for permanently denied ones. The callback gets true only when all were
 * granted; if setting up the request throws, the exception is dropped and the callback never runs.
 */
fun requestXPermissions(
    activity: FragmentActivity,
    permissions: Array<String>,
    permissionGrantedCallBack: (Boolean) -> Unit
) {
    try {
        PermissionX.init(activity)
            .permissions(*permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "These permissions are required to continue.",
                    "OK",
                    "Cancel"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Please allow the required permissions in settings.",
                    "Settings",
                    "Cancel"
                )
            }
            .request { allGranted, _, _ ->
                permissionGrantedCallBack(allGranted)
            }
    } catch(e:Exception){
    }

}

/**
 * The scale-down's end handler calls this function again with one repeat fewer, so the scale-up
 * runs repeatCount more times. With repeatCount 0 only the single scale-up runs.
 */
fun View.createScaleAnimation(
    repeatCount: Int = 0,
    startScaleX: Float = 0.0f,
    startScaleY: Float = 1.0f,
    duration: Long = 300
) {
    // Both axes start at startScaleX and follow the same animated value, so the view scales
    // uniformly; VISIBLE is set first so a hidden view appears with the first frame.
    this.scaleX = startScaleX
    this.scaleY = startScaleX
    this.visibility = View.VISIBLE
    val scaleAnimator = ValueAnimator.ofFloat(startScaleX, startScaleY).apply {
        addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            this@createScaleAnimation.scaleX = value
            this@createScaleAnimation.scaleY = value
        }
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            // count belongs to this one listener and each recursive call builds a new listener, so
            // count only ever goes from 0 to 1; the remaining repeats travel in the repeatCount
            // argument.
            private var count = 0
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Once repeatCount is 0 the chain stops here, leaving the view at startScaleY, the
                // end value of the scale-up.
                if (count < repeatCount) {
                    count++

                    val scaleDownAnimator =
                        ValueAnimator.ofFloat(startScaleY, startScaleX).apply {
                            this.duration = duration
                            addUpdateListener { animator ->
                                val value = animator.animatedValue as Float
                                this@createScaleAnimation.scaleX = value
                                this@createScaleAnimation.scaleY = value
                            }
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    // The recursive call resets scale to startScaleX, the value
                                    // the scale-down just reached, so the restart does not jump.
                                    createScaleAnimation(
                                        repeatCount - 1, startScaleX, startScaleY, duration,
                                    )
                                }

                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                        }
                    scaleDownAnimator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    scaleAnimator.start()
}


/**
 * CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task: activities
 * above it are finished and it receives onNewIntent; if none exists a new one starts. extras runs
 * after the flags are set, so it can add extras or replace the flags.
 */
fun Context.openActivity(c: Class<*>, extras: Intent.() -> Unit = {}) {
    val intent = Intent(this, c)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    intent.apply(extras)
    startActivity(intent)
}

/**
 * Resolves a theme attribute against this context's theme, returning Color.TRANSPARENT (0) when
 * the attribute is missing. The TypedArray is recycled before returning, as the platform requires.
 */
fun Context.getMaterialColorInt(attr: Int): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val materialColor = typedArray.getColor(0, Color.TRANSPARENT)
    typedArray.recycle()
    return materialColor
}

fun View.animateFadeOutAndUpdate(
    newText: CharSequence? = null,
    fadeOutAlpha: Float = 0.5f,
    fadeInAlpha: Float = 1f,
    duration: Long
) {
    // Three animations of duration / 2 each: fade to 0, then after swapping the text fade to
    // fadeOutAlpha, then to fadeInAlpha. With duration 600 that is three 300 ms steps, 900 ms in
    // all. Only TextInputEditText and MaterialTextView get newText, and a null newText leaves them
    // empty; other views just fade.
    this.animate().alpha(0f)
        .setDuration(duration / 2)
        .withEndAction {
            if (this is TextInputEditText) {
                this.setText(newText)
            } else if (this is MaterialTextView) {
                this.text = newText
            }
            this.animate().alpha(fadeOutAlpha)
                .setDuration(duration / 2)
                .withEndAction {
                    this.animate().alpha(fadeInAlpha).setDuration(duration / 2).start()
                }.start()
        }.start()
}


fun TextInputEditText.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // isAcceptingText is true only while a view is connected to the input method for text, so
        // the hide request is skipped otherwise.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(this.windowToken, 0)
        }
    } catch (e: Exception) {
        log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
        e.printStackTrace()
    }
}


/**
 * Without an argument the theme's colorPrimary is used. Integer.toHexString prints the ARGB int in
 * lowercase with alpha first, so opaque red (0xFFFF0000) gives "#ffff0000".
 */
fun Context.getColorHex(@ColorInt color: Int? = null): String {
    val colorToFormat = color ?: getMaterialColorInt(R.attr.colorPrimary)
    return "#" + Integer.toHexString(colorToFormat)
}


fun AppCompatEditText.showKeyboardAndFocus() {
    try {
        // The try covers only scheduling; focus and the keyboard request run 500 ms later outside
        // it. SHOW_IMPLICIT marks the request as not a direct user action, so the system may
        // decline to show the keyboard.
        RunUtil.runOnUIDelayed({
            requestFocus()
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }, 500L)
    } catch (e: Exception) {
        log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
        e.printStackTrace()
    }
}


fun LottieAnimationView.setBias(
    horizontalBias: Float? = null,
    verticalBias: Float? = null
) {
    try {
        // Does nothing unless the view has ConstraintLayout params; a null bias leaves that axis
        // unchanged. Assigning layoutParams back makes the view request a new layout so the bias
        // takes effect.
        val layoutParams = this.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.apply {
            horizontalBias?.let { this.horizontalBias = it }
            verticalBias?.let { this.verticalBias = it }
            this@setBias.layoutParams = this
        }
    } catch (e: Exception) {
        log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
        e.printStackTrace()
    }
}

fun View.setMargins(
    startMargin: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    topMargin: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
) {
        val rightMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val bottomMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // The defaults read the current left and top margins, so passing only topMargin keeps the
        // left one, and right and bottom are always kept; startMargin is applied as the left
        // margin regardless of layout direction. This unchecked cast throws when the params are
        // null or not MarginLayoutParams.
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(startMargin, topMargin, rightMargin, bottomMargin)
        this.layoutParams = params
}

fun MaterialTextView.setTextWithSizedPrefix(
    prefix: String,
    text: String,
    prefixSizeInSp: Int = 16,
    textSizeInSp: Int = 12
) {
    // Both sizes are in sp (the true flag), so they follow the user's font scale. For prefix "$"
    // and text "9.99", character 0 is 16 sp and characters 1 to 4 are 12 sp.
    val spannable = SpannableString(prefix + text)
    spannable.setSpan(AbsoluteSizeSpan(prefixSizeInSp, true), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(AbsoluteSizeSpan(textSizeInSp, true), prefix.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}



/**
 * Splits on a comma followed by one space and drops pieces that are not integers: "1, 2, x" gives
 * [1, 2], while "1,2" is one unparsable piece and gives an empty array.
 */
fun String.stringToIntArray(): IntArray = this.split(", ").mapNotNull { it.toIntOrNull() }.toIntArray()



/**
 * Turns a view id's entry name into camel case: "btn_play_pause" becomes "BtnPlayPause", then its
 * first letter is lowered to "btnPlayPause". An id with no resource name makes
 * getResourceEntryName throw, and the result is null.
 */
fun viewIdToCamelCaseName(id: Int, context: Context): String? {
    try{
        var name = context.resources.getResourceEntryName(id)
        val camelCaseName = StringBuilder()
        name = name.split('_').joinToString("") {
            it.replaceFirstChar { char -> char.uppercase() }
        }
        if (name.isNotEmpty()) {
            name = name.replaceFirstChar { firstChar -> firstChar.lowercase(Locale.getDefault()) }
            camelCaseName.append(name)
        }
        return camelCaseName.toString()
    } catch (e:Exception){
        e.printStackTrace()
        return null
    }

}


/**
 * The singular form is used only for exactly one entry: 1 gives "1 File", 0 gives "0 Files".
 */
fun generateFileCountLabel(model: GalleryModel): String {
    val amountOfFileInFolder = model.folderContentPaths.size
    return "$amountOfFileInFolder File${if (amountOfFileInFolder != 1) "s" else ""}"
}

/**
 * With iconPath true, imageNameOrUrl is a drawable name looked up in this package; otherwise Glide
 * loads the string as given. A drawable name that is not found returns before loading, so not even
 * the placeholder shows. sizeMultiplier 0.5 decodes at half the target's size, and the placeholder
 * also serves as the error image.
 */
fun ShapeableImageView.loadImageWithGlide(
    iconPath: Boolean = false,
    imageNameOrUrl: String,
    placeholderImageId: Int? = null,
    useHalfSizeThumbnail: Boolean = true
) {
    context?.let { context ->
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply {
                if (useHalfSizeThumbnail) {
                    sizeMultiplier(0.5f)
                }
                placeholderImageId?.let {
                    placeholder(placeholderImageId)
                    error(placeholderImageId)
                }
            }

        try {
            val imageResourceId: Any = if (iconPath) {
                context.resources.getIdentifier(
                    imageNameOrUrl,
                    "drawable",
                    context.packageName
                )
            } else {
                imageNameOrUrl
            }
            if( iconPath && imageResourceId==0) return
            Glide.with(context)
                .load(imageResourceId).apply(requestOptions)
                .transition(DrawableTransitionOptions().crossFade(300))
                .into(this)
        } catch (e: Exception) {
            log(e.message.toString(), level = Level.SEVERE)
        }
    }

}

/**
 * True when the active network has a Wi-Fi, cellular or Ethernet transport; no active network
 * means null capabilities and false. It does not test that the network reaches the internet, as
 * isInternetAvailable does.
 */
fun Context.isInternetConnected():Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork
    val activeNetwork = cm.getNetworkCapabilities(network)

    return activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            || activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            || activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
}

/**
 * True when any display known to DisplayManager carries FLAG_PRESENTATION; an exception gives
 * false.
 */
val Context.isScreenMirroring: Boolean
    get() {
        try {
            val dm = this.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            for (display in dm.displays) {
                if (display.flags and Display.FLAG_PRESENTATION != 0) {
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }



/**
 * Dismisses only while the fragment is added and not being removed, its dialog is showing, and the
 * host activity is not destroyed or finishing; a null activity passes those last two checks
 * because they compare with != true. Exceptions are printed, not thrown.
 */
fun DialogFragment.safeDismiss() {
    try {
        if (this.isAdded && this.dialog?.isShowing == true && !this.isRemoving &&
            (this.activity?.isDestroyed != true) && (this.activity?.isFinishing != true)) {
            try {
                this.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds a Snackbar with empty text and puts a custom view from SnackBarLayoutBinding into it,
 * tinted from the theme: error colours when isError, primary colours otherwise. The close icon
 * dismisses it through onSingleClick.
 */
fun View.showSnackBar(message: String, isError: Boolean = false) {
    try {
        val snackbar = Snackbar.make(this, "", Snackbar.LENGTH_SHORT)

        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
        val slideBinding = SnackBarLayoutBinding.inflate(LayoutInflater.from(context))
        val imageView = slideBinding.ivCancelError
        val descriptionView = slideBinding.errorTv
        val titleView = slideBinding.root

        val bgColor = if (isError) {
            context.getMaterialColorInt(R.attr.colorErrorContainer)
        } else {
            context.getMaterialColorInt(R.attr.colorPrimaryContainer)
        }

        val textColor = if (isError) {
            context.getMaterialColorInt(R.attr.colorError)
        } else {
            context.getMaterialColorInt(R.attr.colorPrimary)
        }


        titleView.backgroundTintList = ColorStateList.valueOf(bgColor)
        descriptionView.setTextColor(ColorStateList.valueOf(textColor))
        imageView.imageTintList = ColorStateList.valueOf(textColor)

        descriptionView.text = message

        imageView.onSingleClick {
            snackbar.dismiss()
        }
        // The 250 bottom padding is in pixels, not dp.
        snackBarLayout.setPadding(0,0,0, 250)
        // Index 0 puts the custom view first among the layout's children, ahead of the default
        // content whose text is empty.
        snackBarLayout.addView(slideBinding.rootView, 0)
        val backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
        // The transparent background leaves only the custom view's tinted background visible.
        snackBarLayout.setBackgroundColor(backgroundColor)
        snackbar.show()
    } catch (e: Exception) {
        log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
        e.printStackTrace()
    }

}


/**
 * True only when the shared CastContext has a current session that is already connected; a session
 * still connecting gives false.
 */
fun isCasting(context: Context): Boolean {
    var mediaRouter: CastContext? = null
    var mCastSession: CastSession? = null
    mediaRouter = CastContext.getSharedInstance(context)
    mCastSession = mediaRouter?.sessionManager?.currentCastSession
    if (mCastSession != null && mCastSession.isConnected) {
        return true
    }
    return false
}





fun String.isValidM3uUrl(): Boolean {
    val pattern = Regex(
        "\\bhttps?://[^ /?\$#.][^ ]*\\.(m3u|m3u8)\\b|https?://[^ /?\$#.][^ ]*/player_api\\.php\\?username=[^&]+&password=[^ ]*\\b"
    )
    return pattern.matches(this)
}

/**
 * Same answer as isInternetConnected, which runs on the caller's thread; the withContext only
 * returns true on the IO dispatcher, and no request is made.
 */
suspend fun Context.isNetworkAvailable(): Boolean {
    if (isInternetConnected()) {
        return withContext(Dispatchers.IO) {
            true
        }
    }
    return false
}

/**
 * Returns the first IPv4 address bound to the active network, such as the device's address on a
 * local Wi-Fi network. No active network, no link properties, only IPv6 addresses or an exception
 * all give null.
 */
fun Context.findIPAddress(): String? {
    try{
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return null
        val linkProperties = connectivityManager.getLinkProperties(network) ?: return null

        for (linkAddress in linkProperties.linkAddresses) {
            if (linkAddress.address is Inet4Address) {
                return linkAddress.address.hostAddress
            }
        }
    }
    catch (e: Exception) {
        Log.e("TAG", "Error finding IPAddress: ${e.message}", e)
    }
    return null
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * Top-level form of Logger.log, for callers that import the function on its own.
 */
fun log(message: String?, tag: String = "TAG", level: Level = Level.INFO, throwable: Throwable? = null) {
    Logger.log(message, tag, level, throwable)
}

/**
 * Logs the receiver string itself as the message.
 */
fun String.log(tag: String = "TAG", level: Level = Level.INFO) {
    Logger.log(this, tag, level)
}

/**
 * Runs block and swallows any exception, logging it as "tryOrPrintException[_suffix]: message"
 * at SEVERE. Inline, so block may call suspend functions.
 */
inline fun tryOrPrintException(suffix: String = "", block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        val builder = StringBuilder("tryOrPrintException")
        if (suffix.isNotEmpty()) {
            builder.append("_").append(suffix)
        }
        val message = builder.append(": " + e.message).toString()
        log(message, "TAG", Level.SEVERE)
        e.printStackTrace()
    }
}

/**
 * Formats a duration in milliseconds as "mm:ss", or "hh:mm:ss" from one hour on. For example
 * 65000 gives "01:05" and 3725000 gives "01:02:05".
 */
fun Long.convertDurationToString(): String {
    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    // The hour field appears only from one full hour: 3599999 ms gives "59:59", 3600000 gives
    // "01:00:00".
    return if (hours > 0) {
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

/**
 * The reverse of convertDurationToString: "01:05" gives 65000 and "01:02:05" gives 3725000. A
 * piece that is not a number counts as 0.
 */
fun convertDurationToMillis(duration: String): Long {
    // A single piece is read as seconds, so "90" gives 90000; extra pieces keep multiplying by 60,
    // so "1:00:00:00" gives 216000000.
    return duration.split(":").fold(0L) { total, part -> total * 60 + (part.trim().toLongOrNull() ?: 0L) } * 1000
}

/**
 * Shows the dialog that asks to turn on Wi-Fi.
 */
fun Context.showWifiDialog() {
    WifiAlertDialogHelper.showWifiDialog(this)
}

/**
 * Sets a one-shot alarm that makes NotificationReceiver post the daily notification one day from
 * now. The trigger time is kept in "original_trigger_time", so a later call (every app start)
 * keeps an alarm that is still pending instead of pushing it back. After a reboot the dropped
 * alarm is set again for the stored time, or at once if that time has passed.
 */
fun scheduleNotification(context: Context, fromBoot: Boolean = false) {
    try {
        val prefs = context.getSharedPreferences("notification_receiver_prefs", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val storedTriggerTime = prefs.getLong("original_trigger_time", 0L)
        // On a normal call a stored time still in the future means an alarm is pending, so nothing
        // changes; a stored 0 or a past time falls through to schedule one day ahead.
        if (!fromBoot && storedTriggerTime > now) return
        // From boot with a stored time two hours ago, maxOf picks now and the alarm fires at once;
        // with one ten hours ahead that time is kept. From boot with nothing stored it schedules
        // one day ahead like a normal call.
        val triggerTime = if (fromBoot && storedTriggerTime > 0L) maxOf(storedTriggerTime, now) else now + AlarmManager.INTERVAL_DAY
        val intent = Intent(context, NotificationReceiver::class.java).apply {
            action = "ACTION_SHOW_NOTIFICATION"
        }
        // Request code 0 with the same action yields the same PendingIntent every time, so set
        // replaces any earlier alarm rather than adding one. FLAG_IMMUTABLE satisfies the rule
        // that PendingIntents on API 31 and later declare mutability.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // set is inexact since API 19, so delivery may come some time after triggerTime;
        // RTC_WAKEUP wakes the device for it.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
        prefs.edit()
            .putLong("original_trigger_time", triggerTime)
            .putLong("last_notification_time", now)
            .apply()
    } catch (e: Exception) {
        log("tryOrPrintException: $e", "TAG", Level.SEVERE)
        e.printStackTrace()
    }
}

/**
 * A short tick on the device vibrator, the one-shot effect before API 29's predefined effects.
 */
fun Vibrator.compatVibrate() {
    if (!hasVibrator()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    } else {
        vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}

/**
 * Press feedback for a remote key: the view shrinks and springs back, and the vibrator ticks when
 * shouldVibrate is set.
 */
fun View.pressedEffect(vibrator: Vibrator?, shouldVibrate: Boolean) {
    if (shouldVibrate) {
        vibrator?.compatVibrate()
    }
    // 80 ms down to 90% and 80 ms back, 160 ms in all; the spring-back starts from withEndAction
    // so the two never overlap.
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(80).start()
    }.start()
}

/**
 * Key feedback: a vibrator tick when vibrate is set, otherwise the sound resource when sound is set.
 */
fun View.vibrateOrPlaySound(context: Context, vibrate: Boolean, sound: Boolean, soundResId: Int) {
    if (vibrate) {
        context.compatVibrator().compatVibrate()
    } else if (sound) {
        SoundPlayer.getInstance().playSoundEffect(context, soundResId)
    }
}

fun Activity.playValueClickSound() {
    SoundPlayer.getInstance().playSoundEffect(this)
}

/**
 * Opens the link in whatever app handles it; without one nothing happens beyond a log line.
 */
fun Activity.openUrl(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        log("openUrl: ${e.message}", "TAG", Level.SEVERE)
    }
}

/**
 * Brings the item at position into view. Inside a NestedScrollView the list is laid out in full
 * and cannot scroll itself, so the scroll view is moved to the item's row (position / spanCount);
 * otherwise the list scrolls to the position.
 */
fun RecyclerView.nestedScrollTo(position: Int, spanCount: Int) {
    // offset adds the tops of the list and each ancestor below the NestedScrollView, giving the
    // list's y within the scroll content: a list at top 40 in a container at top 200 gives 240.
    var offset = top
    var current: View = this
    var parentView = current.parent
    while (parentView is View && parentView !is NestedScrollView) {
        offset += parentView.top
        current = parentView
        parentView = current.parent
    }
    if (parentView is NestedScrollView) {
        val itemView = layoutManager?.findViewByPosition(position)
        // An item not yet laid out is placed by its row times the first child's height: position
        // 7, spanCount 3 and 100 px children give row 2, so 200. spanCount must be above 0 here or
        // the division throws.
        val itemTop = itemView?.top ?: ((position / spanCount) * (getChildAt(0)?.height ?: 0))
        parentView.smoothScrollTo(0, offset + itemTop)
    } else {
        scrollToPosition(position)
    }
}

// Samsung/Roku remotes (i11), notifications: the newer screens pad their root by the system bars
fun Activity.applyEdgeToEdgeInsets(binding: androidx.viewbinding.ViewBinding) {
    // The content view is set first so the listener attaches to the root actually shown. Each
    // insets pass replaces the root's padding with the system bar sizes, discarding padding from
    // the layout, and returns the insets unconsumed so children still receive them.
    setContentView(binding.root)
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
        val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

// IR remotes (issue 9): one value, then the observer removes itself (ObserveOnceObserver).
@Suppress("UNCHECKED_CAST")
fun <T> androidx.lifecycle.LiveData<T>.observeOnce(owner: androidx.lifecycle.LifecycleOwner? = null, block: (T) -> Unit) {
    // The receiver is cast to MutableLiveData, so a plain LiveData throws ClassCastException.
    // Without an owner observeForever is used, which delivers a value already set at once; with an
    // owner delivery waits until it is at least started.
    val observer = ObserveOnceObserver(this as androidx.lifecycle.MutableLiveData<Any?>) { block(it as T) }
    if (owner == null) observeForever(observer) else (this as androidx.lifecycle.LiveData<Any?>).observe(owner, observer)
}

// Wi-Fi TV (i10): the screens' transitions, as the other screens set them
fun androidx.fragment.app.Fragment.applySmoothTransitions(view: View) {
    // Enter and reenter move along the Z axis in the forward direction and exit is a plain fade,
    // each applied only to the given view.
    enterTransition = com.google.android.material.transition.MaterialSharedAxis(com.google.android.material.transition.MaterialSharedAxis.Z, true).addTarget(view)
    reenterTransition = com.google.android.material.transition.MaterialSharedAxis(com.google.android.material.transition.MaterialSharedAxis.Z, true).addTarget(view)
    exitTransition = com.google.android.material.transition.MaterialFade().addTarget(view)
}

/**
 * The extension above compiles to a static method with the same JVM signature, so this overload
 * needs its own JVM name to avoid a clash.
 */
@JvmName("applyEdgeToEdgeInsetsTo")
fun applyEdgeToEdgeInsets(activity: Activity, binding: androidx.viewbinding.ViewBinding) = activity.applyEdgeToEdgeInsets(binding)

// Samsung/Roku remotes (i11): the num pad's key buzz
fun Vibrator.vibrateDevice(scope: kotlinx.coroutines.CoroutineScope) {
    // Returns at once; the 30 ms vibration happens when the scope runs the coroutine, and a scope
    // already cancelled never runs it.
    scope.launch { vibrate(30) }
}

// Android TV remote: InputDialog's error log
fun logE(tag: String, message: String) = android.util.Log.e(tag, message)

// cast folder screens: the scan's state to its handlers (a folder's listed files count as loaded), and the keyboard closed
fun handleGalleryStateFlow(state: com.project.gallery.ui.main.viewstate.GalleryViewState, onSuccess: (com.project.gallery.ui.main.viewstate.GalleryViewState) -> Unit, onLoading: () -> Unit, onError: (String) -> Unit) = when (state) {
    // Idle is ignored, Error passes only its message, and every other state goes to onSuccess as
    // is.
    com.project.gallery.ui.main.viewstate.GalleryViewState.Loading -> onLoading()
    is com.project.gallery.ui.main.viewstate.GalleryViewState.Error -> onError(state.message)
    com.project.gallery.ui.main.viewstate.GalleryViewState.Idle -> Unit
    else -> onSuccess(state)
}

/**
 * Unlike hideKeyboard, this skips the isAcceptingText check and has no try around the call.
 */
fun View.closeKeyboardForView() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
