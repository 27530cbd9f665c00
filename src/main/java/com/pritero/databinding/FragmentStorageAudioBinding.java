/*
 * Resolves an image view, a progress bar and a RecyclerView under a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind, which returns a binding only when all three views
 * are found.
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
 * Binding for the audio files tab (fragment_storage_audio).
 */
public final class FragmentStorageAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNoMediaFound;

  @NonNull
  public final ProgressBar pbFile;

  @NonNull
  public final RecyclerView rvAudio;

  /**
   * Assigns the views as given and checks none of them. Presence and types are confirmed only on
   * the bind path.
   */
  public FragmentStorageAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivNoMediaFound, @NonNull ProgressBar pbFile, @NonNull RecyclerView rvAudio) {
    this.rootView = rootView;
    this.ivNoMediaFound = ivNoMediaFound;
    this.pbFile = pbFile;
    this.rvAudio = rvAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. The root is added on the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_storage_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order and stop at the first miss. For example, with pb_file
    // and rv_audio both absent, id ends as R.id.pb_file.
    missingId: {
      id = R.id.iv_no_media_found;
      ShapeableImageView ivNoMediaFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMediaFound == null) {
        break missingId;
      }

      id = R.id.pb_file;
      ProgressBar pbFile = ViewBindings.findChildViewById(rootView, id);
      if (pbFile == null) {
        break missingId;
      }

      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentStorageAudioBinding((ConstraintLayout) rootView, ivNoMediaFound, pbFile, rvAudio);
    }
    // Builds the message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
