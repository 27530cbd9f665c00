package com.pritero.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritero.utils.player.RemoteXPlayerView;

/**
 * View holder for the player screen. The included toolbar is held as a nested binding.
 */
public final class ActivityIptvPlayerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout appOpenBackgroundDisableContainer;
    @NonNull public final FragmentHomeBinding includedToolbar;
    @NonNull public final ProgressBar pbPlayer;
    @NonNull public final RemoteXPlayerView pvIptv;

    public ActivityIptvPlayerBinding(ConstraintLayout rootView, ConstraintLayout appOpenBackgroundDisableContainer, FragmentHomeBinding includedToolbar, ProgressBar pbPlayer, RemoteXPlayerView pvIptv) {
        this.rootView = rootView;
        this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
        this.includedToolbar = includedToolbar;
        this.pbPlayer = pbPlayer;
        this.pvIptv = pvIptv;
    }

    @Override
    @NonNull public final View getRoot() {
        // Returns the top-level view to pass to setContentView.
        return rootView;
    }
}
