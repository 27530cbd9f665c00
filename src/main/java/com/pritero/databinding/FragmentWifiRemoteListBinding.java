/*
 * Binds the saved Wi-Fi remote list: a progress bar, the device list and an included empty-state
 * panel with its own binding. bind finds the include by i_empty_list and binds it with
 * EmptyRemoteListBinding.bind. It then finds the progress bar and the list, throwing on the first
 * missing id.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;

/**
 * Binding for the saved Wi-Fi remote list (fragment_wifi_remote_list).
 */
public final class FragmentWifiRemoteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyRemoteListBinding iEmptyList;

  @NonNull
  public final ProgressBar pbWifiRemoteList;

  @NonNull
  public final RecyclerView rvDevices;

  public FragmentWifiRemoteListBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyRemoteListBinding iEmptyList, @NonNull ProgressBar pbWifiRemoteList, @NonNull RecyclerView rvDevices) {
    this.rootView = rootView;
    this.iEmptyList = iEmptyList;
    this.pbWifiRemoteList = pbWifiRemoteList;
    this.rvDevices = rvDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiRemoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiRemoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_remote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiRemoteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_empty_list;
      // The include's root is fetched as a plain View because its children and type are checked by
      // the nested bind.
      View iEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (iEmptyList == null) {
        break missingId;
      }
      // Runs before pb_wifi_remote_list is searched, so a broken include throws from the nested
      // bind, naming its inner id, even when later views are also missing. The included root
      // becomes both rootView and containerView of that binding.
      EmptyRemoteListBinding binding_iEmptyList = EmptyRemoteListBinding.bind(iEmptyList);

      id = R.id.pb_wifi_remote_list;
      ProgressBar pbWifiRemoteList = ViewBindings.findChildViewById(rootView, id);
      if (pbWifiRemoteList == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      return new FragmentWifiRemoteListBinding((ConstraintLayout) rootView, binding_iEmptyList, pbWifiRemoteList, rvDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
