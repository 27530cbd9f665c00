/*
 * Implements one function object of type (Any?) -> Any? whose behaviour is picked by the classId
 * given at construction, so one class serves as many separate callbacks. Each branch casts the
 * argument to the type it expects, so a caller must pair each id with the matching argument type
 * or the cast throws ClassCastException. Branches post a Wi-Fi flag, register Koin definitions,
 * put extras on an Intent, capitalise a string, or forward to a static handler in the settings,
 * HTTP server or network helpers. Intent and Koin branches return Unit, and the others return what
 * their call or expression yields.
 */
package com.pritero.app

import android.content.Intent

import androidx.datastore.core.CorruptionException

import com.example.inapp.helpers.Constants
import com.pritero.notification.NotificationHelperImpl
import com.pritero.remote_config.RemoteConfigRepo
import com.pritero.remote_config.RemoteConfigViewModel

import info.garbetia.screenstream.common.notification.NotificationHelper
import info.garbetia.screenstream.common.settings.AppSettingsImpl
import info.garbetia.screenstream.mjpeg.internal.HttpServer
import info.garbetia.screenstream.mjpeg.internal.NetworkHelper
import info.garbetia.screenstream.mjpeg.settings.MjpegSettingsImpl

import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.plugins.cachingheaders.CachingHeadersConfig
import io.ktor.server.plugins.compression.CompressionConfig
import io.ktor.server.plugins.defaultheaders.DefaultHeadersConfig

import java.net.InetAddress
import java.util.Locale

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * classId is fixed for the life of the instance, so each instance always runs the same branch.
 */
internal class AppClassLambda0(private val classId: Int) : (Any?) -> Any? {

    public override fun invoke(arg: Any?) = when (classId) {
        0 -> run {
            // A null argument is treated as false, so observers of the Wi-Fi LiveData never
            // receive null; postValue lets this run off the main thread.
            val isConnected = arg as Boolean?
            AppClass._isWifiConnected.postValue((isConnected ?: false))
        }
        1 -> run {
            // The throwable is only cast, never inspected, so any failure sets proScreenReady to
            // true; a non-Throwable argument throws before the flag is set.
            arg as Throwable
            Constants.proScreenReady = true
        }
        2 -> run {
            val module = arg as Module
            // Each single is created once per Koin container, and bind also makes this instance
            // resolvable as the NotificationHelper type.
            module.single {
                NotificationHelperImpl(androidContext())
            } bind NotificationHelper::class

            module.single {
                RemoteConfigRepo(androidContext())
            }

            module.viewModel {
                // get() resolves the RemoteConfigRepo single registered just above, so that
                // definition must be loaded when this view model is requested.
                RemoteConfigViewModel(get())
            }
            Unit
        }
        3 -> run {
            arg as Intent
            // Intent branches change the given Intent in place; putExtra on a key that is already
            // set replaces the earlier value, and several ids write the same key and value.
            arg.putExtra("tutorial_type", "how_to_cast")
            Unit
        }
        4 -> run {
            arg as Intent
            arg.putExtra("action", "theme_changed")
            Unit
        }
        5 -> run {
            arg as Intent
            arg.putExtra("action", "theme_changed")
            Unit
        }
        6 -> run {
            arg as Intent
            arg.putExtra("action", "finish")
            Unit
        }
        7 -> run {
            arg as Intent
            arg.putExtra("action", "finish_with_interstitial")
            Unit
        }
        8 -> run {
            arg as Intent
            arg.putExtra("action", "finish_with_interstitial")
            Unit
        }
        9 -> run {
            arg as Intent
            arg.putExtra("action", "finish")
            Unit
        }
        10 -> run {
            arg as Intent
            arg.putExtra("action", "finish")
            Unit
        }
        11 -> run {
            arg as Intent
            arg.putExtra("action", "finish")
            Unit
        }
        12 -> run {
            arg as Intent
            arg.putExtra("action", "finish")
            Unit
        }
        13 -> run {
            arg as Intent
            arg.putExtra("action", "finish")
            Unit
        }
        14 -> run {
            arg as Intent
            arg.putExtra("tutorial_type", "how_to_mirror")
            Unit
        }
        15 -> run {
            arg as Intent
            arg.putExtra("tutorial_type", "how_to_use_IPTV")
            Unit
        }
        16 -> run {
            arg as Intent
            arg.putExtra("tutorial_type", "how_to_cast")
            Unit
        }
        17 -> run {
            arg as Intent
            arg.putExtra("action", "finish_with_interstitial")
            Unit
        }
        18 -> run {
            arg as Intent
            arg.putExtra("action", "finish_with_interstitial")
            Unit
        }
        19 -> run {
            arg as Intent
            arg.putExtra("action", "finish_with_interstitial")
            Unit
        }
        20 -> run {
            arg as Intent
            Unit
        }
        21 -> run {
            // Upper-cases the first character with the default locale
            var text = arg as String
            // The length check keeps text[0] from throwing on an empty string, which is returned
            // unchanged; for example "hello" becomes "Hello", and since String.uppercase may
            // lengthen text, "ß…" becomes "SS…".
            if (text.length > 0) {
                text = text[0].toString().uppercase(Locale.getDefault()) + text.substring(1)
            }
            text
        }
        // From here on, the result of the static handler becomes the result of invoke.
        22 -> AppSettingsImpl.onDataCorruption(arg as CorruptionException)
        23 -> HttpServer.configureEngine(arg as CIOApplicationEngine.Configuration)
        24 -> HttpServer.configureCompression(arg as CompressionConfig)
        25 -> HttpServer.configureCachingHeaders(arg as CachingHeadersConfig)
        26 -> HttpServer.configureDefaultHeaders(arg as DefaultHeadersConfig)
        27 -> NetworkHelper.checkAddress(arg as InetAddress)
        28 -> NetworkHelper.checkAddressAlternative(arg as InetAddress)
        else -> MjpegSettingsImpl.onDataCorruption(arg as CorruptionException)
    }
}
