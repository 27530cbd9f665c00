/*
 * Lets the user find a working IR code set for one brand by trying candidate remotes in turn. The
 * selection arrives as a parcelable in the host activity's intent, and its category (TV or AC)
 * decides which button frames are requested from the shared MainViewModel. The loaded candidates
 * are held in remotesList and stepped through by index with next and previous. Tapping the power
 * or volume/temperature button transmits that candidate's frames through ConsumerIrManager and
 * then shows a "does it respond" panel. Yes builds a SavedRemoteEntity and navigates on to saving,
 * while No moves to the next candidate; every move resets the AC power and temperature state.
 */
package com.pritero.ui.fragments.remote_controls.ir.tv

import android.content.Context
import android.graphics.PorterDuff
import android.hardware.ConsumerIrManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.ac.remote.tv.remote.control.screenmirroring.R
import androidx.viewbinding.ViewBindings.findChildViewById
import com.pritero.utils.gone
import com.pritero.utils.visible
import com.example.inapp.helpers.logEvents
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.multi.tv.utils.RunUtil
import com.pritero.data.local.room.entity.SavedRemoteEntity
import com.pritero.data.models.TempModelForRemoteList
import com.pritero.data.models.TempRemoteForTest
import com.pritero.databinding.LayoutDoesTvRespondsBinding
import com.pritero.databinding.LayoutIrTestBinding
import com.pritero.databinding.FragmentTestIRDeviceRemoteBinding
import com.pritero.ui.activities.IRRemoteTestingActivity
import com.pritero.ui.view_state.DataResult
import com.pritero.ui.viewmodels.MainViewModel
import com.pritero.ui.viewmodels.getACIRRemoteOfBrandForTest
import com.pritero.utils.compatVibrator
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper
import com.pritero.utils.getMaterialColorInt
import com.pritero.utils.observeOnce
import com.pritero.utils.onSingleClick
import com.pritero.utils.showSnackBar
import com.pritero.utils.stringToIntArray

import com.pritero.utils.Logger.log

import java.util.logging.Level

class TestIRRemoteFragment: Fragment() {

    /**
     * Stays null when the system has no consumer IR service; sendIRSignal checks it and the
     * emitter before every transmit.
     */
    private var irManager: ConsumerIrManager? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so every callback reads it with ?. and
     * does nothing once the view is gone.
     */
    private var _binding: FragmentTestIRDeviceRemoteBinding? = null

    /**
     * Scoped to the host activity, so the loaded result outlives this view and is replayed to a
     * new observer when the view is recreated.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    private var mContext: Context? = null
    private var vibrator: Vibrator? = null
    /**
     * Candidates for the chosen brand; every handler indexes it with currentRemoteIndex, and each
     * Success result replaces its contents entirely.
     */
    private val remotesList = ArrayList<TempRemoteForTest>()
    private var currentRemoteIndex = 0
    /**
     * Selection read from the intent; its deviceCategory picks the branch in every test-button
     * handler, so while it is null those taps do nothing.
     */
    private var tempRemote: TempModelForRemoteList? = null
    /**
     * Counter for the AC temperature test; it is raised before each send and reset to 16 whenever
     * the shown candidate changes.
     */
    private var currentTemperature = 16
    /**
     * Chooses which of the two AC power frames goes out next and flips on each power tap.
     */
    private var isAcOn = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for resource, colour and vibrator lookups; nothing clears it, so it stays set after
        // detach.
        mContext = context

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding objects are built by hand from view IDs instead of using the binding's
        // inflate helper, so each lookup below must match the layout.
        val view = inflater.inflate(R.layout.fragment_test_i_r_device_remote, container, false)

