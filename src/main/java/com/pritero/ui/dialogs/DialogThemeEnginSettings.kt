/*
 * A dialog fragment for theme settings: light, dark or auto mode, dynamic color on Android 12 and
 * later, true black, and a primary color picked from the Theme entries. All choices are read from
 * and written to ThemeEngine and its prefs. onCreateView builds the binding by looking up every
 * required child view and throws if one is missing. onViewCreated then loads the saved values into
 * the controls and attaches the listeners. The binding stays null until onCreateView succeeds, and
 * onViewCreated does nothing without it.
 */
package com.pritero.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.ac.remote.tv.remote.control.screenmirroring.R
import androidx.viewbinding.ViewBindings
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textview.MaterialTextView
import com.quickersilver.themeengine.ColorAdapter
import com.quickersilver.themeengine.Theme
import com.quickersilver.themeengine.ThemeEngine
import com.pritero.databinding.DlgThemeEngineSettingsBinding
import com.pritero.ui.activities.MainActivity
import com.pritero.ui.activities.PremiumSubscriptionActivity
import com.pritero.utils.onSingleClick
import com.pritero.utils.openActivity
import com.pritero.utils.safeDismiss
import com.pritero.utils.showSnackBar
import com.pritero.utils.viewIdToCamelCaseName

class DialogThemeEnginSettings : DialogFragment() {
    /**
     * Set in onAttach by casting the context, so attaching to a non-Activity context throws
     * ClassCastException.
     */
    private var mActivity: Activity? = null
    /**
     * Assigned in onCreateView; colorAdapter is assigned in onViewCreated only when context is
     * non-null, and reading either before assignment throws.
     */
    lateinit var themeEngine: ThemeEngine
    lateinit var colorAdapter: ColorAdapter
    /**
     * Array in enum order, so an index into it equals the Theme ordinal; the adapter positions and
     * the stored "app_theme" value rely on this.
     */
    private val themes = Theme.entries.toTypedArray()
    private var binding: DlgThemeEngineSettingsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Replaces the default window background with a transparent one, so only the inflated
        // layout draws.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The !! throws if the fragment has no context at this point.
        themeEngine = context?.let { ThemeEngine.getInstance(it) }!!
        val view = inflater.inflate(R.layout.dlg_theme_engine_settings, container, false)
        // Id of the required child view that is looked up last; reported if it is missing
        var missingId = R.id.auto_theme
        // Each step sets missingId before its lookup, so a null result leaves run with missingId
        // naming that view and falls through to the throw. dark_theme, light_theme and
        // materialTextView are only checked for presence and are not passed to the binding.
        run {
            val autoTheme = ViewBindings.findChildViewById<View>(view, R.id.auto_theme) as MaterialButton? ?: return@run
            missingId = R.id.btn_apply_theme
            val btnApplyTheme = ViewBindings.findChildViewById<View>(view, R.id.btn_apply_theme) as MaterialButton? ?: return@run
            missingId = R.id.btn_reset
            val btnReset = ViewBindings.findChildViewById<View>(view, R.id.btn_reset) as MaterialButton? ?: return@run
            missingId = R.id.dark_theme
            if (ViewBindings.findChildViewById<View>(view, R.id.dark_theme) as MaterialButton? == null) return@run
            missingId = R.id.iv_cross
            val ivCross = ViewBindings.findChildViewById<View>(view, R.id.iv_cross) as ShapeableImageView? ?: return@run
            missingId = R.id.label_dynamic_color
            val labelDynamicColor =
                ViewBindings.findChildViewById<View>(view, R.id.label_dynamic_color) as MaterialTextView? ?: return@run
            missingId = R.id.light_theme
            if (ViewBindings.findChildViewById<View>(view, R.id.light_theme) as MaterialButton? == null) return@run
            missingId = R.id.ll_dynamic
            val llDynamic = ViewBindings.findChildViewById<View>(view, R.id.ll_dynamic) as LinearLayout? ?: return@run
            missingId = R.id.ll_true_black
            val llTrueBlack = ViewBindings.findChildViewById<View>(view, R.id.ll_true_black) as LinearLayout? ?: return@run
            missingId = R.id.materialTextView
            if (ViewBindings.findChildViewById<View>(view, R.id.materialTextView) as MaterialTextView? == null) return@run
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView? ?: return@run
            missingId = R.id.s_dynamic
            val sDynamic = ViewBindings.findChildViewById<View>(view, R.id.s_dynamic) as MaterialSwitch? ?: return@run
            missingId = R.id.s_true_black
            val sTrueBlack = ViewBindings.findChildViewById<View>(view, R.id.s_true_black) as MaterialSwitch? ?: return@run
            missingId = R.id.theme_group
            val themeGroup =
                ViewBindings.findChildViewById<View>(view, R.id.theme_group) as MaterialButtonToggleGroup? ?: return@run
            missingId = R.id.true_black_label
            val trueBlackLabel =
                ViewBindings.findChildViewById<View>(view, R.id.true_black_label) as MaterialTextView? ?: return@run
            missingId = R.id.v_divider
            val vDivider = ViewBindings.findChildViewById<View>(view, R.id.v_divider) ?: return@run
            missingId = R.id.v_divider_2
            val vDivider2 = ViewBindings.findChildViewById<View>(view, R.id.v_divider_2) ?: return@run
            // Arguments are positional and must follow the binding constructor's parameter order.
            binding = DlgThemeEngineSettingsBinding(
                view as ConstraintLayout, autoTheme, btnApplyTheme, btnReset, ivCross, labelDynamicColor,
                llDynamic, llTrueBlack, recyclerView, sDynamic, sTrueBlack, themeGroup, trueBlackLabel,
                vDivider, vDivider2
            )
            mActivity?.logEvents("DlgThemeEnginSettings_onCreateView")
            // Returning here skips the throw below, which is reached only when a lookup returned
            // null.
            return binding?.rootView as ConstraintLayout?
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.logEvents("DlgThemeEnginSettings_onDestroy")
    }

