/*
 * Lets the user enter a location name, saves it through the activity-scoped MainViewModel, and
 * signals the caller with the addLocationRequest fragment result. The view is inflated once and
 * kept in _binding until onDestroyView clears it. While the dialog is showing, a
 * SearchNewDevicesHostActivity host shows the add-location title, and when the dialog is dismissed
 * that title is set to the save-remote string.
 */
package com.pritero.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.ac.remote.tv.remote.control.screenmirroring.R
import androidx.viewbinding.ViewBindings.findChildViewById
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.pritero.data.local.room.entity.LocationEntity
import com.pritero.ui.viewmodels.MainViewModel
import com.example.inapp.helpers.logEvents
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.pritero.databinding.DlgLoadingBinding
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.utils.onSingleClick

class AddLocationDialog : DialogFragment() {

    private val args: AddLocationDialogArgs by navArgs()

    private var _binding: DlgLoadingBinding? = null
    private val viewModel: MainViewModel by activityViewModels()
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The full-width layout set here is replaced in onStart, and the transparent background
        // lets the inflated layout's own shape show.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.CustomDialogAnimation
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused, so the layout is inflated only when none is held.
        if (_binding == null) {
            // Inflates the add-location layout and binds its views by hand
            val view = layoutInflater.inflate(R.layout.dlg_add_location, null, false)
            // missingId holds the id currently being looked up, so the exception below names the
            // first absent view. For example, it names et_location when btn_save is found but the
            // text field is not.
            var missingId = R.id.btn_save
            val btnSave = findChildViewById<MaterialButton>(view, R.id.btn_save)
            if (btnSave != null) {
                val root = view as ConstraintLayout
                missingId = R.id.et_location
                val etLocation = findChildViewById<TextInputEditText>(view, R.id.et_location)
                if (etLocation != null) {
                    missingId = R.id.tv_title
                    val tvTitle = findChildViewById<MaterialTextView>(view, R.id.tv_title)
                    if (tvTitle != null) {
                        // The add-location views are packed into a DlgLoadingBinding, and the
                        // input field is read back below through animView.
                        _binding = DlgLoadingBinding(root, btnSave, root, etLocation, tvTitle, 4)
                    }
                }
            }
            if (_binding == null) {
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
        activity?.logEvents("AddLocationDialog_onCreateView")
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.logEvents("AddLocationDialog_onDestroyView")
        // Because the binding is dropped here, the next onCreateView inflates fresh views.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? SearchNewDevicesHostActivity)?.changeTitle(getString(R.string.save_remote))
    }

    override fun onResume() {
        super.onResume()
        (activity as? SearchNewDevicesHostActivity)?.changeTitle(getString(R.string.add_new_location))
    }

    override fun onStart() {
        super.onStart()
        // Sizes the dialog to 90% of the screen width, with the height following the content; a
        // 1080 px wide screen gives (1080 * 0.9).toInt() = 972 px.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            // Fills textProcessing with the location argument passed in through navigation.
            textProcessing.text = args.location
            rootView.onSingleClick {
                // Because the text is trimmed, input made only of spaces counts as empty and saves
                // nothing.
                val location = (animView as TextInputEditText).text.toString().trim()
                if (location.isNotEmpty()) {
                    viewModel.saveNewLocation(LocationEntity(locationName = location))
                    // The result bundle is empty, so the listener learns only that a save
                    // happened; this handler does not dismiss the dialog itself.
                    setFragmentResult("addLocationRequest", Bundle())
                }
            }
        }
    }

}