        // Bind the included layouts by hand, failing on the first missing view
        val respondsView = findChildViewById<View>(view, R.id.i_does_tv_responds)
            ?: throw missingView(view, R.id.i_does_tv_responds)
        val btnNo = findChildViewById<MaterialButton>(respondsView, R.id.btn_no)
            ?: throw missingView(respondsView, R.id.btn_no)
        val btnYes = findChildViewById<MaterialButton>(respondsView, R.id.btn_yes)
            ?: throw missingView(respondsView, R.id.btn_yes)
        // The include's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException before the binding exists.
        val respondsLayout = respondsView as ConstraintLayout
        val dragHandleView = findChildViewById<BottomSheetDragHandleView>(respondsView, R.id.drag_handle_view)
            ?: throw missingView(respondsView, R.id.drag_handle_view)
        val tvTitleToolbar = findChildViewById<MaterialTextView>(respondsView, R.id.tv_title_toolbar)
            ?: throw missingView(respondsView, R.id.tv_title_toolbar)
        // Arguments go in the order the binding class declares its fields; swapping two views of
        // the same type would still compile but wire the wrong view.
        val respondsBinding = LayoutDoesTvRespondsBinding(respondsLayout, btnNo, btnYes, dragHandleView, tvTitleToolbar)

        val testView = findChildViewById<View>(view, R.id.i_test)
            ?: throw missingView(view, R.id.i_test)
        val btnNext = findChildViewById<ShapeableImageView>(testView, R.id.btn_next)
            ?: throw missingView(testView, R.id.btn_next)
        val btnPrev = findChildViewById<ShapeableImageView>(testView, R.id.btn_prev)
            ?: throw missingView(testView, R.id.btn_prev)
        val cvNavButtons = findChildViewById<MaterialCardView>(testView, R.id.cv_nav_buttons)
            ?: throw missingView(testView, R.id.cv_nav_buttons)
        val ivTestPower = findChildViewById<ShapeableImageView>(testView, R.id.iv_test_power)
            ?: throw missingView(testView, R.id.iv_test_power)
        val ivTestVolOrTemp = findChildViewById<ShapeableImageView>(testView, R.id.iv_test_vol_or_temp)
            ?: throw missingView(testView, R.id.iv_test_vol_or_temp)
        val tvBtnNamePower = findChildViewById<MaterialTextView>(testView, R.id.tv_btn_name_power)
            ?: throw missingView(testView, R.id.tv_btn_name_power)
        val tvBtnNameVolOrTemp = findChildViewById<MaterialTextView>(testView, R.id.tv_btn_name_vol_or_temp)
            ?: throw missingView(testView, R.id.tv_btn_name_vol_or_temp)
        val tvValueOutOfTotal = findChildViewById<MaterialTextView>(testView, R.id.tv_value_out_of_total)
            ?: throw missingView(testView, R.id.tv_value_out_of_total)
        val testBinding = LayoutIrTestBinding(testView as ConstraintLayout, btnNext, btnPrev, cvNavButtons,
            ivTestPower, ivTestVolOrTemp, tvBtnNamePower, tvBtnNameVolOrTemp, tvValueOutOfTotal)

        val tvTitle = findChildViewById<MaterialTextView>(view, R.id.tv_title)
            ?: throw missingView(view, R.id.tv_title)
        // The fragment root must also be a ConstraintLayout; the returned root is the view
        // inflated above.
        _binding = FragmentTestIRDeviceRemoteBinding(view as ConstraintLayout, respondsBinding, testBinding, tvTitle)
        activity?.logEvents("TestIRRemoteFrag_onCreateView")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment instance lives
        // on, for example on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        activity?.logEvents("TestIRRemoteFrag_onDestroy")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        vibrator = mContext?.compatVibrator()

