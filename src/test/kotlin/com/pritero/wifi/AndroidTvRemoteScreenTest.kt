/*
 * Tests the Android TV remote screen that Home opens for a saved Wi-Fi remote. pairAndSave pairs
 * the shared remote held by SearchNewDeviceFragment with the TV, stores the pairing and saves a
 * remote row. openSavedRemote then goes through Home as a user would and waits for the screen to
 * connect; each test here calls the two in that order inside the TV's use block. remoteDialogs
 * reaches the dialogs, which are found under the screen's nav host. The keyboard and voice tests
 * have classes of their own because the purchase that makes the user pro is recorded in
 * @BeforeClass, before the app starts.
 */
package com.pritero.wifi

import androidx.navigation.fragment.NavHostFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.android.billingclient.api.BillingClient
import com.example.inapp.helpers.Constants
import com.google.gson.Gson
import com.multi.tv.utils.android_tv_remote.callback.AndroidTvListener
import com.multi.tv.utils.android_tv_remote.remote_communication_tv.TVRemoteMessage.RemoteKeyCode
import com.multi.tv.utils.android_tv_remote.utils.MyPreferences
import com.multi.tv.utils.utils.MultiTVDeviceConcrete
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.app.AppClass
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.tvwifi.opened
import com.pritero.tvwifi.press
import com.pritero.tvwifi.tapSavedWifiRemote
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity
import com.pritero.ui.dialogs.DisconnectTVDialog
import com.pritero.ui.dialogs.InputDialog
import com.pritero.ui.dialogs.anrdoid_tv_remote.AndroidTvNumPadDialog
import com.pritero.ui.dialogs.anrdoid_tv_remote.AndroidTvRemoteMoreDialog
import com.pritero.utils.AppConstants
import com.pritero.ui.fragments.SearchNewDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.androidtv.AndroidTvStandIn
import java.util.concurrent.CopyOnWriteArrayList

/** A paired, saved Android TV: pairs the app's shared remote with the code the TV shows, then saves it. */
internal fun AppTest.pairAndSave(tv: AndroidTvStandIn, name: String): MultiTVDeviceConcrete {
    // Only the host address comes from the TV; the name given here becomes the saved row's
    // predefined name.
    val device = MultiTVDeviceConcrete(tv.address.hostAddress, "Stand-in TV", "android")
    val seen = CopyOnWriteArrayList<String>()
    // Only the code request, the connection and errors are recorded; the other callbacks do
    // nothing.
    val listener = object : AndroidTvListener {
        override fun onSecretRequested() { seen += "secret" }
        override fun onConnected() { seen += "connected" }
        override fun onMuted() {}
        override fun onShowIme() {}
        override fun onBadSecret() {}
        override fun onTimeout(msg: String?) {}
        override fun onSessionCreated() {}
        override fun onDisconnect() {}
        override fun onError(msg: String?) { seen += "error $msg" }
    }
    // connect blocks, so it runs off the test thread. Errors are recorded but not waited on, so a
    // failure shows up as a timeout of the next wait.
    Thread { SearchNewDeviceFragment.androidRemoteTv.connect(app, device, listener) }.start()
    awaitTrue(20_000) { "secret" in seen }
    Thread { SearchNewDeviceFragment.androidRemoteTv.sendSecret(tv.shownPin!!) }.start()
    awaitTrue(20_000) { "connected" in seen }
    // The device's URI is stored as paired in preferences before the shared connection is dropped.
    MyPreferences.saveDeviceString(app, device.uri.toString())
    // Dropped before saving, so isTvConnected on the screen opened later reflects a connection
    // that screen makes itself.
    SearchNewDeviceFragment.androidRemoteTv.disconnect()
    // The device is stored as Gson JSON in connectableDevice; await blocks until saveIRRemote
    // yields a positive result.
    mainViewModel().saveIRRemote(SavedRemoteEntity(deviceCategory = "TV", remoteType = "WIFI_REMOTE",
        predefinedRemoteName = device.deviceName, userDefinedRemoteName = name, connectableDevice = Gson().toJson(device))).await { it > 0 }
    return device
}

