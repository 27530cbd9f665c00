/*
 * Holds references to the views of the activity_iptv_player layout: a container, a progress bar, a
 * RemoteXPlayerView and an included_toolbar section wrapped in FragmentHomeBinding. Only a
 * one-argument inflate exists; it looks each view up with findViewById and passes the results
 * straight to the constructor.
 */
package com.pritero.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritero.utils.player.RemoteXPlayerView;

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
        return rootView;
    }

    @NonNull
    public static ActivityIptvPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        View root = inflater.inflate(com.ac.remote.tv.remote.control.screenmirroring.R.layout.activity_iptv_player, null, false);
        ConstraintLayout appOpenBackgroundDisableContainer = root.findViewById(com.ac.remote.tv.remote.control.screenmirroring.R.id.app_open_background_disable_container);
        // The included_toolbar view is wrapped by FragmentHomeBinding.bind before being stored.
        FragmentHomeBinding includedToolbar = FragmentHomeBinding.bind(root.findViewById(com.ac.remote.tv.remote.control.screenmirroring.R.id.included_toolbar));
        ProgressBar pbPlayer = root.findViewById(com.ac.remote.tv.remote.control.screenmirroring.R.id.pb_player);
        RemoteXPlayerView pvIptv = root.findViewById(com.ac.remote.tv.remote.control.screenmirroring.R.id.pv_iptv);
        // The root is cast, so the layout's top element must be a ConstraintLayout.
        return new ActivityIptvPlayerBinding((ConstraintLayout) root, appOpenBackgroundDisableContainer, includedToolbar, pbPlayer, pvIptv);
    }
}
