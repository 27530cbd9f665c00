package com.pritero.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the expanded cast controls screen. The constructor takes twenty-one positional
 * arguments, many of the same type. The compiler cannot catch two ShapeableImageView or
 * MaterialTextView arguments passed in swapped order.
 */
public final class CustomExpandedControlsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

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
   * sbCast is a framework SeekBar, so callers use the SeekBar progress and listener API.
   */
  @NonNull
  public final SeekBar sbCast;

  /**
   * The small banner is an included layout, held as its own binding.
   */
  @NonNull
  public final ItemIptvBinding smallBannerLayout;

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

  public CustomExpandedControlsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivBackward10Second,
      @NonNull ShapeableImageView ivForward10Second, @NonNull ShapeableImageView ivNext,
      @NonNull ShapeableImageView ivPlay, @NonNull ShapeableImageView ivPrev,
      @NonNull ShapeableImageView ivVolDown, @NonNull ShapeableImageView ivVolUp,
      @NonNull SeekBar sbCast, @NonNull ItemIptvBinding smallBannerLayout,
      @NonNull MaterialTextView tvCurrentSeekbarDuration, @NonNull MaterialTextView tvMute,
      @NonNull MaterialTextView tvNoRepeat, @NonNull MaterialTextView tvQueue,
      @NonNull MaterialTextView tvShuffle, @NonNull MaterialTextView tvStop,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTotalSeekbarDuration) {
    // Each argument is stored exactly as given. The NonNull annotations guide tools but add no
    // runtime check here.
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
    // Returns the same ConstraintLayout that was passed as rootView.
    return rootView;
  }
}
