/*
 * Gives typed access to the fragment_iptv_playlist layout: two buttons, a nested ConstraintLayout
 * section, a LinearLayout section, four text input fields, a floating action button, a progress
 * bar and a RecyclerView. The inflate overloads create the view tree from the layout resource and
 * hand its root to bind. bind finds all eleven child views by ID in a fixed order, and it either
 * returns a binding with every field set or throws before any binding exists.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;

public final class FragmentIptvPlaylistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddM3uPlaylist;

    @NonNull
    public final MaterialButton btnAddXtreamPlaylist;

    @NonNull
    public final ConstraintLayout clAddM3uPlaylist;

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
     * Assigns the views as given and checks none of them. Only bind confirms that they exist and
     * have the right types, so direct callers must supply real views themselves.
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

  @NonNull
  public static FragmentIptvPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes no parent and no attach, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIptvPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attach is false here. The root is added on
    // the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_iptv_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIptvPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical ID order and stop at the first failure. For example, if et_m3u
    // and rv_playlist are both missing, the search breaks at et_m3u, id holds R.id.et_m3u, and
    // only that name reaches the exception.
    missingId: {
      id = R.id.btn_add_m3u_playlist;
      MaterialButton btnAddM3uPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddM3uPlaylist == null) {
        break missingId;
      }

      id = R.id.btn_add_xtream_playlist;
      MaterialButton btnAddXtreamPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddXtreamPlaylist == null) {
        break missingId;
      }

      id = R.id.cl_add_m3u_playlist;
      // This is a nested ConstraintLayout found by ID like any other child. It is separate from
      // the root, which is cast later.
      ConstraintLayout clAddM3uPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (clAddM3uPlaylist == null) {
        break missingId;
      }

      id = R.id.et_host_url;
      // The assignment casts to the declared type, so a view that has this ID but a different
      // widget class throws ClassCastException here, not at a later use.
      TextInputEditText etHostUrl = ViewBindings.findChildViewById(rootView, id);
      if (etHostUrl == null) {
        break missingId;
      }

      id = R.id.et_m3u;
      TextInputEditText etM3u = ViewBindings.findChildViewById(rootView, id);
      if (etM3u == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fab_add_playlist;
      // The search is for a FloatingActionButton specifically; a plain button carrying this ID
      // would fail the cast.
      FloatingActionButton fabAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPlaylist == null) {
        break missingId;
      }

      id = R.id.ll_add_xtream_playlist;
      LinearLayout llAddXtreamPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (llAddXtreamPlaylist == null) {
        break missingId;
      }

      id = R.id.pb_iptv;
      ProgressBar pbIptv = ViewBindings.findChildViewById(rootView, id);
      if (pbIptv == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentIptvPlaylistBinding((ConstraintLayout) rootView, btnAddM3uPlaylist, btnAddXtreamPlaylist, clAddM3uPlaylist, etHostUrl, etM3u, etPassword, etUsername, fabAddPlaylist, llAddXtreamPlaylist, pbIptv, rvPlaylist);
    }
    // The numeric ID left in id becomes its full resource name, so the message points to the exact
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
