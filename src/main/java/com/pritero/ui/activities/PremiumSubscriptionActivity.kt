/*
 * Hosts a subscription paywall that shows weekly, monthly and lifetime prices read from the cached
 * product details in Constants, and starts a Google Play purchase when a plan is tapped. onCreate
 * reads the intent extras into the activity's fields, formats the price texts and links, and wires
 * the click, back-press and pro-status observers. Dismiss and back both go through handleAction,
 * which uses those fields to pick where to go next. Most exits first show an interstitial when
 * remote config enables one, then start the target screen and finish this one.
 */
package com.pritero.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.example.ads.admobs.utils.loadInterstitial
import com.example.ads.admobs.utils.showInterstitial
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.example.inapp.helpers.logSingularEvent
import com.example.inapp.helpers.showToast
import com.google.gson.Gson
import com.pritero.app.AppClass
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.databinding.ActivityPremiumSubscriptionBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.getSavedLanguage
import com.pritero.utils.gone
import com.pritero.utils.isInternetConnected
import com.pritero.utils.navigateIfActive
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.log
import com.pritero.utils.setLocale
import com.pritero.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.logging.Level
import org.koin.android.ext.android.get

@AndroidEntryPoint
class PremiumSubscriptionActivity : Hilt_MainActivity(7) {
    /**
     * Set from the "splash_ad_has_shown" extra; when true, the premium interstitial is skipped on
     * the splash-related exits.
     */
    var splashAdHasShown: Boolean = false
    /**
     * Set from the "from_splash" extra; used only to decide whether onCreate preloads an
     * interstitial.
     */
    var fromSplash: Boolean = false
    /**
     * Passed on unchanged as the "resume_saving_remote" extra when the action is
     * "save_wifi_remote".
     */
    var androidTVToSave: String? = null
    /**
     * Chooses the exit branch in handleAction; stays "MainActivity" when the intent carries no
     * "action" extra.
     */
    var action: String = "MainActivity"
    /**
     * Written to the locale preferences only by the "set_locale" action.
     */
    var selectedLanguage: String = "en"

