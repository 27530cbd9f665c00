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

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.elvishew.xlog.XLog;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the folder list screen: an included search bar, an image for the empty state, a
 * progress bar and the list.
 */
public final class SharedStorageFoldersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AudioFileItemBinding iSearch;

  @NonNull
  public final ShapeableImageView ivNoMediaFound;

  @NonNull
  public final ProgressBar pbFolder;

  @NonNull
  public final RecyclerView rvFolder;

  public SharedStorageFoldersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioFileItemBinding iSearch, @NonNull ShapeableImageView ivNoMediaFound,
      @NonNull ProgressBar pbFolder, @NonNull RecyclerView rvFolder, int classId) {
    this.rootView = rootView;
    this.iSearch = iSearch;
    this.ivNoMediaFound = ivNoMediaFound;
    this.pbFolder = pbFolder;
    this.rvFolder = rvFolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params, because attachToRoot is false. The caller adds getRoot()
   * to the hierarchy. A missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static SharedStorageFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.shared_storage_folders, parent, false);

    int id;
    missingId: {
      id = R.id.i_search;
      View iSearch = XLog.findChildViewById(id, root);
      if (iSearch == null) {
        break missingId;
      }
      // The included search layout gets its own binding before the remaining ids are checked. Its
      // lookups therefore run even when a later id turns out to be missing.
      AudioFileItemBinding bindingISearch = AudioFileItemBinding.bind(iSearch);

      id = R.id.iv_no_media_found;
      ShapeableImageView ivNoMediaFound = (ShapeableImageView) XLog.findChildViewById(id, root);
      if (ivNoMediaFound == null) {
        break missingId;
      }

      id = R.id.pb_folder;
      ProgressBar pbFolder = (ProgressBar) XLog.findChildViewById(id, root);
      if (pbFolder == null) {
        break missingId;
      }

      id = R.id.rv_folder;
      RecyclerView rvFolder = (RecyclerView) XLog.findChildViewById(id, root);
      if (rvFolder == null) {
        break missingId;
      }

      return new SharedStorageFoldersBinding((ConstraintLayout) root, bindingISearch,
          ivNoMediaFound, pbFolder, rvFolder, 0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
