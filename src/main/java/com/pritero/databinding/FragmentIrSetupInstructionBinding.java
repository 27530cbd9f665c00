/*
 * Bundles the IR setup screen's root, ad and banner containers, animation, nested banner binding
 * and start button, all supplied ready-made to the constructor.
 */
package com.pritero.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_ir_setup_instruction (split from the merged NodeChain holder); the fragment
 * looks its views up by hand and builds it.
 */
public final class FragmentIrSetupInstructionBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout adsContainer;
  @NonNull public final LottieAnimationView animView;
  @NonNull public final ConstraintLayout bannerContainer;
  /**
   * A nested binding rather than a view, so the banner's own children are reached through its
   * fields.
   */
  @NonNull public final BannerLayoutBinding bannerLayout;
  @NonNull public final MaterialButton btnStart;

  public FragmentIrSetupInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsContainer, @NonNull LottieAnimationView animView,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout,
      @NonNull MaterialButton btnStart) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.animView = animView;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
