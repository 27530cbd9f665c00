/*
 * A rating dialog that reads a star value and routes the user by score. Four or more stars open
 * the store listing through a market URI, one to three stars go to sendUsEmail, and below one a
 * snackbar asks for a rating. The rating bar listener stores each new value in rate and restyles
 * the title, subtitle, emoji and button. The rate button handler reads that same field when
 * clicked. The window is first set full-screen and transparent, then narrowed in onStart, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package com.pritero.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.gone
import com.pritero.utils.visible
import com.example.inapp.helpers.logEvents
import com.example.inapp.helpers.showToast
import com.pritero.databinding.DlgRatingLayoutBinding
import com.pritero.utils.onSingleClick
import com.pritero.utils.sendUsEmail
import com.pritero.utils.showSnackBar

class RatingDialog : DialogFragment() {
    private var _binding: DlgRatingLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    /**
     * Until the listener fires, a click sees 5f and takes the rate > 3.0 store branch.
     */
    private var rate = 5f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Make the background transparent to avoid default white background
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            attributes?.windowAnimations = R.style.CustomDialogAnimation
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because DialogFragment adds the returned root to the dialog
        // itself.
        _binding = DlgRatingLayoutBinding.bind(inflater.inflate(R.layout.dlg_rating_layout, container, false))

        activity?.logEvents("RatingDialog_onCreateView")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("RatingDialog_onDestroyView")
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this off, back presses and outside taps do nothing, so only ivClose or the rate
        // button close the dialog.
        isCancelable = false

        binding.apply {
            ratingBar.setOnRatingBarChangeListener { _, newRate, _ ->
                activity?.logEvents("RatingDialog_onRatingBarChange")
                rate = newRate
                // Branches are checked in order. A value such as 2.5 matches 1f..3f but not the
                // inner emoji cases, so it shows emoji_0_4. Values matched by none of the first
                // three, such as 0.5, 3.5 or 4.5, fall through to the five-star styling.
                when {
                    newRate <= 0 -> {
                        tvTitle.gone()
                        tvSubtitle.text =
                            getString(R.string.we_are_working_hard_for_a_better_user_experience_we_d_greatly_appreciate_if_you_can_rate_us)
                        btnRateNow.text = getString(R.string.rate)
                        ivEmoji.setImageResource(R.drawable.emoji_0_4)
                        // A zero rating disables the button, which is how the snackbar branch
                        // below is normally kept out of reach.
                        btnRateNow.isEnabled = false
                    }

                    newRate in 1f..3f -> {
                        tvTitle.visible()
                        tvTitle.text = getString(R.string.oh_no)
                        tvSubtitle.text = getString(R.string.please_leave_us_some_feedback)
                        btnRateNow.text = getString(R.string.feedback)
                        ivEmoji.setImageResource(
                            when (newRate) {
                                1f -> R.drawable.emoji_1
                                2f -> R.drawable.emoji_2
                                3f -> R.drawable.emoji_3
                                else -> R.drawable.emoji_0_4
                            }
                        )
                        btnRateNow.isEnabled = true
                    }

                    newRate == 4f -> {
                        tvTitle.visible()
                        tvTitle.text = getString(R.string.we_re_almost_there)
                        tvSubtitle.text = getString(R.string.rate_4_txt)
                        btnRateNow.text = getString(R.string.rate)
                        ivEmoji.setImageResource(R.drawable.emoji_0_4)
                        btnRateNow.isEnabled = true
                    }

                    else -> {
                        tvTitle.visible()
                        tvTitle.text = getString(R.string.we_like_you_too)
                        tvSubtitle.text = getString(R.string.rate_5_txt)
                        btnRateNow.text = getString(R.string.rate)
                        ivEmoji.setImageResource(R.drawable.emoji_5)
                        btnRateNow.isEnabled = true
                    }
                }
            }

            btnRateNow.onSingleClick {
                activity?.logEvents("RatingDialog_btnRateNow_click(rating=$rate")
                when {
                    // Thresholds match the listener's grouping: 2.5 shows Feedback and sends
                    // email, 3.5 shows the five-star text and opens the store.
                    rate < 1.0 -> {
                        root.showSnackBar(getString(R.string.show_us_some_love_and_rate_the_app_to_proceed))
                    }

                    rate > 3.0 -> {
                        // 4 – 5 star ratings
                        context?.let {
                            val packageName = it.packageName
                            val marketUri =
                                "market://details?id=$packageName".toUri()
                            // The market scheme is handled only by an installed store app. Without
                            // one, startActivity throws ActivityNotFoundException and a toast is
                            // shown instead.
                            val marketIntent =
                                Intent(Intent.ACTION_VIEW, marketUri)
                            try {
                                it.startActivity(marketIntent)
                            } catch (_: ActivityNotFoundException) {
                                it.showToast("Unable to find market app")
                            }
                        }
                    }

                    else -> {
                        // 1 – 3 star ratings
                        context?.let {
                            sendUsEmail(it)
                        }
                    }
                }
                // Runs after whichever branch was taken, so every click closes the dialog.
                dialog?.dismiss()
            }

            ivClose.onSingleClick {
                dialog?.dismiss()
            }

        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog window can be null here, in which case the size is left unchanged.
        val window = dialog?.window ?: return
        // For example, a 1080 px wide screen gives 972 px. This replaces the MATCH_PARENT size set
        // in onCreateDialog, because it runs after super.onStart has shown the dialog.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

}