    override fun onStart() {
        super.onStart()
        // Dialog width is 95% of the screen width; for example, 1080 px gives 1026 px, and the
        // height wraps content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()

        // Done in onStart because the dialog window exists by then; it is reapplied every time the
        // dialog starts.
        dialog?.window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            when {
                // The dynamic color controls work only on API 31 and later. On older versions the
                // switch and label are hidden, and llDynamic gets no click listener.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    // The state is set before the listener is attached, so loading the saved value
                    // does not trigger setDynamicTheme or a recreate.
                    sDynamic.isChecked = themeEngine.isDynamicTheme()
                    sDynamic.setOnCheckedChangeListener { _, isChecked ->
                        themeEngine.setDynamicTheme(isChecked)
                        recreateActivity()
                    }
                    llDynamic.setOnClickListener {
                        mActivity?.logEvents("DlgThemeEnginSettings_llDynamic_click")
                        // Flipping the switch fires its listener, so a row tap takes the same
                        // save-and-recreate path as a direct toggle.
                        sDynamic.isChecked = !sDynamic.isChecked
                    }
                }

                else -> {
                    sDynamic.visibility = View.GONE
                    labelDynamicColor.visibility = View.GONE
                }
            }
            // Maps the stored mode to a button: 0 is auto, 1 light, 2 dark, and any other value
            // falls back to auto. It runs before the listener is added, so the initial check does
            // not call setThemeMode.
            themeGroup.check(
                when (themeEngine.prefs.getInt("theme_mode", 0)) {
                    0 -> R.id.auto_theme
                    1 -> R.id.light_theme
                    2 -> R.id.dark_theme
                    else -> R.id.auto_theme
                }
            )

