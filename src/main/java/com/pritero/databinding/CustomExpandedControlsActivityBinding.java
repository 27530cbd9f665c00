/*
 * Binds the expanded playback control screen: a root ConstraintLayout with eight image views for
 * back, skipping, play, previous, next and volume, a SeekBar, eight text views for title,
 * durations and playback options, two containers and an included banner. bind looks up all twenty
 * children in the same order as the fields. It stops at the first one that is absent with a
 * NullPointerException naming it. Both inflate overloads create the tree from
 * R.layout.custom_expanded_controls_activity and pass it to bind.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;

public final class CustomExpandedControlsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * The first of the eight image controls. Like the rest, it is only referenced here; no listener
   * or state is set by this class.
   */
  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivBackward10Second;

  @NonNull
  public final ShapeableImageView ivForward10Second;

  @NonNull
  public final ShapeableImageView ivNext;

  @NonNull
  public final ShapeableImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivPrev;

  @NonNull
  public final ShapeableImageView ivVolDown;

  @NonNull
  public final ShapeableImageView ivVolUp;

  /**
   * The one framework widget among the controls; the others are Material views.
   */
  @NonNull
  public final SeekBar sbCast;

  /**
   * The banner include, kept as its own BannerLayoutBinding so that its inner views are reached
   * through that binding.
   */
  @NonNull
  public final BannerLayoutBinding smallBannerLayout;

  /**
   * Paired with tvTotalSeekbarDuration as the two duration labels around sbCast; this class sets
   * no text on either.
   */
  @NonNull
  public final MaterialTextView tvCurrentSeekbarDuration;

  @NonNull
  public final MaterialTextView tvMute;

  @NonNull
  public final MaterialTextView tvNoRepeat;

  @NonNull
  public final MaterialTextView tvQueue;

  @NonNull
  public final MaterialTextView tvShuffle;

  @NonNull
  public final MaterialTextView tvStop;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalSeekbarDuration;

  /**
   * Twenty-one positional arguments, eight of them ShapeableImageView and eight MaterialTextView,
   * so swapped arguments such as ivNext and ivPrev still compile but bind the wrong views. bind
   * passes them in field order. A new view must go into the same place in the fields, the
   * parameters and the bind call.
   */
  public CustomExpandedControlsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivBackward10Second,
      @NonNull ShapeableImageView ivForward10Second, @NonNull ShapeableImageView ivNext,
      @NonNull ShapeableImageView ivPlay, @NonNull ShapeableImageView ivPrev,
      @NonNull ShapeableImageView ivVolDown, @NonNull ShapeableImageView ivVolUp,
      @NonNull SeekBar sbCast, @NonNull BannerLayoutBinding smallBannerLayout,
      @NonNull MaterialTextView tvCurrentSeekbarDuration, @NonNull MaterialTextView tvMute,
      @NonNull MaterialTextView tvNoRepeat, @NonNull MaterialTextView tvQueue,
      @NonNull MaterialTextView tvShuffle, @NonNull MaterialTextView tvStop,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTotalSeekbarDuration) {
    // Each argument is stored unchanged; no null check is made here, so the non-null guarantee
    // comes from bind's lookups.
    this.rootView = rootView;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.ivBackward10Second = ivBackward10Second;
    this.ivForward10Second = ivForward10Second;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.ivVolDown = ivVolDown;
    this.ivVolUp = ivVolUp;
    this.sbCast = sbCast;
    this.smallBannerLayout = smallBannerLayout;
    this.tvCurrentSeekbarDuration = tvCurrentSeekbarDuration;
    this.tvMute = tvMute;
    this.tvNoRepeat = tvNoRepeat;
    this.tvQueue = tvQueue;
    this.tvShuffle = tvShuffle;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
    this.tvTotalSeekbarDuration = tvTotalSeekbarDuration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpandedControlsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExpandedControlsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the screen root, and any parent only supplies layout
    // params. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_expanded_controls_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExpandedControlsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id naming the view that was not found.
    // Views later in the order are then not checked at all.
    missingId: {
      id = R.id.app_open_background_disable_container;
      ConstraintLayout appOpenBackgroundDisableContainer = ViewBindings.findChildViewById(rootView, id);
      if (appOpenBackgroundDisableContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The two skip controls are looked up one after the other. If both were missing, only
      // iv_backward_10_second would be reported, because it comes first.
      id = R.id.iv_backward_10_second;
      ShapeableImageView ivBackward10Second = ViewBindings.findChildViewById(rootView, id);
      if (ivBackward10Second == null) {
        break missingId;
      }

      id = R.id.iv_forward_10_second;
      ShapeableImageView ivForward10Second = ViewBindings.findChildViewById(rootView, id);
      if (ivForward10Second == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ShapeableImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ShapeableImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ShapeableImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_vol_down;
      ShapeableImageView ivVolDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVolDown == null) {
        break missingId;
      }

      id = R.id.iv_vol_up;
      ShapeableImageView ivVolUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVolUp == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its return type from the variable, so a view of
      // another type under sb_cast fails with ClassCastException instead of the missing-view
      // error.
      id = R.id.sb_cast;
      SeekBar sbCast = ViewBindings.findChildViewById(rootView, id);
      if (sbCast == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Reached only after the include was found, so BannerLayoutBinding.bind gets an existing
      // view.
      BannerLayoutBinding binding_smallBannerLayout = BannerLayoutBinding.bind(smallBannerLayout);

      // From here to the end, the lookups are all text views. Since every earlier view has already
      // been found, a miss here reports only the text view itself.
      id = R.id.tv_current_seekbar_duration;
      MaterialTextView tvCurrentSeekbarDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSeekbarDuration == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      MaterialTextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_no_repeat;
      MaterialTextView tvNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRepeat == null) {
        break missingId;
      }

      id = R.id.tv_queue;
      MaterialTextView tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      MaterialTextView tvShuffle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      MaterialTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // tv_title is looked up under the same id name used by other bindings, but the search covers
      // only this root's descendants.
      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_seekbar_duration;
      MaterialTextView tvTotalSeekbarDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeekbarDuration == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new CustomExpandedControlsActivityBinding((ConstraintLayout) rootView, appOpenBackgroundDisableContainer, bannerContainer, ivBack, ivBackward10Second, ivForward10Second, ivNext, ivPlay, ivPrev, ivVolDown, ivVolUp, sbCast, binding_smallBannerLayout, tvCurrentSeekbarDuration, tvMute, tvNoRepeat, tvQueue, tvShuffle, tvStop, tvTitle, tvTotalSeekbarDuration);
    }
    // Example: with tv_stop absent, id holds R.id.tv_stop and the message ends with the package
    // name followed by ":id/tv_stop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
