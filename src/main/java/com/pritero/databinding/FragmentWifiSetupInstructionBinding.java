// View binding of fragment_wifi_setup_instruction.xml (WifiSetupInstructionFragment), with the views it keeps.
package com.pritero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentWifiSetupInstructionBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so the root is reachable only through getRoot, and only as a
   * View.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ConstraintLayout adsContainer;
  @NonNull public final ConstraintLayout bannerContainer;
  /**
   * Nested binding of the banner include, so its children are reached through it.
   */
  @NonNull public final BannerLayoutBinding bannerLayout;
  @NonNull public final MaterialButton btnStart;

  /**
   * Stores views found by the caller. Nothing is looked up or checked here.
   */
  public FragmentWifiSetupInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adsContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerLayoutBinding bannerLayout, @NonNull MaterialButton btnStart) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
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
