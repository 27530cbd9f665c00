/*
 * Gives typed access to the fragment_i_r_remote_list layout: an included empty-list view, a
 * progress bar and a RecyclerView under a ConstraintLayout root. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves each child by ID and either returns a
 * complete binding or throws.
 */
package com.pritero.databinding;

import android.view.View;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentIRRemoteListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EmptyRemoteListBinding iEmptyList;

    @NonNull
    public final ProgressBar pbIrRemoteList;

    @NonNull
    public final RecyclerView rvIrRemotes;

    public FragmentIRRemoteListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyRemoteListBinding iEmptyList, @NonNull ProgressBar pbIrRemoteList,
            @NonNull RecyclerView rvIrRemotes) {
        this.rootView = rootView;
        this.iEmptyList = iEmptyList;
        this.pbIrRemoteList = pbIrRemoteList;
        this.rvIrRemotes = rvIrRemotes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentIRRemoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIRRemoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, since attach is false here. Attaching is done
    // on the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_i_r_remote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIRRemoteListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break therefore leaves id holding the ID that was
    // not found.
    missingId: {
      id = R.id.i_empty_list;
      View iEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (iEmptyList == null) {
        break missingId;
      }
      // The included view gets its own binding here, before the progress bar and the list are
      // searched.
      EmptyRemoteListBinding binding_iEmptyList = EmptyRemoteListBinding.bind(iEmptyList);

      id = R.id.pb_ir_remote_list;
      ProgressBar pbIrRemoteList = ViewBindings.findChildViewById(rootView, id);
      if (pbIrRemoteList == null) {
        break missingId;
      }

      id = R.id.rv_ir_remotes;
      RecyclerView rvIrRemotes = ViewBindings.findChildViewById(rootView, id);
      if (rvIrRemotes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentIRRemoteListBinding((ConstraintLayout) rootView, binding_iEmptyList, pbIrRemoteList, rvIrRemotes);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