/** Home's saved Wi-Fi remote, opened from the start as a returning user: the newer Android TV screen, connected. */
internal fun AppTest.openSavedRemote(w: ScreenWalker): AndroidIrTvRemoteActivity {
    val main = w.start(MainActivity::class.java)
    w.idle(1500)
    // Set after Home has started and before the tap, so opening the saved remote sees Wi-Fi as
    // connected.
    AppClass._isWifiConnected.value = true
    // Row 0 is the remote pairAndSave saved, the only one these tests save.
    w.tapSavedWifiRemote(main, 0)
    // opened skips the other activities Home started, such as a permission prompt, and builds the
    // remote screen from its own intent.
    val remote = w.opened(app, AndroidIrTvRemoteActivity::class.java)
    awaitTrue(20_000) { remote.isTvConnected }
    return remote
}

/**
 * The dialogs are found on the child manager of the screen's nav host. Callers poll this list,
 * since dialogs are attached asynchronously.
 */
internal fun remoteDialogs(remote: AndroidIrTvRemoteActivity) =
    (remote.supportFragmentManager.findFragmentById(R.id.tv_remote_nav_host_fragment) as NavHostFragment).childFragmentManager.fragments

class AndroidTvRemoteScreenTest : AppTest() {

    @Test
    fun aSavedAndroidTvOpensTheFullerRemoteWhoseKeysAndAppLinksReachTheTv() {
        startStandInTv().use { tv ->
            pairAndSave(tv, "Bedroom TV")
            val w = ScreenWalker(app)
            val remote = openSavedRemote(w)
            // The title shows the user-defined name passed to pairAndSave, not the device name.
            assertEquals("Bedroom TV", remote.binding.tvTitle.text.toString())
            press(remote, R.id.iv_power)
            awaitTrue { tv.keys.isNotEmpty() }
            press(remote, R.id.iv_youtube)
            awaitTrue { tv.appLinks.isNotEmpty() }
            // Keys sent from this screen carry direction number 3 after the slash, not the SHORT
            // direction the library test sends.
            assertEquals("${RemoteKeyCode.KEYCODE_POWER.number}/3", tv.keys[0])
            assertEquals(listOf("https://www.youtube.com/title.*"), tv.appLinks.toList())
            // keyboard input is for pro users: an unpaid user meets the premium screen
            assertTrue(!Constants.isProVersion())
            press(remote, R.id.iv_input)
            // peek rather than next leaves the started intent in the queue.
            awaitTrue { shadowOf(app).peekNextStartedActivity()?.component?.className == PremiumSubscriptionActivity::class.java.name }
            assertTrue(remoteDialogs(remote).none { it is InputDialog })
            // No text reached the TV, so no keyboard input happened behind the premium screen.
            assertTrue(tv.texts.isEmpty())
            // the more keys dialog, then the status icon asks before marking the TV disconnected
            press(remote, R.id.iv_more_options)
            awaitTrue { remoteDialogs(remote).any { it is AndroidTvRemoteMoreDialog } }
            val more = remoteDialogs(remote).first { it is AndroidTvRemoteMoreDialog } as AndroidTvRemoteMoreDialog
            // A short idle lets the dialog's view lay out before its key is pressed.
            w.idle(700)
            press(more.requireView().findViewById<android.view.View>(R.id.iv_source)!!)
            // The source key on the more dialog sends the HDMI 1 key code, with the same direction
            // number 3.
            awaitTrue { "${RemoteKeyCode.KEYCODE_TV_INPUT_HDMI_1.number}/3" in tv.keys }
            more.dismiss()
            w.idle(700)
            // performClick rather than press: the status icon reacts to a click, while the
            // remote's buttons act on the touch itself.
            remote.binding.ivDeviceStatus.performClick()
            awaitTrue { remoteDialogs(remote).any { it is DisconnectTVDialog } }
            w.idle(700)
            (remoteDialogs(remote).first { it is DisconnectTVDialog } as DisconnectTVDialog).requireView()
                .findViewById<android.view.View>(R.id.btn_yes)!!.performClick()
            // Confirming with yes is what marks the screen disconnected.
            awaitTrue { !remote.isTvConnected }
        }
    }

    @Test
    fun theNumberPadSendsItsDigitsThroughThePhonesIrEmitter() {
        startStandInTv().use { tv ->
            pairAndSave(tv, "Bedroom TV")
            val w = ScreenWalker(app)
            val remote = openSavedRemote(w)
            // published once home has shown its Wi-Fi remotes (with an emitter, home opens on the IR tab)
            val emitter = publishEmitter()
            press(remote, R.id.iv_numerics)
            awaitTrue { remoteDialogs(remote).any { it is AndroidTvNumPadDialog } }
            w.idle(700)
            val key = remoteDialogs(remote).first { it is AndroidTvNumPadDialog }.requireView().findViewById<android.view.View>(R.id.iv_5)!!
            press(key)
            w.idle(300)
            // an Android TV host gets the pad's generic codes (a Samsung host gets the SAMSUNG_ set)
            val sent = emitter.transmits.single()
            // Frequency and pattern must match NUMPAD_5IR and NUMPAD_5; the list conversion
            // compares the pattern by content.
            assertEquals(AppConstants.NUMPAD_5IR, sent.frequency)
            assertEquals(AppConstants.NUMPAD_5.toList(), sent.pattern.toList())
        }
    }
}