    /**
     * Inflated on first access, which onCreate triggers through setContentView after the locale is
     * set.
     */
    val binding: ActivityPremiumSubscriptionBinding by lazy {
        ActivityPremiumSubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * Resolved through Koin when the activity is constructed, so it exists before onCreate runs.
     */
    val remoteViewModel: RemoteConfigViewModel = get()

    /**
     * Decides where to go when the paywall is dismissed or back is pressed; a saved remote in the
     * intent takes precedence over the action field.
     */
    fun handleAction() {
        // Guard against activity being destroyed
        if (isFinishing || isDestroyed) {
            log("PremiumSubscriptionActivity.handleAction(): activity is finishing or destroyed", level = Level.WARNING)
            return
        }

        // The "remote" extra is a Gson JSON string of a SavedRemoteEntity; with no such extra the
        // code falls through to the action branches.
        val remoteJson = intent?.getStringExtra("remote")
        val remoteObj = remoteJson?.let { Gson().fromJson(it, SavedRemoteEntity::class.java) }

        // Handle remoteObj if present
        if (!remoteJson.isNullOrEmpty() && remoteObj != null) {
            // A category of "TV" opens the TV remote, "AC" the AC remote, and any other value
            // falls back to MainActivity.
            val targetClass = when (remoteObj.deviceCategory) {
                "TV" -> TvRemoteActivity::class.java
                "AC" -> ACRemoteActivity::class.java
                else -> MainActivity::class.java
            }
            val intent = Intent(this, targetClass)
            // The entity goes under "tvRemote" only for TV; every other category, including the
            // MainActivity fallback, receives it as "acRemote".
            intent.putExtra(
                if (remoteObj.deviceCategory == "TV") "tvRemote" else "acRemote",
                remoteObj
            )
            // Check remote config and show interstitial if needed
            val isPremiumInterstitialEnabled = remoteViewModel.getRemoteConfig(this).premiumInterstitial.isTrue()
            // Shown when the remote flag is on and either the user did not arrive from splash to
            // premium or no splash ad was shown yet; for example, coming from splash after a
            // splash ad suppresses it.
            val shouldShowInterstitial = isPremiumInterstitialEnabled &&
                    (!Constants.fromSplashToPremium || !splashAdHasShown)

            // Pro users always navigate directly; otherwise navigation waits for the interstitial
            // callback.
            if (!Constants.isProVersion() && shouldShowInterstitial) {
                showInterstitial { navigateToTarget(intent) }
            } else {
                navigateToTarget(intent)
            }
            // Returning here keeps a saved-remote exit from also running the action branch below.
            return
        }

        // Handle different actions
        when (action) {
            "MainActivity" -> navigateIfActive {
                // Uses the same ad rules as the saved-remote path, through
                // navigateToMainActivityWithInterstitial.
                navigateToMainActivityWithInterstitial()
            }

            "LocalizationActivity" -> {
                val intent = Intent(this, LocalizationActivity::class.java)
                // This branch's ad decision depends only on the remote flag and splashAdHasShown.
                val isPremiumInterstitialEnabled =
                    remoteViewModel.getRemoteConfig(this).premiumInterstitial.isTrue() &&
                            !splashAdHasShown
                if (isPremiumInterstitialEnabled) {
                    showInterstitial { navigateToTarget(intent) }
                } else {
                    navigateToTarget(intent)
                }
            }

            "theme_changed" -> {
                // finishAffinity clears every activity of this task below the paywall, so
                // MainActivity starts as the only screen with the new theme.
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }

            "save_wifi_remote" -> navigateIfActive {
                // The search screen is opened and the paywall finished either inside the ad
                // callback or at once, so the two paths end in the same state.
                if (!Constants.isProVersion() &&
                    remoteViewModel.getRemoteConfig(this).premiumInterstitial.isTrue()
                ) {
                    showInterstitial {
                        openActivity(SearchNewDevicesHostActivity::class.java) {
                            putExtra("resume_saving_remote", androidTVToSave)
                        }
                        finish()
                    }
                } else {
                    openActivity(SearchNewDevicesHostActivity::class.java) {
                        putExtra("resume_saving_remote", androidTVToSave)
                    }
                    finish()
                }
            }

            "set_locale" -> {
                // apply writes the language in the background, and MainActivity is then restarted
                // with the task cleared so it picks up the new language.
                getSharedPreferences("remotex_locale_pref", MODE_PRIVATE)
                    .edit().putString("current_language", selectedLanguage).apply()
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }

            "finish" -> finish()

            "finish_with_interstitial" -> {
                // An action string that matches no branch does nothing, leaving the paywall open.
                showInterstitial { finish() }
            }
        }
    }

    /**
     * Shared by the "MainActivity" action and the pro-status observer; pro users skip the ad and
     * go straight to MainActivity.
     */
    fun navigateToMainActivityWithInterstitial() {
        val intent = Intent(this, MainActivity::class.java)
        val isPremiumInterstitialEnabled =
            remoteViewModel.getRemoteConfig(this).premiumInterstitial.isTrue() &&
                    (!Constants.fromSplashToPremium || !splashAdHasShown)
        if (!Constants.isProVersion() && isPremiumInterstitialEnabled) {
            showInterstitial { navigateToTarget(intent) }
        } else {
            navigateToTarget(intent)
        }
    }

    /**
     * Starts the target and finishes the paywall in one step, so returning from the target never
     * lands back here.
     */
    fun navigateToTarget(intent: Intent) {
        navigateIfActive {
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is set before the binding is first read, so the layout inflates with the
        // saved language.
        super.onCreate(savedInstanceState)

        setLocale(this, getSavedLanguage(this))
        setContentView(binding.root)

        logEvents("pro_scrn_onCreate")

        // A failure anywhere in this block leaves both footer texts unstyled but lets the rest of
        // onCreate run.
        try {
            val recurringBilling =
                getString(R.string.recurring_billing_you_can_cancel_your_subscription_anytime)
            val other = getString(R.string.by_subscribing_you_agree_to_our_privacy_policy_and_terms_of_use)
            val privacyText = getString(R.string.privacy_policy)
            val termsText = getString(R.string.terms_of_use)
            val cancelText = getString(R.string.cancel)
            // Create a SpannableString for privacy and terms
            val spannableString = SpannableString(other)
            // If a link word is not found in the sentence, indexOf gives -1, setSpan throws and
            // the catch below logs it.
            val privacyStart = other.indexOf(privacyText)
            val privacyEnd = privacyStart + privacyText.length

            val termsStart = other.indexOf(termsText)
            val termsEnd = termsStart + termsText.length

            // Apply clickable span for privacy and underline
            spannableString.setSpan(
                PremiumTextClickableSpan(this, 3),
                privacyStart,
                privacyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                UnderlineSpan(),
                privacyStart,
                privacyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    getMaterialColorInt(R.attr.colorPrimary)
                ),
                privacyStart,
                privacyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Apply clickable span for terms and underline
            spannableString.setSpan(
                PremiumTextClickableSpan(this, 1),
                termsStart,
                termsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                UnderlineSpan(),
                termsStart,
                termsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    getMaterialColorInt(R.attr.colorPrimary)
                ),
                termsStart,
                termsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Create a SpannableString for recurring billing and cancel info
            val recurringBillingSpannableString = SpannableString(recurringBilling)
            val cancelStart = recurringBilling.indexOf(cancelText)
            val cancelEnd = cancelStart + cancelText.length

            // Apply clickable span for recurring billing and cancel info
            recurringBillingSpannableString.setSpan(
                PremiumTextClickableSpan(this, 2),
                cancelStart,
                cancelEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            recurringBillingSpannableString.setSpan(
                UnderlineSpan(),
                cancelStart,
                cancelEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            recurringBillingSpannableString.setSpan(
                ForegroundColorSpan(
                    getMaterialColorInt(R.attr.colorPrimary)
                ),
                cancelStart,
                cancelEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.privacyPolicyTerms.text = spannableString
            // Without LinkMovementMethod the clickable spans would be drawn but taps would not
            // reach them.
            binding.privacyPolicyTerms.movementMethod = LinkMovementMethod.getInstance()
            binding.billingInfo.text = recurringBillingSpannableString
            binding.billingInfo.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
        try {
            // Extras are read after the footer setup but before anything uses them; missing ones
            // keep the field defaults.
            action = intent.getStringExtra("action") ?: "MainActivity"
            androidTVToSave = intent.getStringExtra("remote_to_save")
            selectedLanguage = intent.getStringExtra("selected_language") ?: "en"
            splashAdHasShown = intent.getBooleanExtra("splash_ad_has_shown", false)
            fromSplash = intent.getBooleanExtra("from_splash", false)
        } catch (e: Exception) {
            log("tryOrPrintException: $e", "TAG", Level.SEVERE)
            e.printStackTrace()
        }

        // SKU_LIST index 0 is used as the weekly product and index 1 as the monthly one, here and
        // in the click listeners.
        val weekly = Constants.SKU_LIST[0]

        // Returns null when the SKU has no cached details or no pricing phase, in which case the
        // weekly price text is left as inflated.
        val weeklyProductDetail = getProductDetailWeekly(weekly)

        weeklyProductDetail?.let {

            // Micros are millionths of the currency unit, so 4_990_000 in USD is shown as "USD
            // 4.99".
            val (priceMicros, currency) = it

            log("getProductDetailWeekly: $priceMicros")

            // Convert price from micros and format it as a string

            "$currency ${priceMicros / 1_000_000.0}".let { price ->
                binding.tvWeeklyPrice.text = price
            }
        }

        // Get monthly product details

        val binding = binding

        // The monthly product is read through its offers so a free trial phase, if any, is found
        // alongside the paid price.
        val monthly = Constants.SKU_LIST[1]

        // Fetch product details for the selected SKU
        val monthlyProductDetails = getProductDetailWithTrial(monthly)

        // Ensure product details are available
        monthlyProductDetails?.let { (priceMicros, trialPeriod, currency) ->
            // Convert price from micros and format it as a string
            val monthlyPrice = "$currency ${priceMicros / 1_000_000.0}"

            // A non-positive price only logs; an empty period switches the card to plain price
            // display; otherwise the trial text is filled in.
            when {
                // No trial option available
                priceMicros <= 0 -> {
                    log("PremiumScreen", "no trial left oops")
                }

                // getProductDetailWithTrial returns "" rather than null when no free phase came
                // before the paid one, so this is the usual no-trial branch.
                trialPeriod == null || trialPeriod.isEmpty() -> {
                    log("ProScreen_trialPeriod: $trialPeriod")
                    // No trial, just show full price
                    log("PremiumScreen", "no trial available")

                    // Hides the trial line and monthly subtitle and shows the plain price and
                    // title instead.
                    binding.trialInfo.gone()
                    // Hide the subscription description for monthly

                    binding.tvMonthlySub.gone()
                    binding.tvMonthlyPrice.visible()
                    binding.tvMonthlyTitle.visible()
                    binding.tvMonthlyPrice.text = monthlyPrice
                    // Bring the weekly package container to the front

                    binding.clWeekly.apply {
                        // The three plan containers are raised in this order, leaving the lifetime
                        // container on top of any overlap.
                        bringToFront()
                        invalidate()
                    }

                    binding.clMonthlyWithTrial.apply {
                        bringToFront()
                        invalidate()
                    }

                    binding.clLifetimeContainer.apply {
                        bringToFront()
                        invalidate()
                    }
                }

                else -> {
                    // Trial option available, convert trial period code to readable text
                    val trialDays = when (trialPeriod) {
                        "P1D" -> "1"
                        "P2D" -> "2"
                        "P3D" -> "3"
                        "P4D" -> "4"
                        "P5D" -> "5"
                        "P6D" -> "6"
                        else -> ""
                    }

                    // Prepare the trial information string
                    val trialText = "$monthlyPrice/${getString(R.string.month)}"

                    // Only P1D through P6D map to a day count; any other period, such as "P7D",
                    // gives an empty count in the string below.
                    log("ProScreen_trialPeriod: $trialPeriod")

                    // Update the trial info text

                    binding.trialInfo.text = getString(
                        R.string.try_n_days_for_free_then_n,
                        trialDays,
                        trialText
                    )
                }
            }
        }

        // The lifetime price is the formatted one-time price of "for_lifetime"; the empty second
        // half of the pair is discarded, and no match leaves the text as inflated.
        Constants.IN_APP_PRODUCT_DETAILS.filter { it.productId == "for_lifetime" }.firstOrNull()
            ?.oneTimePurchaseOfferDetails?.let { productDetails ->
                "${productDetails.formattedPrice}" to ""
            }?.also { (price, _) ->
                binding.tvLifetimePrice.text = price
            }

        // Set up dismiss and button click listeners

        setupClickListeners()

        // Preloads an interstitial only with a connection, the main ad flag on, arrival from
        // splash and no splash ad shown yet.
        if (isInternetConnected()) {
            if (this.remoteViewModel.getRemoteConfig(this)
                    .mainInterstitial.isTrue() && fromSplash && !splashAdHasShown
            ) {
                loadInterstitial({}, {})
            }
        }

        (application as AppClass).inAppPurchaseHelper?.readIsPro()?.asLiveData()
            ?.observe(this) { isPro ->
                if (isPro && !isFinishing && !isDestroyed) {
                    // A purchase that turns the user pro moves straight on to MainActivity, unless
                    // the activity is already closing.
                    navigateToMainActivityWithInterstitial()
                }
            }

        // Back presses are routed to handleAction instead of the default finish, so back acts like
        // the dismiss button.
        onBackPressedDispatcher.addCallback(this) {
            logEvents("pro_scrn_back_pressed")
            handleAction()
        }
    }

    /**
     * Takes the first pricing phase of the first offer of the SKU and returns its micros and
     * currency code, or null when any step is missing.
     */
    private fun getProductDetailWeekly(itemSKU: String): Pair<Long, String>? {
        return Constants.SUB_PRODUCT_DETAILS
            .filter { it.productId == itemSKU }
            .firstOrNull()
            ?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()?.let {
                it.priceAmountMicros to it.priceCurrencyCode
            }
    }

    /**
     * Scans offers in order; each phase whose formatted price equals "Free" records its billing
     * period, and the first other phase returns its micros, the last recorded period and its
     * currency.
     */
    private fun getProductDetailWithTrial(itemSKU: String): Triple<Long, String?, String>? {

        val offers = Constants.SUB_PRODUCT_DETAILS
            .filter { it.productId == itemSKU }
            .firstOrNull()
            ?.subscriptionOfferDetails

        // A null or empty offer list means the monthly card is left as inflated.
        if (offers.isNullOrEmpty()) return null

        // Kept across offers, so a free period found in one offer can pair with a paid phase of a
        // later one.
        var freePeriod = ""

        // Free phases give the trial period; the first paid phase gives the price
        for (offer in offers) {
            val phases = offer.pricingPhases.pricingPhaseList
            if (phases.isEmpty()) continue

            Log.e("TAG", "getProductDetailWithTrial: ${phases.joinToString()}")

            for (phase in phases) {
                if (phase.formattedPrice == "Free") {
                    // Example: phases [Free, P3D] then [9_990_000 micros, P1M] return (9_990_000,
                    // "P3D", currency).
                    freePeriod = phase.billingPeriod
                } else {
                    return Triple(
                        phase.priceAmountMicros,
                        freePeriod,
                        phase.priceCurrencyCode
                    )
                }
            }
        }

        // Reached only when every phase of every offer is marked "Free" or the phase lists are
        // empty.
        return null
    }

    /**
     * Every tap is logged before billing starts; the two subscription cards delegate to
     * googleBilling, the lifetime card builds its own billing flow.
     */
    private fun setupClickListeners() {

        // Dismiss uses the same exit logic as the back press.
        binding.ivDismiss.onSingleClick(1200L) {
            logEvents("pro_scrn_dismiss_click")

            handleAction()
        }

        // Does nothing beyond logging when the application has no googleBilling.
        binding.clMonthlyWithTrial.onSingleClick {
            logEvents("pro_scrn_monthly_click_with_trial")
            logSingularEvent("pro_scrn_monthly_click_with_trial")

            (application as? AppClass)?.googleBilling?.subscribe(
                this@PremiumSubscriptionActivity,
                Constants.SKU_LIST[1]
            )
        }

        binding.clWeekly.onSingleClick {

            logEvents("pro_scrn_weekly_click")

            logSingularEvent("pro_scrn_weekly_click")

            (application as? AppClass)?.googleBilling?.subscribe(
                this@PremiumSubscriptionActivity,
                Constants.SKU_LIST[0])
        }

        binding.clLifetime.onSingleClick {
            logEvents("pro_scrn_lifetime_click")
            logSingularEvent("pro_scrn_lifetime_click")

            // Without a billing helper the tap ends after logging.
            val googleBilling = (application as? AppClass)?.googleBilling ?: return@onSingleClick

            val productDetails = Constants.IN_APP_PRODUCT_DETAILS
                .filter { it.productId == "for_lifetime" }
                .firstOrNull()
            val context = applicationContext

            if (productDetails == null) {
                context.showToast("SKU not valid")
                return@onSingleClick
            }

            // The purchase is refused only when "for_lifetime" appears in both the purchased list
            // and the purchase history list.
            if (Constants.IN_APP_PURCHASED_PRODUCT_DETAILS.any { it.products.contains("for_lifetime") } &&
                Constants.IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS.any { it.products.contains("for_lifetime") }
            ) {
                context.showToast("Already Purchased!")
                return@onSingleClick
            }

            val offers = productDetails.subscriptionOfferDetails
            // An offer token is attached only for an "inapp" product that also lists subscription
            // offers; otherwise the params carry the product details alone.
            val productDetailsParamsList = if (!offers.isNullOrEmpty() && productDetails.productType == "inapp") {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offers[0].offerToken)
                        .build()
                )
            } else {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            }

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // launchBillingFlow only opens the purchase sheet; its result says whether the sheet
            // opened, not whether payment completed.
            val billingResult = googleBilling.getBillingClient().launchBillingFlow(
                this@PremiumSubscriptionActivity,
                billingFlowParams
            )

            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // The product id is appended without a separator, giving
                    // "iap_sub_panel_openfor_lifetime".
                    context.logEvents("iap_sub_panel_open" + productDetails.productId)
                    logSingularEvent("iap_sub_panel_open" + productDetails.productId)
                }

                // A cancel is silent, while every other non-OK code shows the failure toast.
                BillingClient.BillingResponseCode.USER_CANCELED -> {}

                else -> context.showToast("Billing Launch Failed")
            }
        }

    }

}
