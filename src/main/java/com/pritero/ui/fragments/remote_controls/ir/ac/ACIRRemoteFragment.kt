/*
 * An infrared remote screen for an air conditioner, driven by a list of button entities that the
 * shared view model delivers. initObserver stores that list and derives the starting swing, fan
 * and mode button names from the entities' buttonFragment values. Every control routes through one
 * OnTouchListener, which calls onButtonClick on touch-down. onButtonClick updates fields such as
 * isPoweredOn, windSpeed, modeNumber, mode and swing, and sendIRSignal transmits the entity whose
 * buttonFragment matches the chosen name. Sound and vibration feedback follow two DataStore flags
 * that are collected for each view.
 */
package com.pritero.ui.fragments.remote_controls.ir.ac

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialSharedAxis
import com.pritero.data.local.room.entity.ACIRRemoteEntity
import com.pritero.databinding.FragmentAcIRRemoteBinding
import com.pritero.remote_config.RemoteConfigViewModel
import com.pritero.ui.activities.ACRemoteActivity
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.utils.DataStoreUtil
import com.pritero.utils.Logger
import com.pritero.utils.MediaPlayerUtil
import com.pritero.utils.VIBRATE
import com.pritero.utils.SOUND
import com.pritero.utils.compatVibrator
import com.pritero.utils.openActivity
import com.pritero.utils.showSnackBar
import com.pritero.utils.stringToIntArray
import com.pritero.utils.tryOrPrintException
import com.pritero.utils.viewIdToCamelCaseName

import dagger.hilt.android.AndroidEntryPoint

import java.util.logging.Level

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

/**
 * The generated Hilt base class performs field injection during super.onAttach, so dataStoreUtil
 * is ready before onViewCreated starts its collectors.
 */
@AndroidEntryPoint(Fragment::class)
class ACIRRemoteFragment : Hilt_ACIRRemoteFragment() {
    /**
     * Kept until onDestroy rather than onDestroyView, so onCreateView can hand back the same
     * views, with their current texts and icons, when the view is recreated.
     */
    private var _binding: FragmentAcIRRemoteBinding? = null
    /**
     * Scoped to the host activity, so predefinedAcIrRemoteResult carries whatever the activity has
     * loaded, and a later emission reaches any new view of this fragment.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Null when the context offers no ConsumerIrManager; onAction then shows the no-emitter
     * snackbar instead of transmitting.
     */
    var irManager: ConsumerIrManager? = null
    var vibrator: Vibrator? = null
    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    /**
     * Set in onAttach and used for system services, sound playback and the destroy log event.
     */
    private var mContext: Context? = null
    private var shouldVibrate = false
    private var shouldSound = false
    /**
     * Every lookup here matches buttonFragment exactly or by substring, and the first match wins;
     * each Success result clears and refills the list.
     */
    private val acIRRemoteButtons = mutableListOf<ACIRRemoteEntity>()
    /**
     * Resolved through Koin when the fragment is constructed, not through Hilt like dataStoreUtil.
     */
    private val remoteViewModel: RemoteConfigViewModel = get()