class AndroidTvKeyboardProTest : AppTest() {

    /**
     * Recorded once, before this class's app starts; the test then waits for isProVersion to turn
     * true before touching any screen.
     */
    companion object {
        @org.junit.BeforeClass
        @JvmStatic
        fun recordPurchase() = BillingClient.recordTestPurchase("weekly_subs")
    }

    @Test
    fun withProTheInputDialogShowsTheTvsFieldAndTypesAWholePhraseOnTheTv() {
        awaitTrue { Constants.isProVersion() }
        startStandInTv().use { tv ->
            // the TV's focused field already holds text, under its label
            tv.fieldText = "news"
            tv.fieldLabel = "Search"
            pairAndSave(tv, "Bedroom TV")
            val w = ScreenWalker(app)
            val remote = openSavedRemote(w)
            press(remote, R.id.iv_input)
            awaitTrue { remoteDialogs(remote).any { it is InputDialog } }
            val dialog = remoteDialogs(remote).first { it is InputDialog } as InputDialog
            w.idle(300)
            val root = dialog.requireView()
            val field = root.findViewById<android.widget.EditText>(R.id.et_input_field)!!
            assertEquals("news", field.text.toString())
            assertEquals("Search", field.hint)
            // the first character typed into a cleared field reaches the TV
            field.setText("")
            field.setText("w")
            awaitTrue { "w" in tv.texts }
            field.setText("weather radar")
            // A real-time pause before the positive button, as in the dialog tests.
            Thread.sleep(650)
            root.findViewById<android.view.View>(R.id.btn_positive)!!.performClick()
            // The whole phrase reaches the TV as one text entry, and confirming closes the dialog.
            awaitTrue { "weather radar" in tv.texts }
            w.idle(300)
            assertTrue(remoteDialogs(remote).none { it is InputDialog })
        }
    }
}

/** A paying user's voice input (its own class: the purchase is recorded once, before the app starts). */
class AndroidTvVoiceProTest : AppTest() {

    companion object {
        @org.junit.BeforeClass
        @JvmStatic
        fun recordPurchase() = BillingClient.recordTestPurchase("weekly_subs")
    }

    @Test
    fun withProTheMicBeginsAVoiceSessionAndTheSpokenAppOpensOnTheTv() {
        awaitTrue { Constants.isProVersion() }
        // the phone has a speech recognizer, and the microphone is allowed
        shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(android.speech.RecognitionService.SERVICE_INTERFACE),
            android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "recognizer"; name = "Recognizer" } })
        // A resolvable recognizer service plus the granted audio permission let the mic start
        // recognition without a prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        startStandInTv().use { tv ->
            pairAndSave(tv, "Bedroom TV")
            val w = ScreenWalker(app)
            val remote = openSavedRemote(w)
            press(remote, R.id.iv_mic)
            // The voice session begins on the TV when the mic is pressed, before any speech
            // result.
            awaitTrue { tv.voiceBegins.isNotEmpty() }
            // session 1, 8 kHz mono 16-bit PCM
            assertEquals(listOf("1/8000/16/2"), tv.voiceBegins)
            // The recognizer is created asynchronously, so results are pushed only once it exists.
            awaitTrue { org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
            shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(android.os.Bundle().apply {
                putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("youtube"))
            })
            awaitTrue { "https://www.youtube.com/title.*" in tv.appLinks }
            // The recognized word is also typed as text, besides opening the matching app link.
            assertTrue("youtube" in tv.texts)
            // a keyword inside another word opens nothing: "started" is typed, TED stays closed
            shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(android.os.Bundle().apply {
                putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("started"))
            })
            awaitTrue { "started" in tv.texts }
            w.idle(500)
            // Still only the one app link: "started" was typed as text but matched no keyword as a
            // whole word.
            assertEquals(listOf("https://www.youtube.com/title.*"), tv.appLinks.toList())
        }
    }
}
