/*
 * Shows the language picker as radio-button rows, each with a flag, a name and a tap-hint
 * animation on the English row. Selection lives in each Language's isSelected flag.
 * updateSelection moves the check from the row recorded in previousSelectedPosition to the tapped
 * one. A tap hides the hint, moves the selection and then reports the country code to the
 * listener, which must be a LocalizationActivity.
 */
package com.pritero.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.airbnb.lottie.LottieAnimationView
import com.pritero.utils.gone
import androidx.viewbinding.ViewBindings
import com.pritero.utils.visible
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.pritero.data.models.Language
import com.pritero.databinding.ItemLocalizationBinding
import com.pritero.ui.activities.LocalizationActivity
import com.pritero.utils.loadImageWithGlide
import com.pritero.utils.onSingleClick
import com.pritero.utils.log
import java.util.ArrayList
import java.util.logging.Level

class LocalizationAdapter : RecyclerView.Adapter<LocalizationAdapter.ViewHolder>() {
    var languages: ArrayList<Language> = ArrayList()
    var listener: SelectedLanguageItemClick? = null
    /**
     * Starts at 0, so the first tap on another row unchecks row 0. A value of -1 skips that
     * unchecking step.
     */
    var previousSelectedPosition: Int = 0
    /**
     * While true, the row whose countryCode is "en" plays the tap animation. A tap sets it back to
     * false only when englishLanguageIndex is not -1.
     */
    var showShowLottie : Boolean = false
    /**
     * Position of the English row, which is rebound when the hint is dismissed. -1 leaves the hint
     * running after taps.
     */
    var englishLanguageIndex = -1


    class ViewHolder(val binding: ItemLocalizationBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = languages[position]

        holder.apply {
            binding.apply {


                tvLangName.text = item.language


                if (item.countryCode == "en" && showShowLottie) {
                    val lavDemo = binding.lavDemo
                    // The visibility check stops a rebind of a row already showing the hint from
                    // restarting the animation.
                    if (lavDemo.visibility != View.VISIBLE) {
                        lavDemo.setAnimation(R.raw.tap)

                        // Start the animation
                        lavDemo.playAnimation()

                        lavDemo.visible()
                    }
                }else{
                    // All other rows, and the English row once the hint is off, hide the animation
                    // here so a recycled holder does not keep it.
                    lavDemo.gone()
                }


                rbLocalization.isChecked = item.isSelected


                ivFlag.loadImageWithGlide(true,item.flag)

                itemView.onSingleClick {

                    try {
                        if (showShowLottie && englishLanguageIndex != -1){
                            // binding here belongs to the tapped row. The English row is hidden by
                            // the rebind that follows once the flag is false.
                            binding.lavDemo.cancelAnimation()
                            binding.lavDemo.gone()
                            showShowLottie = false
                            notifyItemChanged(englishLanguageIndex)

                        }



                        // position was captured at bind time, so the list must not be reordered
                        // unless its rows are rebound.
                        updateSelection(position)

                        listener?.let {
                            (it as LocalizationActivity).onItemClick(item.countryCode)
                        }


                    } catch (e: Exception) {
                        log("tryOrPrintException: $e", "TAG", Level.SEVERE)
                        e.printStackTrace()
                    }


                }


            }

        }

    }


    fun updateSelection(position: Int) {
        // Example: with 2 recorded and row 5 tapped, row 2 is unchecked and rebound, row 5 is
        // checked and rebound, and 5 is recorded. Tapping row 5 again changes nothing.
        if (previousSelectedPosition != -1 && previousSelectedPosition != position) {
            languages[previousSelectedPosition].isSelected = false
            notifyItemChanged(previousSelectedPosition)
        }
        if (!languages[position].isSelected) {
            languages[position].isSelected = true
            notifyItemChanged(position)
            previousSelectedPosition = position
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_localization, parent, false)
        // Id of the first child view that could not be found
        var missingId = R.id.iv_flag
        // Each lookup first sets missingId, so the exception names the first of the five children
        // that is absent.
        val ivFlag = ViewBindings.findChildViewById<View>(view, R.id.iv_flag) as ShapeableImageView?
        if (ivFlag != null) {
            missingId = R.id.lav_demo
            val lavDemo = ViewBindings.findChildViewById<View>(view, R.id.lav_demo) as LottieAnimationView?
            if (lavDemo != null) {
                missingId = R.id.rb_localization
                val rbLocalization = ViewBindings.findChildViewById<View>(view, R.id.rb_localization) as MaterialRadioButton?
                if (rbLocalization != null) {
                    missingId = R.id.tv_lang_name
                    val tvLangName = ViewBindings.findChildViewById<View>(view, R.id.tv_lang_name) as MaterialTextView?
                    if (tvLangName != null) {
                        missingId = R.id.v_divider
                        val vDivider: View? = ViewBindings.findChildViewById<View>(view, R.id.v_divider)
                        if (vDivider != null) {
                            return ViewHolder(
                                ItemLocalizationBinding(
                                    view as ConstraintLayout,
                                    ivFlag,
                                    lavDemo,
                                    rbLocalization,
                                    tvLangName,
                                    vDivider
                                )
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    interface SelectedLanguageItemClick {
        fun onItemClick(countryCode: String)
    }

}
