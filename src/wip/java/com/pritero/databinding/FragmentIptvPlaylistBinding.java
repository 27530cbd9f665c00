package com.pritero.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the IPTV playlist screen, which holds two add forms: the M3U one under
 * clAddM3uPlaylist and the Xtream one under llAddXtreamPlaylist.
 */
public final class FragmentIptvPlaylistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddM3uPlaylist;

    @NonNull
    public final MaterialButton btnAddXtreamPlaylist;

    @NonNull
    public final ConstraintLayout clAddM3uPlaylist;

    /**
     * etHostUrl, etM3u, etPassword and etUsername share one type, so each must be assigned from
     * its own matching argument.
     */
    @NonNull
    public final TextInputEditText etHostUrl;

    @NonNull
    public final TextInputEditText etM3u;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextInputEditText etUsername;

    @NonNull
    public final FloatingActionButton fabAddPlaylist;

    @NonNull
    public final LinearLayout llAddXtreamPlaylist;

    @NonNull
    public final ProgressBar pbIptv;

    @NonNull
    public final RecyclerView rvPlaylist;

    /**
     * Arguments are matched only by position, and many share a type. Passing two MaterialButtons
     * or two TextInputEditTexts in swapped order still compiles but binds the wrong views.
     */
    public FragmentIptvPlaylistBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAddM3uPlaylist,
            @NonNull MaterialButton btnAddXtreamPlaylist,
            @NonNull ConstraintLayout clAddM3uPlaylist,
            @NonNull TextInputEditText etHostUrl, @NonNull TextInputEditText etM3u,
            @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUsername,
            @NonNull FloatingActionButton fabAddPlaylist,
            @NonNull LinearLayout llAddXtreamPlaylist, @NonNull ProgressBar pbIptv,
            @NonNull RecyclerView rvPlaylist) {
        this.rootView = rootView;
        this.btnAddM3uPlaylist = btnAddM3uPlaylist;
        this.btnAddXtreamPlaylist = btnAddXtreamPlaylist;
        this.clAddM3uPlaylist = clAddM3uPlaylist;
        this.etHostUrl = etHostUrl;
        this.etM3u = etM3u;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.fabAddPlaylist = fabAddPlaylist;
        this.llAddXtreamPlaylist = llAddXtreamPlaylist;
        this.pbIptv = pbIptv;
        this.rvPlaylist = rvPlaylist;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
