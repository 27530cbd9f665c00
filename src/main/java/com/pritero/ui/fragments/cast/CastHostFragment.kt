/*
 * Hosts a tabbed ViewPager2 for browsing media inside MediaCastHostActivity. The view is bound by
 * hand in onCreateView, and onViewCreated picks the pager adapter from the activity's mediaType
 * string. Page changes are written into the activity-scoped GalleryViewModel, so other fragments
 * can read which page is active. Back presses first return the pager to page 0 and finish the
 * activity only from there. The binding exists only between onCreateView and onDestroyView.
 */
package com.pritero.ui.fragments.cast

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.example.inapp.helpers.logEvents
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.pritero.databinding.FragmentCastHostBinding
import com.pritero.ui.activities.cast.MediaCastHostActivity
import com.pritero.ui.adapters.view_pager.StorageViewPagerAdapter

/** Shared viewpager Fragment for handling different type of media */
class CastHostFragment : Fragment() {
    private var _binding: FragmentCastHostBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView; code that
     * can run outside that window reads _binding instead.
     */
    private val binding get() = _binding!!
    private var mActivity: Activity? = null
    private var storageViewPagerAdapter: StorageViewPagerAdapter? = null
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the host context is an Activity, otherwise the cast throws; it is kept so
        // onViewCreated can check for MediaCastHostActivity.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_cast_host, container, false)
        // Id of the first required child view that is missing
        var missingId = R.id.tl_media
        val tlMedia = ViewBindings.findChildViewById<TabLayout>(view, R.id.tl_media)
        if (tlMedia != null) {
            // Once the tab layout is found, the reported id moves to the pager, so the exception
            // names whichever lookup failed first.
            missingId = R.id.vp_gallery
            val vpGallery = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp_gallery)
            if (vpGallery != null) {
                _binding = FragmentCastHostBinding(view as ConstraintLayout, tlMedia, vpGallery)
                activity?.let {
                    it.logEvents("CastHostFrag_onCreateView")
                }
                return binding.root
            }
        }
        // Reached only when one of the two required child views is absent from the inflated
        // layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            it.logEvents("CastHostFrag_onDestroyView")
        }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Deferred to the next animation frame, by which time the view may already be destroyed,
        // hence the null-safe _binding access.
        binding.vpGallery.postOnAnimation {
            _binding?.vpGallery?.requestLayout()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (mActivity as? MediaCastHostActivity)?.mediaType?.let { mediaType ->
            when (mediaType) {
                "allImagesWithFolder" -> {
                    // Images get the flags (true, false), videos (false, true), and any other
                    // media type (false, false).
                    storageViewPagerAdapter =
                        StorageViewPagerAdapter(this, true, false)
                }

                "allVideosWithFolder" -> {
                    storageViewPagerAdapter =
                        StorageViewPagerAdapter(this, false, true)
                }

                else -> {
                    storageViewPagerAdapter =
                        StorageViewPagerAdapter(this, false, false)
                }
            }
        }
        with(binding) {
            // Stays null when the host is not MediaCastHostActivity or its mediaType is null,
            // leaving the pager with no adapter.
            vpGallery.adapter = storageViewPagerAdapter


            // The tab configuration callback is empty, so no tab text or icon is set here.
            TabLayoutMediator(tlMedia, vpGallery) { _, _ ->
            }.attach()

            // the slideshow lists all photos from the files tab (0) and the tapped folder's from the folders tab (1)
            val observer = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) { galleryViewModel.currentActiveFragment = position }
            }
            binding.vpGallery.registerOnPageChangeCallback(observer)

            activity?.let { activity ->
                activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    resetViewPagerOrFinish(activity)
                }
            }

        }
    }

    /**
     * Example: on page 1 a back press moves to page 0; a second press on page 0 finishes the
     * activity.
     */
    fun resetViewPagerOrFinish(activity: FragmentActivity) {
        if (binding.vpGallery.currentItem != 0) {
            binding.vpGallery.currentItem = 0
        } else {
            activity.finish()
        }
    }
}
