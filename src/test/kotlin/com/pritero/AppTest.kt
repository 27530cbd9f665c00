package com.pritero

import android.content.Context
import android.hardware.IConsumerIrService
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.pritero.app.AppClass
import com.pritero.standin.ConsumerIrEmitter
import com.pritero.app.`DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl`
import com.pritero.app.`DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl`
import com.pritero.ui.viewmodels.MainViewModel
import androidx.datastore.preferences.core.edit
import com.android.billingclient.api.BillingClient
import com.example.inapp.helpers.Constants as ProState
import com.pritero.utils.dataStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import java.time.Duration

/**
 * Base of the tests: Robolectric starts the real AppClass (from the manifest) for each test, and
 * AppClass.onCreate starts Koin, which is global to the JVM, so each test stops it again.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: AppClass get() = ApplicationProvider.getApplicationContext()

    /** The phone's IR emitter (the stand-in), published before the app asks for it. */
    fun publishEmitter() = ConsumerIrEmitter().also {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, it)
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, true)
    }

    /** A published emitter stays in the JVM's service list: each test starts without one. */
    @Before
    fun withdrawEmitter() = ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false)

    /**
     * Koin, the app's DataStore (it keeps its values in memory), the pro state and the billing
     * stand-in's recorded purchases are process-wide, while Robolectric gives each test a new
     * application: all are reset after each test.
     */
    @After
    fun resetProcessWideState() {
        stopKoin()
        // the main looper runs meanwhile: work that the DataStore waits for may be queued there
        val clearing = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { app.dataStore.edit { it.clear() } }
        awaitTrue { clearing.isCompleted }
        BillingClient.clearTestPurchases()
        ProState.isProVersion.value = false
        ProState.isProVersionDataStore = false
        ProState.proScreenReady = false
        listOf(ProState.SUB_PRODUCT_DETAILS, ProState.IN_APP_PRODUCT_DETAILS, ProState.SUB_PURCHASED_PRODUCT_DETAILS,
            ProState.IN_APP_PURCHASED_PRODUCT_DETAILS).forEach { it.clear() }
    }

    /** MainViewModel as Hilt's view-model component builds it for a screen. */
    fun mainViewModel(): MainViewModel {
        val singleton = app.generatedComponent() as `DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl`
        return `DaggerAppClass_HiltComponents_SingletonC$ViewModelCImpl`(singleton, null)
            .mainViewModelProvider.get() as MainViewModel
    }

    /**
     * Runs the main looper (10 ms of virtual time a step) until [done] holds for the LiveData's
     * value; work on IO threads goes on meanwhile.
     */
    fun <T> LiveData<T>.await(timeoutMs: Long = 10_000, done: (T) -> Boolean): T {
        val observer = androidx.lifecycle.Observer<T> { }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                val v = value
                if (v != null && done(v)) return v
                check(System.currentTimeMillis() < end) { "timed out; last value: $v" }
                Thread.sleep(10)
            }
        } finally {
            removeObserver(observer)
        }
    }

    /** Runs the main looper until [done] holds. */
    fun awaitTrue(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
