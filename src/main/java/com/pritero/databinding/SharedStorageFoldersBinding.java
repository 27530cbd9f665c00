/*
 * Binds shared_storage_folders, a ConstraintLayout with an included search bar, a
 * ShapeableImageView, a ProgressBar and a RecyclerView. inflate creates the tree and calls bind,
 * which looks up the four ids in order. bind stops at the first missing id and throws with its
 * name; otherwise it builds the binding from the views it found.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a folders tab (shared_storage_folders): search bar, folder grid, empty image and progress.
 */
public final class SharedStorageFoldersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built by SearchBarLayoutBinding.bind from the view with
   * id i_search; its fields come from that sub-tree.
   */
  @NonNull
  public final SearchBarLayoutBinding iSearch;

  @NonNull
  public final ShapeableImageView ivNoMediaFound;

  @NonNull
  public final ProgressBar pbFolder;

  @NonNull
  public final RecyclerView rvFolder;

  public SharedStorageFoldersBinding(@NonNull ConstraintLayout rootView, @NonNull SearchBarLayoutBinding iSearch, @NonNull ShapeableImageView ivNoMediaFound, @NonNull ProgressBar pbFolder, @NonNull RecyclerView rvFolder) {
    this.rootView = rootView;
    this.iSearch = iSearch;
    this.ivNoMediaFound = ivNoMediaFound;
    this.pbFolder = pbFolder;
    this.rvFolder = rvFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedStorageFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedStorageFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shared_storage_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedStorageFoldersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_search;
      // Looked up as a plain View because only its nested binding is kept. The null check runs
      // before bind is called on it, so that bind never receives null.
      View iSearch = ViewBindings.findChildViewById(rootView, id);
      if (iSearch == null) {
        break missingId;
      }
      // Created before the remaining lookups, so it is built even if a later id then turns out to
      // be missing.
      SearchBarLayoutBinding binding_iSearch = SearchBarLayoutBinding.bind(iSearch);

      id = R.id.iv_no_media_found;
      ShapeableImageView ivNoMediaFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMediaFound == null) {
        break missingId;
      }

      id = R.id.pb_folder;
      ProgressBar pbFolder = ViewBindings.findChildViewById(rootView, id);
      if (pbFolder == null) {
        break missingId;
      }

      id = R.id.rv_folder;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown; all four views
      // have passed their null checks by this point.
      return new SharedStorageFoldersBinding((ConstraintLayout) rootView, binding_iSearch, ivNoMediaFound, pbFolder, rvFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
