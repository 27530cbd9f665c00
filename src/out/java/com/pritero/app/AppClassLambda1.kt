/*
 * Implements a second function object that is dispatched by classId and holds an AppClass instance
 * whose members the branches read and call. Branch 0 sets up a KoinApplication: it forbids
 * overrides, attaches the Android context and loads the default module plus the streaming modules,
 * timing the load when INFO logging is on. Branch 1 reacts to the pro-version flag by starting a
 * coroutine, and every other id takes a loaded native ad.
 */
package com.pritero.app

import com.google.android.gms.ads.nativead.NativeAd
import com.pritero.ui.activities.OnboardingActivity
import com.pritero.utils.functionName

import io.ktor.util.log

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

internal class AppClassLambda1(private val ac: AppClass, private val classId: Int) : (Any?) -> Any? {

    public override fun invoke(arg: Any?) = when (classId) {
        0 -> run {
            val application = arg as KoinApplication
            application.allowOverride(false)

            application.androidContext(ac)

            // The default module comes first, then the spread streaming modules; because overrides
            // are off, a definition repeated across them makes loading fail instead of replacing
            // the earlier one.
            val modules = arrayOf(ac.defaultModules, *ac.streamingModules)
            val modulesList = modules.toList()

            val koin = application.koin
            if (koin.logger.isAt(Level.INFO)) {
                val start = System.nanoTime()
                koin.loadModules(modulesList, allowOverride = false, createEagerInstances = false)
                // Nanoseconds divided by 1E06 give milliseconds as a Double, for example 2_500_000
                // ns gives 2.5.
                val duration = (System.nanoTime() - start) / 1E06
                // This counts every instance in the registry after loading, not only those from
                // these modules.
                val count = koin.instanceRegistry.instances.size
                koin.logger.info("Started $count definitions in $duration ms")
            } else {
                koin.loadModules(modulesList, allowOverride = false, createEagerInstances = false)
            }
            Unit
        }
        1 -> run {
            val isProVersion = arg as Boolean?
            GlobalScope.launch {
                ac.setupInAppPurchases()
                if (isProVersion == true) {
                    ac.manageAdsAvailability(false)
                } else ac.manageAdsAvailability(true)
            }
            Unit
        }
        else -> run {
            val ad = arg as NativeAd
            log(ac.functionName + ": Loaded successfully", "AppClass")
            // Any earlier ad in the slot is destroyed before the new one is stored; the safe call
            // skips this on the first load.
            OnboardingActivity.onBoardingNativeSlide5?.destroy()
            OnboardingActivity.onBoardingNativeSlide5 = ad
            Unit
        }
    }
}
