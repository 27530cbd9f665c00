/*
 * Holds typed references to the views of the device-search screen, rooted at a ConstraintLayout,
 * and returns that root from getRoot. The constructor copies its twenty-three arguments into final
 * fields with no lookup and no check, so the holder is only as complete as its caller makes it.
 * Most container fields come in Top and Bottom pairs. The searching state is spread over an
 * animation view, a scroll view, a list and a title. Next to these sit an image for the no-device
 * case and three buttons grouped in a linear layout.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.compose.ui.node.NodeChain;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.parser.DropShadowEffect;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSearchNewDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * adsContainer, bannerContainer and nativeContainer each come as a Top and a Bottom
   * ConstraintLayout. The holder sets no visibility, so the caller decides which one of a pair is
   * shown.
   */
  @NonNull
  public final ConstraintLayout adsContainerBottom;

  @NonNull
  public final ConstraintLayout adsContainerTop;

  @NonNull
  public final ConstraintLayout bannerContainerBottom;

  @NonNull
  public final ConstraintLayout bannerContainerTop;

  /**
   * The banner layouts are typed DropShadowEffect and the native layouts below are typed
   * NodeChain. They are stored exactly as passed.
   */
  @NonNull
  public final DropShadowEffect bannerLayoutBottom;

  @NonNull
  public final DropShadowEffect bannerLayoutTop;

  @NonNull
  public final MaterialButton btnAddDevice;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ShapeableImageView ivNoDeviceFound;

  /**
   * Lottie animation view; this holder only stores it and neither starts nor stops it.
   */
  @NonNull
  public final LottieAnimationView lavSearching;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llSearchingContent;

  @NonNull
  public final LinearLayout llTipsContainer;

  @NonNull
  public final ConstraintLayout nativeContainerBottom;

  @NonNull
  public final ConstraintLayout nativeContainerTop;

  @NonNull
  public final NodeChain nativeLayoutBottom;

  @NonNull
  public final NodeChain nativeLayoutTop;

  /**
   * The only list in the holder; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recOfSearchingDevice;

  @NonNull
  public final Space spacerInnerButtons;

  @NonNull
  public final ScrollView svSearching;

  @NonNull
  public final MaterialTextView tvSearchingTitle;

  public FragmentSearchNewDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsContainerBottom, @NonNull ConstraintLayout adsContainerTop,
      @NonNull ConstraintLayout bannerContainerBottom,
      @NonNull ConstraintLayout bannerContainerTop, @NonNull DropShadowEffect bannerLayoutBottom,
      @NonNull DropShadowEffect bannerLayoutTop, @NonNull MaterialButton btnAddDevice,
      @NonNull MaterialButton btnFeedback, @NonNull MaterialButton btnRefresh,
      @NonNull ShapeableImageView ivNoDeviceFound, @NonNull LottieAnimationView lavSearching,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llSearchingContent,
      @NonNull LinearLayout llTipsContainer, @NonNull ConstraintLayout nativeContainerBottom,
      @NonNull ConstraintLayout nativeContainerTop, @NonNull NodeChain nativeLayoutBottom,
      @NonNull NodeChain nativeLayoutTop, @NonNull RecyclerView recOfSearchingDevice,
      @NonNull Space spacerInnerButtons, @NonNull ScrollView svSearching,
      @NonNull MaterialTextView tvSearchingTitle) {
    // The @NonNull marks are compile-time annotations, so a null argument is stored without error
    // and fails only when that field is used.
    this.rootView = rootView;
    this.adsContainerBottom = adsContainerBottom;
    this.adsContainerTop = adsContainerTop;
    this.bannerContainerBottom = bannerContainerBottom;
    this.bannerContainerTop = bannerContainerTop;
    this.bannerLayoutBottom = bannerLayoutBottom;
    this.bannerLayoutTop = bannerLayoutTop;
    this.btnAddDevice = btnAddDevice;
    this.btnFeedback = btnFeedback;
    this.btnRefresh = btnRefresh;
    this.ivNoDeviceFound = ivNoDeviceFound;
    this.lavSearching = lavSearching;
    this.llButtons = llButtons;
    this.llSearchingContent = llSearchingContent;
    this.llTipsContainer = llTipsContainer;
    this.nativeContainerBottom = nativeContainerBottom;
    this.nativeContainerTop = nativeContainerTop;
    this.nativeLayoutBottom = nativeLayoutBottom;
    this.nativeLayoutTop = nativeLayoutTop;
    this.recOfSearchingDevice = recOfSearchingDevice;
    this.spacerInnerButtons = spacerInnerButtons;
    this.svSearching = svSearching;
    this.tvSearchingTitle = tvSearchingTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer ConstraintLayout passed as rootView. svSearching is a separate field and
    // is never returned as the root.
    return rootView;
  }
}