        // Any exception thrown during setup is logged, and the rest of this block is skipped, so a
        // failure in initViews leaves no click listeners and no observer.
        tryOrPrintException {
            _binding?.also { bind ->
                irManager = mContext?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
                // Must run before initViews, because it sets tempRemote, which the panel title is
                // built from; it also starts the load that the observer below receives.
                handleRemoteSelectionFromIntent(bind)
                initViews(bind)
                setupClickListeners(bind)

                // Observed with the view's lifecycle, so the observer is removed with the view and
                // does not touch a cleared binding.
                viewModel.testIrRemoteBrandResult.observe(viewLifecycleOwner) {
                    when(it){
                        is DataResult.Loading ->{
                            mContext?.run {LoadingDialogHelper.showLoader(this, getString(R.string.loading), true) }
                        }
                        is DataResult.Success ->{
                            // The list is replaced rather than appended to, so a repeated Success
                            // result does not duplicate candidates.
                            remotesList.clear()
                            remotesList.addAll(it.data)

                            // A fresh candidate set starts with AC power off and the temperature
                            // counter at 16, the same reset that next and previous apply.
                            isAcOn = false
                            currentTemperature = 16
                            val item = it.data.firstOrNull()
                            // The counter is shown 1-based: index 0 of a 5-item list passes 1 and
                            // 5 to the format string.
                            _binding?.iTest?.tvValueOutOfTotal?.text = getString(R.string.value_out_of_total, currentRemoteIndex + 1, remotesList.size)

                            mContext?.run {
                                updateNavigationButtonsStat(this)
                            }

                            // The dismissal is delayed 300 ms and reads LoadingDialogHelper.loader
                            // again when it runs, so it closes whichever loader is current at that
                            // moment.
                            LoadingDialogHelper.loader?.let { helper ->
                                if (helper.isShowing)  RunUtil.runOnUIDelayed({ LoadingDialogHelper.loader?.dismiss() }, 300L)
                            }
                        }
                        is DataResult.Error ->{
                            Log.e("TAG", " RoomResult.Error : ${it.msg}")
                            LoadingDialogHelper.loader?.let { helper ->
                                if (helper.isShowing)  RunUtil.runOnUIDelayed({ LoadingDialogHelper.loader?.dismiss() }, 500L)
                            }
                            // A snackbar appears only when the error carries a message; the loader
                            // is still dismissed either way.
                            it.msg?.let {msg->_binding?.root?.showSnackBar(msg, true) }
                        }
                        is DataResult.Idle ->{

                        }
                    }

                }
            }
        }
    }

    private fun handleRemoteSelectionFromIntent(binding: FragmentTestIRDeviceRemoteBinding) {
        // Starts null and stays null when the host is not IRRemoteTestingActivity or reading the
        // extra throws; in that case no request is made and tempRemote keeps its value.
        var item: TempModelForRemoteList? = null
        (activity as? IRRemoteTestingActivity)?.intent?.let { intent ->
            try {
                // API 33 and later use the typed getParcelableExtra overload; older versions use
                // the untyped, deprecated call.
                item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("item", TempModelForRemoteList::class.java) else
                    intent.getParcelableExtra<TempModelForRemoteList>("item")
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        item?.let { iItem ->
            tempRemote = iItem
            val bind = binding.iTest 
            // Only "TV" and "AC" start a load; any other category leaves remotesList empty and the
            // test buttons inert.
            when(iItem.deviceCategory){
                "TV" -> {
                    // The TV click handlers read frames and frequency at index 0 for volume and
                    // index 1 for power, following the order of this name list.
                    viewModel.getTVIRRemoteOfBrandForTest(brandTV = iItem.brandName, fragmentNames = listOf("Volume_Up", "Power"))
                    binding.tvTitle.text = getString(R.string.instruction_point_remote_and_tap_button, "TV", "TV")
                    bind.tvBtnNameVolOrTemp.text = getString(R.string.volume)
                    bind.ivTestVolOrTemp.setImageResource(R.drawable.ic_btn_tv_test_volume)
                }

                "AC" -> {
                    // With three frames the AC power handler uses indices 1 and 2 for power, and
                    // with two it uses 0 and 1.
                    viewModel.getACIRRemoteOfBrandForTest(brandAC = iItem.brandName, fragmentNames = listOf("T_20", "PowerOn", "PowerOff"))
                    binding.tvTitle.text = getString(R.string.instruction_point_remote_and_tap_button, iItem.deviceCategory, iItem.deviceCategory)
                    bind.tvBtnNameVolOrTemp.text = getString(R.string.temperature)
                    bind.ivTestVolOrTemp.setImageResource(R.drawable.ic_btn_tv_test_temperature)

                }
            }
        }
    }

    private fun initViews(
        binding: FragmentTestIRDeviceRemoteBinding
    ) {
        // Hidden because the response panel is shown inline here rather than dragged as a sheet.
        binding.iDoesTvResponds.dragHandleView.gone()

        // For "TV", "AC" and "Fan" the category is placed in the question; any other category uses
        // the generic device word there. With no tempRemote the bare device string is used, and
        // with no context the title becomes null.
        val deviceType = mContext?.let { context ->
            tempRemote?.deviceCategory?.let {
                when(it){
                    "TV" -> context.getString(R.string.does_your_tv_respond_accurately, it)
                    "AC" -> context.getString(R.string.does_your_tv_respond_accurately, it)
                    "Fan" -> context.getString(R.string.does_your_tv_respond_accurately, it)
                    else -> context.getString(R.string.does_your_tv_respond_accurately, context.getString(R.string.device))
                }
            }?: context.getString(R.string.device)
        }
        binding.iDoesTvResponds.tvTitleToolbar.text = deviceType
    }

    private fun setupClickListeners(binding: FragmentTestIRDeviceRemoteBinding) {
        with(binding.iTest) {
            ivTestPower.setOnClickListener {
                mContext?.logEvents("TestIRRemoteFrag_onPower_click")
                // A category other than "TV" or "AC" falls through, so the tap only logs the
                // event.
                when (tempRemote?.deviceCategory) {
                    "TV" -> {
                        tryOrPrintException {
                            shouldVibrate()
                            val item = remotesList[currentRemoteIndex]
                            // Power is the second frame for TV; a candidate with fewer than two
                            // frames throws here, and the wrapper logs it.
                            val irRemoteFrame_Power= item.frames[1]
                            val frequency_Power= item.frequency[1]
                            val irRemoteFrame = irRemoteFrame_Power.stringToIntArray()

                            log( "<---------------------------------------->")
                            log( "brand: ${item.brand}")
                            log( "fragment: ${item.fragment}")
                            log( "irRemoteFrame_Power: $irRemoteFrame_Power")
                            log( "item.frequency_Power: ${frequency_Power}")

                            // sendIRSignal also reveals the response panel after a successful
                            // transmit.
                            sendIRSignal(frequency_Power.toInt(), irRemoteFrame)
                        }
                    }
                    "AC" -> {
                        tryOrPrintException {
                            shouldVibrate()
                            val item = remotesList[currentRemoteIndex]

                            // Worked example with three frequencies: the first tap (isAcOn false)
                            // sends index 1 and the next sends index 2. With two frequencies the
                            // taps send 0 and then 1, and the pattern repeats.
                            val lastIndex = if (isAcOn) if (item.frequency.size > 2) 2 else 1 else if (item.frequency.size > 2) 1 else 0
                            // The flag flips before the frame lookup, so the following tap picks
                            // the other frame even if this send throws.
                            isAcOn = !isAcOn

                            val irRemoteFrame_Power= item.frames[lastIndex]
                            val frequency_Power= item.frequency[lastIndex]
                            val irRemoteFrame = irRemoteFrame_Power.stringToIntArray()
                            log( "<---------------------------------------->")
                            log( "brand: ${item.brand}")
                            log( "fragment: ${item.fragment}")
                            log( "irRemoteFrame_Power: $irRemoteFrame_Power")
                            log( "item.frequency_Power: ${frequency_Power}")

                            sendIRSignal(frequency_Power.toInt(), irRemoteFrame)
                        }
                    }
                }
            }

            ivTestVolOrTemp.setOnClickListener {
                mContext?.logEvents("a")
                when (tempRemote?.deviceCategory) {
                    "TV" -> {
                        tryOrPrintException {
                            shouldVibrate()
                            val item = remotesList[currentRemoteIndex]
                            // Volume is the first frame of a TV candidate.
                            val irRemoteFrame_Volume= item.frames[0]
                            val frequency_Volume= item.frequency[0]
                            val irRemoteFrame = irRemoteFrame_Volume.stringToIntArray()

                            log( "<---------------------------------------->")
                            log( "brand: ${item.brand}")
                            log( "fragment: ${item.fragment}")
                            log( "irRemoteFrame_Volume: $irRemoteFrame_Volume")
                            log( "item.frequency_Volume: ${frequency_Volume}")

                            sendIRSignal(frequency_Volume.toInt(), irRemoteFrame)
                        }
                    }
                    "AC" -> {
                        tryOrPrintException {
                            shouldVibrate()
                            val item = remotesList[currentRemoteIndex]
                            // Increment temperature
                            currentTemperature += 1
                            // The counter keeps rising, but the value sent is clamped to 16..30:
                            // the first tap sends 17, and after 20 taps the counter is 36 and 30
                            // is sent.
                            val temperature = if (currentTemperature < 16) 16
                            else if (currentTemperature > 30) 30
                            else currentTemperature

                            // With more than two frequencies the name is "T_" plus the value, for
                            // example "T_17"; otherwise the value is followed by "_S_2_C", as in
                            // "17_S_2_C".
                            val last = if (isTemperatureButton())  "T_$temperature"
                            else temperature.toString() + "_S_2_C"

                            log( "<----------------Upper------------------------>")
                            log( "item_brand: ${item.brand}")
                            log( "remoteListSize: ${remotesList.size}")
                            log( "remoteList: ${remotesList}")
                            log( "new_item_fragment: ${item.fragment}")
                            log( "newItem_irRemoteFrame_temp: ${if (isTemperatureButton()) item.frames[0] else "null"}")
                            log( "newItem_frequency_temp: ${if (isTemperatureButton()) item.frequency[0] else "null"}}")

                            // Each lookup is asynchronous, so the fallbacks chain inside
                            // callbacks: the first name, then "TempUp", then the value followed by
                            // "_F_A_C". The last step shows the panel whether or not it found a
                            // frame.
                            observeFragment(item, last) { shouldContinue->
                                if (shouldContinue)  _binding?.also { it.iDoesTvResponds.root.visible() }
                                else {
                                    observeFragment(item, "TempUp") { shouldContinue1->
                                        if (shouldContinue1)  _binding?.also { it.iDoesTvResponds.root.visible() }
                                        else {
                                            observeFragment(item, "${temperature}_F_A_C") { _ ->
                                                _binding?.also { it.iDoesTvResponds.root.visible() }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            btnNext.setOnClickListener {
                activity?.logEvents("TestIRRemoteFrag_onNext_click")
                _binding?.also { bind ->
                    bind.iDoesTvResponds.root.gone()
                }
                onNxt()
            }

            btnPrev.setOnClickListener {
                activity?.logEvents("TestIRRemoteFrag_onPrev_click")
                _binding?.also { bind ->
                    bind.iDoesTvResponds.root.gone()
                }

                // Unlike next, the bounds check is inline here; it mirrors onNxt but runs
                // downward.
                tryOrPrintException {
                    _binding?.also { bind ->
                        val newIndex = currentRemoteIndex - 1
                        // Worked example: at index 0 the new index is -1, so the snackbar shows
                        // and the return leaves the listener with the index unchanged.
                        if (newIndex <= -1){
                            bind.root.showSnackBar(getString(R.string.reached_beginning_of_available_remotes), false)
                            return@setOnClickListener
                        }
                        currentRemoteIndex = newIndex
                        val item = remotesList[newIndex]

                        // Moving back resets AC state just as a new result or moving forward does.
                        isAcOn = false
                        currentTemperature = 16
                        _binding?.iTest?.tvValueOutOfTotal?.text = getString(R.string.value_out_of_total, currentRemoteIndex + 1, remotesList.size)
                        mContext?.run {
                            updateNavigationButtonsStat(this)
                        }
                    }
                }
            }
        }

        // The reply applies to the candidate at the current index, whose fragment name becomes the
        // saved remote's predefined name.
        binding.iDoesTvResponds.btnYes.onSingleClick {
            activity?.logEvents("TestIRRemoteFrag_btnYes_click")
            _binding?.also { it.iDoesTvResponds.root.gone() }

            val item = remotesList[currentRemoteIndex]
            // Falls back to "TV" when no selection was read.
            val deviceType = tempRemote?.deviceCategory?: "TV"
            val saveIRRemoteItem = SavedRemoteEntity(
                remoteType = "IR_REMOTE",
                deviceCategory = deviceType,
                predefinedRemoteName = item.fragment
            )
            (activity as? IRRemoteTestingActivity)?.run {
                // Safe Args directions carry the entity to the save screen; navigation goes
                // through the host activity's navigate with this fragment's destination ID.
                val action = TestIRRemoteFragmentDirections.actionTestIRTVRemoteFragmentToSaveTVRemoteFragment(saveIRRemoteItem)
                navigate(R.id.testIRTVRemoteFragment, action)
            }
        }

        binding.iDoesTvResponds.btnNo.onSingleClick {
            activity?.logEvents("TestIRRemoteFrag_btnNo_click")
            _binding?.also { it.iDoesTvResponds.root.gone() }

            tryOrPrintException {
                // The same bound is checked again in onNxt; both paths show the same end-of-list
                // message.
                if (currentRemoteIndex + 1 < remotesList.size) {
                    onNxt()
                } else {
                    _binding?.root?.showSnackBar(getString(R.string.reached_end_of_available_remotes), false)
                }
            }
        }
    }

    /**
     * Advances to the next candidate, resets AC state and refreshes the counter and arrows.
     */
    private fun onNxt() {
        tryOrPrintException {
            _binding?.also { bind ->
                val newIndex = currentRemoteIndex + 1
                // Worked example with three candidates: at index 2 the new index is 3, so the
                // snackbar shows. Because both wrappers are inline, this return leaves onNxt
                // itself.
                if (newIndex >= remotesList.size){
                    bind.root.showSnackBar(getString(R.string.reached_end_of_available_remotes), false)
                    return
                }
                currentRemoteIndex = newIndex
                val item = remotesList[newIndex]
                isAcOn = false
                currentTemperature = 16
                _binding?.iTest?.tvValueOutOfTotal?.text = getString(R.string.value_out_of_total, currentRemoteIndex + 1, remotesList.size)
                mContext?.run {
                    updateNavigationButtonsStat(this)
                }
            }
        }
    }

    /**
     * Transmits one IR frame and opens the response panel so the user can confirm the result.
     */
    private fun sendIRSignal(frequency: Int, pattern: IntArray) {
        tryOrPrintException {
            if (irManager != null && irManager!!.hasIrEmitter()) {
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and a pattern of
                // alternating on/off durations in microseconds.
                irManager?.transmit(frequency, pattern)
                _binding?.also { bind -> bind.iDoesTvResponds.root.visible() }
            } else {
                _binding?.also { bind ->
                    bind.root.showSnackBar(getString(R.string.no_ir_emitter), true)
                }
            }
        }
    }

    /**
     * Gives a 40 ms haptic tick before each test send; it is skipped when no vibrator is
     * available.
     */
    private fun shouldVibrate() {
        vibrator?.also {vibrator->
            if (vibrator.hasVibrator()) vibrator.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    /**
     * Treats a candidate with more than two frequencies as a three-frame AC set; it throws when
     * the index is out of range.
     */
    private fun isTemperatureButton(): Boolean {
        val item = remotesList[currentRemoteIndex]
        return item.frequency.size > 2
    }

    /**
     * Looks up one named button frame for the candidate's fragment and brand, then sends it. The
     * callback gets false when no entity is found and true after the send. If converting the frame
     * throws, the callback is never called and the fallback chain stops there.
     */
    private fun observeFragment(
        item: TempRemoteForTest, buttonFragment: String,
        function: (Boolean) -> Unit
    ) {
        val itemLiveData = viewModel.getOneFragmentOfACIRRemote(item.fragment.toString(), item.brand.toString(), buttonFragment)
        itemLiveData.observeOnce(viewLifecycleOwner) { entity ->
            if (entity == null) {
                log("Failed to get item for buttonFragment: $buttonFragment")
                function(false)
            }else {
                tryOrPrintException {
                    log("<----------------Lower------------------------>")
                    log("item_brand: ${item.brand}")
                    log("item_fragment: ${entity.fragment}")
                    // Gson is used only to log the whole entity as JSON.
                    log("item: ${Gson().toJson(entity)}")
                    log("Item_irRemoteFrame_temp: ${entity.mainFrame}")
                    log("Item_frequency_temp: ${entity.frequency}")

                    sendIRSignal(entity.frequency.toInt(), entity.mainFrame.stringToIntArray())
                    function(true)
                }
            }
        }
    }

    /**
     * Dims and disables an arrow that cannot move, and tints usable arrows with the primary
     * colour.
     */
    private fun updateNavigationButtonsStat(context: Context) {
        _binding?.iTest?.let {  bind ->
            val colorOutline = context.getMaterialColorInt(R.attr.colorOutlineVariant)
            val colorPrimary = context.getMaterialColorInt(R.attr.colorPrimary)
            // Branch order matters: an empty list disables both arrows before the index checks.
            // With five candidates, index 4 takes the third branch and index 2 the last.
            when {
                remotesList.isEmpty() -> {
                    bind.btnPrev.updateNavigationButtons(colorOutline, false)
                    bind.btnNext.updateNavigationButtons(colorOutline, false)
                }
                currentRemoteIndex == 0 -> {
                    bind.btnPrev.updateNavigationButtons(colorOutline, false)
                    bind.btnNext.updateNavigationButtons(colorPrimary, true) // Enable Next
                }
                currentRemoteIndex == remotesList.size - 1 -> {
                    bind.btnNext.updateNavigationButtons(colorOutline, false)
                    bind.btnPrev.updateNavigationButtons(colorPrimary, true) // Enable Back
                }
                else -> {
                    bind.btnPrev.updateNavigationButtons(colorPrimary, true) // Enable Back
                    bind.btnNext.updateNavigationButtons(colorPrimary, true) // Enable Next
                }
            }
        }
    }

    // Runs the block and logs any exception instead of letting it propagate
    private inline fun tryOrPrintException(block: () -> Unit) {
        // Only Exception is caught, so an Error still propagates. Because the function is inline,
        // a return inside the block leaves the calling function, which onNxt relies on.
        try {
            block()
        } catch (e: Exception) {
            log("tryOrPrintException: ${e.message}", "TAG", Level.SEVERE)
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * SRC_IN replaces the icon's colour with the tint, and a disabled view does not deliver
         * click events.
         */
        private fun ShapeableImageView.updateNavigationButtons(color: Int, isEnabled: Boolean) {
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
            this.isEnabled = isEnabled

        }

        /**
         * The message uses the resource's full name so a crash points at the missing ID; the
         * caller throws it.
         */
        private fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
