/*
 * Holds the views of the shared remote brand list layout: an included empty-list binding, a Lottie
 * progress animation and a RecyclerView, under a ConstraintLayout root. A single inflate creates
 * the layout without a parent and fills the binding in one constructor call.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for shared_remote_brands_list_layout (split from the merged FragmentSlideBinding's
 * classId 4): the empty state, the progress animation and the brand list.
 */
public final class SharedRemoteBrandsListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyRemoteListBinding iEmptyList;

  @NonNull
  public final LottieAnimationView pbSharedRemoteList;

  @NonNull
  public final RecyclerView rvRemoteList;

  public SharedRemoteBrandsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyRemoteListBinding iEmptyList, @NonNull LottieAnimationView pbSharedRemoteList,
      @NonNull RecyclerView rvRemoteList) {
    this.rootView = rootView;
    this.iEmptyList = iEmptyList;
    this.pbSharedRemoteList = pbSharedRemoteList;
    this.rvRemoteList = rvRemoteList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedRemoteBrandsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Each view is fetched directly with findViewById, and the included empty-list view is passed
    // to EmptyRemoteListBinding.bind to get its own binding. The root is cast to ConstraintLayout
    // and has no parent, so no container's layout params apply.
    View rootView = inflater.inflate(R.layout.shared_remote_brands_list_layout, null, false);
    return new SharedRemoteBrandsListLayoutBinding((ConstraintLayout) rootView,
        EmptyRemoteListBinding.bind(rootView.findViewById(R.id.i_empty_list)),
        rootView.findViewById(R.id.pb_shared_remote_list), rootView.findViewById(R.id.rv_remote_list));
  }
}
