/*
 * Shows one tutorial slide whose title, description and image come from the fragment's arguments.
 * onCreateView inflates the layout and builds the binding by hand, failing at once if a child view
 * is missing. onViewCreated fills the views, and the binding is valid only until onDestroyView
 * clears it.
 */
package com.pritero.ui.fragments.tutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logFirebaseEvent
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import com.pritero.databinding.FragmentSlideBinding

import androidx.viewbinding.ViewBindings.findChildViewById
import com.pritero.utils.loadImageWithGlide

class TutorialSlideFragment : Fragment() {

    private var _binding: FragmentSlideBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.logFirebaseEvent("TutorialSlideFragment_onCreate")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
        val view = inflater.inflate(R.layout.fragment_slide, container, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.slide_description
        // The lookups are nested so missingId names the first view not found; if description and
        // image are found but title is not, missingId ends as slide_title.
        val description = findChildViewById<MaterialTextView>(view, R.id.slide_description)
        if (description != null) {
            missingId = R.id.slide_image
            val image = findChildViewById<ShapeableImageView>(view, R.id.slide_image)
            if (image != null) {
                missingId = R.id.slide_title
                val title = findChildViewById<MaterialTextView>(view, R.id.slide_title)
                if (title != null) {
                    // The cast assumes the layout root is a LinearLayout; any other root throws
                    // ClassCastException here.
                    val root = view as LinearLayout
                    _binding = FragmentSlideBinding(root, description, image, title)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onDestroy() {
        super.onDestroy()
        context?.logFirebaseEvent("TutorialSlideFragment_onDestroy")

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // A fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here rather than in onDestroy to let the view hierarchy go.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the views keep their layout defaults; a missing title or description
        // gives empty text, and a missing image_name leaves the image as it is.
        arguments?.let { bundle ->
            // Map bundle values to views
            binding.slideTitle.text = bundle.getString("title") ?: ""
            binding.slideDescription.text = bundle.getString("description") ?: ""

            bundle.getString("image_name")?.let { imageName ->
                binding.slideImage.loadImageWithGlide(true, imageName)
            }
        }
    }
}