            // The toggle group reports both the unchecked and the newly checked button; only the
            // checked one is saved. A mode change does not call recreateActivity.
            themeGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    themeEngine.setThemeMode(
                        when (checkedId) {
                            R.id.auto_theme -> 0
                            R.id.light_theme -> 1
                            R.id.dark_theme -> 2
                            else -> 0
                        }
                    )
                    mActivity?.let {
                        // The event name ends with a name derived from the checked button's id.
                        it.logEvents("DlgThemeEnginSettings_TG_clk${viewIdToCamelCaseName(checkedId, it)}")
                    }
                }
            }

            val trueBlackSwitch = sTrueBlack
            // Loaded before the listener is set, for the same reason as the dynamic switch.
            trueBlackSwitch.isChecked = themeEngine.prefs.getBoolean("true_black", false)
            trueBlackSwitch.setOnCheckedChangeListener { _, isChecked ->
                themeEngine.setTrueBlack(isChecked)
                recreateActivity()
            }
            llTrueBlack.setOnClickListener {
                mActivity?.logEvents("DlgThemeEnginSettings_llTrueBlack_click")
                trueBlackSwitch.isChecked = !trueBlackSwitch.isChecked
            }

            context?.let { context ->
                val instance = ThemeEngine.getInstance(context)
                // Primary colors in enum order, so adapter position n is Theme ordinal n.
                val list = themes.map { it.primaryColor }
                // A tap on a non-Monet color while the host is MainActivity opens the subscription
                // screen with a LYNK_CLICK extra. The pro flag is passed to the adapter.
                colorAdapter = ColorAdapter(list, { isMonetTheme ->
                    activity?.apply {
                        logEvents("ColorAdapter_colorView_click")
                        if (!isMonetTheme && this is MainActivity)
                            openActivity(PremiumSubscriptionActivity::class.java) {
                                putExtra(Constants.LYNK_CLICK, "DlgThemeEnginSettings_onViewCreated")
                            }
                    }
                }, Constants.isProVersion())
                // "app_theme" holds a Theme ordinal, written by the apply button, and is used
                // directly as an index; a missing key gives the first entry.
                val savedLocation = Theme.entries[instance.prefs.getInt("app_theme", 0)]
                val previousPosition = colorAdapter.checkedPosition
                colorAdapter.checkedPosition = savedLocation.ordinal
                // Both the old and the new position are refreshed so both items redraw; for
                // example, a previous 0 and a saved 3 rebind items 0 and 3.
                colorAdapter.notifyItemChanged(previousPosition)
                colorAdapter.notifyItemChanged(colorAdapter.checkedPosition)
                recyclerView.adapter = colorAdapter
                // Applying works only while dynamic theme is off; otherwise a snackbar asks to
                // turn dynamic mode off.
                btnApplyTheme.setOnClickListener {
                    mActivity?.logEvents("DlgThemeEnginSettings_btnApplyTheme_clik")
                    if (!instance.isDynamicTheme()) {
                        val pos = colorAdapter.checkedPosition
                        val theme = themes[pos]
                        // The selected ordinal is saved whether or not the user is pro. Only pro
                        // users get a recreate; others are sent to the subscription screen.
                        instance.prefs.edit { putInt("app_theme", theme.ordinal) }
                        safeDismiss()
                        if (Constants.isProVersion()) recreateActivity()
                        else activity?.let { mActivity ->
                            mActivity.openActivity(PremiumSubscriptionActivity::class.java) {
                                putExtra(Constants.LYNK_CLICK, "btnApplyTheme")
                            }
                        }
                    } else (binding?.rootView as ConstraintLayout?)
                        ?.showSnackBar(getString(R.string.please_turn_off_dynamic_mode))
                }
                btnReset.setOnClickListener {
                    mActivity?.logEvents("DlgThemeEnginSettings_btnReset_click")
                    if (!instance.isDynamicTheme()) {
                        // Removing the key makes later reads default to 0, the first Theme entry.
                        instance.prefs.edit { remove("app_theme") }
                        safeDismiss()
                        // Same pro branch as apply: recreate for pro users, otherwise open the
                        // subscription screen with a different LYNK_CLICK value.
                        if (Constants.isProVersion()) recreateActivity()
                        else activity?.let { mActivity ->
                            mActivity.openActivity(PremiumSubscriptionActivity::class.java) {
                                putExtra(Constants.LYNK_CLICK, "btnResetTheme")
                            }
                        }
                    } else (binding?.rootView as ConstraintLayout?)
                        ?.showSnackBar(getString(R.string.please_turn_off_dynamic_mode))
                }
            }
            // Closes the dialog without saving anything.
            ivCross.onSingleClick {
                mActivity?.logEvents("DlgThemeEnginSettings_ivCross_click")
                safeDismiss()
            }
        }
    }
    /**
     * Only a MainActivity host is recreated; for any other host the event is logged and the new
     * theme shows only after a later restart.
     */
    private fun recreateActivity() {
        mActivity?.apply {
            logEvents("DlgThemeEnginSettings_recreate")
            if (this is MainActivity) recreate()
        }
    }
}