    /**
     * Stays "Fan" when the list has no FAN_LOW or FAN_MED button, and then every wind press sends
     * "Fan"; any other value makes presses cycle through FAN_LOW, FAN_MED and FAN_HIGH.
     */
    private var windSpeedBtnName: String = ""
    /**
     * Ranges over 1 to 3; starting at 1 means the first press moves it to 2.
     */
    private var windSpeed = 1
    /**
     * Either 1 or 2. It chooses the mode label and icon, and the 'C' or 'H' letter when mode is
     * the generic "Mode".
     */
    private var modeNumber = 1
    private var mode = "Mode_Cool"
    private var swing = "ASwing"
    private var currentRoomTemperature = "T_26"
    /**
     * When non-null, touch handling clears this view's top drawable tint instead of tinting or
     * clearing the touched image view.
     */
    private var lastTouchedView: MaterialTextView? = null
    /**
     * Gates which displays are visible and which controls are enabled; only the power button
     * changes it after the view is set up.
     */
    private var isPoweredOn: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is reused here because it survives until onDestroy.
        if (_binding == null) {
            _binding = FragmentAcIRRemoteBinding.inflate(layoutInflater)
        }
        activity?.logEvents("ACIRRemoteFragment_onCreateView")
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, /* forward= */ true).apply {
            addTarget(view)
        }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, /* forward= */ true).apply {
            addTarget(view)
        }
        exitTransition = MaterialFade().apply {
            addTarget(view)
        }
        // The safe cast leaves irManager null rather than throwing when the service is missing or
        // has another type.
        irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        vibrator = mContext?.compatVibrator()
        _binding?.apply {
            tryOrPrintException {
                // Each new view takes the power state from the host's afterSavingProcess, which
                // replaces any state toggled earlier. A host other than ACRemoteActivity gives
                // false.
                isPoweredOn = (activity as? ACRemoteActivity)?.afterSavingProcess == true
            }
            // Must run after isPoweredOn is set so that the visible and enabled states match it.
            updateVisibilityBasedOnPowerState(this)
            // Click listeners are removed so that no press is handled twice; the action fires from
            // touchListener on touch-down.
            tvPower.setOnClickListener(null)
            tvWindSpeed.setOnClickListener(null)
            tvMode.setOnClickListener(null)
            tvSwing.setOnClickListener(null)
            ivTempUp.setOnClickListener(null)
            ivTempDown.setOnClickListener(null)
            // Set OnTouchListener
            tvPower.setOnTouchListener(touchListener)
            // The framework passes events to an OnTouchListener only while the view is enabled, so
            // controls disabled during power-off trigger nothing.
            tvWindSpeed.setOnTouchListener(touchListener)
            tvMode.setOnTouchListener(touchListener)
            tvSwing.setOnTouchListener(touchListener)
            ivTempUp.setOnTouchListener(touchListener)
            ivTempDown.setOnTouchListener(touchListener)
        }

        // Bound to the view lifecycle, so updates stop with the view; every emission is passed to
        // initObserver.
        viewModel.predefinedAcIrRemoteResult.observe(viewLifecycleOwner) { initObserver(it) }

        // These collectors use the view's lifecycleScope, so they stop when the view is destroyed
        // and start again with the next view. Until the first value arrives, both flags keep their
        // previous values, which start as false.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow gets its own child coroutine, because collect suspends until its flow
            // ends, and one collect in sequence after the other would never start the second.
            launch {
                // Vibration defaults to on. A flow error is logged, that collection ends, and the
                // flag keeps its last value.
                dataStoreUtil.getBooleanFlow(VIBRATE, true)
                    .catch {
                        it.message?.let { it1 -> Logger.log(it1, level = Level.SEVERE) }
                    }
                    .collect { value ->
                        shouldVibrate = value
                    }
            }
            launch {

                // Sound defaults to off when the key has never been stored.
                dataStoreUtil.getBooleanFlow(SOUND, false)
                    .catch {
                        it.message?.let { it1 -> Logger.log(it1, level = Level.SEVERE) }
                    }
                    .collect { value ->
                        shouldSound = value
                    }
            }
        }


    }

    /**
     * The binding and the vibrator are released here, matching the binding's reuse across
     * recreated views; the shared MediaPlayerUtil instance is also released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mContext?.logEvents("ACIRRemoteFragment_onDestroy")
        vibrator = null
        MediaPlayerUtil.getInstance().release()
        _binding = null
    }

    /**
     * The action fires once per press on ACTION_DOWN, even if the finger then slides off.
     * Returning true on down keeps MOVE and UP coming to this view.
     */
    private val touchListener = View.OnTouchListener { view, event ->
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Runs before any tinting, so sound, vibration, the IR signal or a screen change
                // happen whatever the tint code does.
                onButtonClick(view.id)
                tryOrPrintException {

                    // When a previous text view is recorded, only its tint is cleared and the
                    // touched view gets no pressed filter.
                    lastTouchedView?.let {
                        setDrawableTopColorFilter(it, null)
                        lastTouchedView = null // Reset the lastTouchedView
                    } ?: run {
                        when (view) {
                            is ShapeableImageView -> view.colorFilter = Constants.pressedColorFilter
                        }

                    }

                }

                true
            }

            // Touch end or cancel clears the pressed tint; returning false leaves the event
            // unconsumed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tryOrPrintException {
                    // Reset the filter immediately when the touch ends or is canceled
                    resetLastTouchedView(view)
                }
                false
            }

            // Bounds are checked only while lastTouchedView is set. The coordinates are relative
            // to the touched view but are compared with lastTouchedView's size, so x = -5 or x
            // greater than its width clears the tint.
            MotionEvent.ACTION_MOVE -> {
                lastTouchedView?.let {
                    tryOrPrintException {

                        // Calculate touch coordinates relative to the touched view
                        val touchX = event.x
                        val touchY = event.y

                        // Check if touch is within the bounds of the view
                        if (touchX < 0 || touchX > it.width || touchY < 0 || touchY > it.height) {
                            // If touch is outside the view, reset the filter
                            resetLastTouchedView(view)
                        }
                    }
                }
                true
            }

            else -> false
        }
    }


    /**
     * Loading and Idle change nothing; the list and derived names change only on Success.
     */
    private fun initObserver(resultData: DataResult<*>) {
        when (resultData) {
            is DataResult.Loading -> {}

            is DataResult.Success<*> -> {
                // Runs in the fragment's lifecycleScope, not the view's, so it is not cancelled
                // with the view; _binding is null-checked for that reason.
                lifecycleScope.launch {
                    // Clear the current remote buttons list
                    acIRRemoteButtons.clear()

                    // Support for multiple resultData types by using casting
                    resultData as DataResult.Success<List<ACIRRemoteEntity>>

                    // The unchecked cast treats every item as ACIRRemoteEntity; items of another
                    // type would throw only when read as one.
                    acIRRemoteButtons.addAll(resultData.data)
                    // An empty list leaves the title as "AC".
                    val brand = resultData.data.firstOrNull()?.brand ?: "AC"
                    _binding?.tvTitle?.text = brand
                    // Check for the swing button
                    swing = (acIRRemoteButtons.firstOrNull {
                        it.buttonFragment?.contains("Swing", ignoreCase = true) == true
                    }?.buttonFragment ?: "Swing")

                    // Starting names are set so that the first swing press sends the other half of
                    // the pair. A list with only "MSwing" gives "ASwing", so the first press sends
                    // "MSwing"; "SWING2" gives "SWING1"; "SwingHoizontal" gives "SwingVertical".
                    // Any other name gives "Swing", which onButtonClick never changes.
                    swing = when (swing) {
                        "ASwing" -> "ASwing"
                        "MSwing" -> "ASwing"
                        "SWING1" -> "SWING1"
                        "SWING2" -> "SWING1"
                        "SwingHoizontal" -> "SwingVertical"
                        "SwingVertical" -> "SwingVertical"
                        else -> "Swing"

                    }

                    // Check for the wind speed buttons
                    windSpeedBtnName = acIRRemoteButtons.find {
                        // Takes the whole fragment name of the first button that contains FAN_LOW
                        // or FAN_MED, ignoring case. Any such match moves the name away from
                        // "Fan", so later presses use the FAN_* names.
                        it.buttonFragment?.contains(
                            "FAN_LOW",
                            ignoreCase = true
                        ) == true || it.buttonFragment?.contains(
                            "FAN_MED",
                            ignoreCase = true
                        ) == true
                    }?.buttonFragment ?: "Fan"

                    // Check for mode buttons
                    mode = acIRRemoteButtons.find {
                        // The first fragment containing "Mode", such as "Mode_Heat", becomes the
                        // current mode; a name outside the toggle pairs, such as "Mode_Dry", turns
                        // into "Mode" on the first press.
                        it.buttonFragment?.contains("Mode", ignoreCase = true) == true

                    }?.buttonFragment ?: "Mode"

                }
            }

            is DataResult.Error -> {
                // On an error the list keeps its earlier contents, so buttons keep sending the
                // previous remote's signals.
                Logger.log("initObserver: ${resultData.msg}", level = Level.SEVERE)
            }

            is DataResult.Idle -> {}
        }
    }

    /**
     * Transmits only when a manager exists and reports an emitter; otherwise the user sees a
     * snackbar. tryOrPrintException wraps the whole step.
     */
    private fun onAction(frequency: Int, pattern: IntArray?) {
        tryOrPrintException {
            val irManager = irManager
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(frequency, pattern)
            } else {
                _binding?.root?.showSnackBar(getString(R.string.no_ir_emitter), true)
            }
        }

    }

    /**
     * Feedback and analytics happen for every touch-down. Button actions run only when the host is
     * ACRemoteActivity; in any other host nothing is transmitted.
     */
    private fun onButtonClick(id: Int) {
        if (shouldSound) {
            mContext?.let {
                MediaPlayerUtil.getInstance().playSoundEffect(it)
            }
        }
        // A 40 ms one-shot pulse at default amplitude, only if the device reports a vibrator.
        if (shouldVibrate) {
            vibrator?.apply {
                if (hasVibrator()) {
                    vibrate(
                        VibrationEffect.createOneShot(
                            40L,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                }
            }
        }
        activity?.apply {
            // The event name comes from the view id; an id with no name produces no event.
            viewIdToCamelCaseName(id, this)?.let {
                logEvents("ACIRRemoteFrag_${it}_click")
            }
            if (this is ACRemoteActivity) {
                // Counts every press, including presses that end on the subscription screen. With
                // a configured counter of 5 and the interstitial flag on, the fifth press of a
                // non-pro user opens PremiumSubscriptionActivity, resets the count to 0 and sends
                // no IR signal.
                acRemoteCounter++ // Increase counter of acRemoteCounter by 1
                if (!Constants.isProVersion() &&
                    this@ACIRRemoteFragment.remoteViewModel.getRemoteConfig(this).acRemoteButtonClickInterstitial.isTrue() &&
                    acRemoteCounter >= this@ACIRRemoteFragment.remoteViewModel.getRemoteConfig(this).remoteInterstitialCounter.counter.toLong()
                ) {

                    acRemoteCounter = 0L // Reset the counter

                    // Uses the activity's own remote config for the main counter
                    if (MainActivity.mainAdCounter == remoteViewModel.getRemoteConfig(this).mainInterstitialCounter.counter.toLong()
                    ) {
                        // Decrements by one only when mainAdCounter equals the configured main
                        // counter and is above -1; for example, a configured 3 with mainAdCounter
                        // 3 leaves 2.
                        if (MainActivity.mainAdCounter > -1L) MainActivity.mainAdCounter = MainActivity.mainAdCounter.dec()
                    }



                    // This replaces the pressed button's action for this press, so the state
                    // fields stay unchanged.
                    openActivity(
                        PremiumSubscriptionActivity::class.java
                    ) {}
                } else {
                    _binding?.apply {
                        when (id) {
                            R.id.tv_power -> {
                                // Visibility is refreshed before transmitting, and the name sent
                                // is "PowerOn" or "PowerOff" according to the new state.
                                isPoweredOn = !isPoweredOn // Toggle power state
                                tvPower.text =
                                    getString(if (isPoweredOn) R.string.on else R.string.off).uppercase()
                                updateVisibilityBasedOnPowerState(this)
                                sendIRSignal(if (isPoweredOn) "PowerOn" else "PowerOff")
                            }

                            R.id.tv_wind_speed -> {
                                // Cycles 1 to 2, 2 to 3 and 3 to 1.
                                windSpeed = (windSpeed % 3) + 1 // Cycle between 1, 2, and 3
                                val (buttonName, windDrawableId) = when (windSpeed) {
                                    1 -> {
                                        if (windSpeedBtnName == "Fan") Pair(
                                            "Fan",
                                            R.drawable.ic_wind_speed_1
                                        ) else Pair(
                                            "FAN_LOW",
                                            R.drawable.ic_wind_speed_1
                                        )
                                    }

                                    2 -> {
                                        if (windSpeedBtnName == "Fan") Pair(
                                            "Fan",
                                            R.drawable.ic_wind_speed_3
                                        ) else Pair(
                                            "FAN_MED",
                                            R.drawable.ic_wind_speed_3
                                        )
                                    }

                                    else -> {
                                        if (windSpeedBtnName == "Fan") Pair(
                                            "Fan",
                                            R.drawable.ic_wind_speed_5
                                        ) else Pair("FAN_HIGH", R.drawable.ic_wind_speed_5)

                                    }
                                }
                                // Storing the chosen name keeps a "Fan" remote on "Fan", and any
                                // other remote cycles through FAN_LOW, FAN_MED and FAN_HIGH.
                                windSpeedBtnName = buttonName
                                ivWind.setImageResource(windDrawableId)

                                sendIRSignal(buttonName)

                            }

                            R.id.tv_mode -> {
                                // Toggle mode setting and switch between modeNumber 1 and 2
                                mode = when (mode) {
                                    "Mode_Cool" -> "Mode_Heat"
                                    "Mode_Heat" -> "Mode_Cool"
                                    "FCool" -> "FHeat"
                                    "FHeat" -> "FCool"
                                    "Mode1" -> "Mode2"
                                    "Mode2" -> "Mode1"
                                    "Mode" -> "Mode"
                                    else -> "Mode" // Default fallback
                                }
                                // The label and icon follow modeNumber alone, not the mode name
                                // that is sent.
                                modeNumber = (modeNumber % 2) + 1 // Toggle between 1 and 2
                                // Dynamically update the UI to reflect the mode change
                                val (title, drawableId) = if (modeNumber == 1) {
                                    Pair(getString(R.string.cooling), R.drawable.ic_cool)
                                } else {
                                    Pair(getString(R.string.dry_heat), R.drawable.ic_sun)
                                }

                                ivAcMode.setImageResource(drawableId)
                                tvAcMode.text = title

                                // Send the IR signal based on the updated mode
                                sendIRSignal(mode)
                            }

                            // Each known name flips to its partner; anything else, including
                            // "Swing", becomes "Swing", and that name is sent on every press.
                            R.id.tv_swing -> {
                                // Switch between multiple swing direction modes
                                swing = when (swing) {
                                    "ASwing" -> "MSwing"
                                    "MSwing" -> "ASwing"
                                    "SwingHoizontal" -> "SwingVertical"
                                    "SwingVertical" -> "SwingHoizontal"
                                    "SWING1" -> "SWING2"
                                    "SWING2" -> "SWING1"
                                    else -> "Swing"
                                }
                                // Send the IR signal for the new swing position
                                sendIRSignal(swing)
                            }

                            // The power-off state needs no check here, because the temperature
                            // buttons are disabled and receive no touches then.
                            R.id.iv_temp_up -> {
                                changeTemperature(this, increase = true)
                            }

                            R.id.iv_temp_down -> {
                                changeTemperature(this, increase = false)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Reads the shown number and returns without sending if the text is not an integer. The new
     * value is clamped, so pressing up at 30 gives 31, clamps back to 30 and resends 30's button.
     * If the first entity's name starts with "T_", pressing up from 26 builds "T_27". If it
     * matches a one- or two-digit number followed by "_S_2_" and a capital letter, it builds
     * "27_S_2_C" while cooling. The display is updated before the button lookup, so it changes
     * even when nothing is sent.
     */
    private fun changeTemperature(binding: FragmentAcIRRemoteBinding, increase: Boolean) {
        // Parse the current temperature from the binding text
        var currentTemperature = binding.tvTemp.text.toString().toIntOrNull() ?: return

        // Increase or decrease temperature based on the input flag
        currentTemperature = if (increase) currentTemperature + 1 else currentTemperature - 1

        // Clamp the temperature between 16 and 30
        currentTemperature = currentTemperature.coerceIn(16, 30)

        // The format of the temperature button depends on the first button's fragment
        val devicePrefix = acIRRemoteButtons.firstOrNull()?.buttonFragment
        // Reads the same first entity as devicePrefix. A first name that fits neither the T_
        // prefix nor the S_2 pattern leads to the F_A form, e.g. "24_F_A_H" while mode is
        // "Mode_Heat".
        val defaultFragment = acIRRemoteButtons.firstOrNull()?.buttonFragment

        // Determine the new temperature string based on the first button's fragment
        currentRoomTemperature = when {
            // Check if the device needs simple temperature format (e.g., "T_26")
            devicePrefix?.startsWith("T_") ?: false -> {
                "T_$currentTemperature"
            }

            // Check for the "F_A_mode" case based on the first letter of the mode
            defaultFragment?.startsWith("T_") == true -> {
                "${currentTemperature}_F_A_${getModeFirstLetter()}"
            }

            // Handle general "S_2_" format based on the first letter of the mode
            defaultFragment?.matches(Regex("^(\\d{1,2})_S_2_[A-Z]$")) == true -> {
                "${currentTemperature}_S_2_${getModeFirstLetter()}"
            }

            // General case for the "_F_A_" format (including other modes like 'C', 'H', etc.)
            else -> {
                "${currentTemperature}_F_A_${getModeFirstLetter()}"
            }
        }

        // Update the temperature display on the UI
        binding.tvTemp.text = currentTemperature.toString()

        // Find the corresponding button for the new temperature from the available buttons
        val tempBtn = acIRRemoteButtons.find { it.buttonFragment == currentRoomTemperature }
            ?: acIRRemoteButtons.find {
                // When no button matches the built name, the TempUp or TempDown button for the
                // pressed direction is used. If it does not exist, the name is passed on, and
                // sendIRSignal then finds nothing to send.
                it.buttonFragment == if (increase) "TempUp" else "TempDown"
            }

        // If the button is found, send the IR signal; otherwise, send a fallback signal
        tempBtn?.let { sendIRSignal(it.buttonFragment) } ?: sendIRSignal(
            if (increase) "TempUp" else "TempDown"
        )
    }

    // Helper function to get the first letter of the mode string dynamically based on mode
    private fun getModeFirstLetter(): Char {
        // The letter depends on mode, e.g. "FCool" gives 'C'. For the generic "Mode" it depends on
        // modeNumber: 1 gives 'C' and 2 gives 'H'. Any unlisted mode gives 'H'.
        return when (mode) {
            "Mode_Cool", "FCool", "Mode1" -> 'C' // For Cool modes, use 'C'
            "Mode_Heat", "FHeat", "Mode2" -> 'H' // For Heat modes, use 'H'
            "Mode" -> if (modeNumber == 1) 'C' else 'H' // Generic "Mode" toggle between 'C' and 'H'
            else -> 'H' // Default to 'H' for any unhandled modes
        }
    }


    /**
     * The power button is never disabled here, so the remote can always be switched back on.
     */
    private fun updateVisibilityBasedOnPowerState(binding: FragmentAcIRRemoteBinding) {
        // Show or hide UI elements based on the power state (isPoweredOn)
        binding.tvTitle.visibility = if (isPoweredOn) View.VISIBLE else View.GONE
        binding.tvTemp.visibility = if (isPoweredOn) View.VISIBLE else View.GONE
        binding.tvTempUnit.visibility = if (isPoweredOn) View.VISIBLE else View.GONE
        binding.ivAcMode.visibility = if (isPoweredOn) View.VISIBLE else View.GONE
        binding.tvAcMode.visibility = if (isPoweredOn) View.VISIBLE else View.GONE

        // Disable or enable various controls based on the power state
        binding.tvWindSpeedFixed.visibility = if (isPoweredOn) View.VISIBLE else View.GONE
        binding.ivWind.visibility = if (isPoweredOn) View.VISIBLE else View.GONE
        binding.tvWindSpeed.isEnabled = isPoweredOn
        binding.ivTempUp.isEnabled = isPoweredOn
        binding.ivTempDown.isEnabled = isPoweredOn
        binding.tvMode.isEnabled = isPoweredOn
        binding.tvSwing.isEnabled = isPoweredOn
    }

    /**
     * Sends the first entity whose buttonFragment equals the name exactly; if none matches, only
     * the name is logged and nothing is transmitted. The frequency is converted with toInt, and
     * mainFrame is parsed by stringToIntArray into the pattern.
     */
    fun sendIRSignal(buttonName: String) {
        Logger.log("buttonName: $buttonName")

        tryOrPrintException {
            // Send the IR signal based on the button name

            val action =
                acIRRemoteButtons.firstOrNull { it.buttonFragment == buttonName }

            action?.let {
                Logger.log("FRAME: ${it.mainFrame}")
                Logger.log("FRAG: ${it.fragment}")
                Logger.log("FREQ: ${it.frequency}")
                Logger.log("BRAND: ${it.brand}")

                // Any exception from the conversions or from transmitting is handled by the
                // surrounding tryOrPrintException.
                onAction(
                    frequency = it.frequency.toInt(),
                    pattern = it.mainFrame.stringToIntArray()
                )
            }

        }
    }

    /**
     * Clears the recorded text view's top tint if one is recorded; otherwise it clears the filter
     * that touch-down put on a ShapeableImageView. Other touched views have no filter to clear.
     */
    private fun resetLastTouchedView(view: View?) {
        tryOrPrintException {
            lastTouchedView?.let {
                setDrawableTopColorFilter(it, null)
                lastTouchedView = null // Reset lastTouchedView
            } ?: run {
                if (view != null && view is ShapeableImageView) {
                    view.clearColorFilter() // Clear the filter
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun setDrawableTopColorFilter(view: MaterialTextView, color: Int?) {
            tryOrPrintException {
                val drawable = view.compoundDrawablesRelative[1]
                if (drawable != null) {
                    drawable.colorFilter =
                        color?.let { PorterDuffColorFilter(it, PorterDuff.Mode.MULTIPLY) }
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
                }
            }
        }
    }

}
