/*
 * Binds the slideshow screen: the large image, the thumbnail list and four playback buttons. Both
 * inflate overloads end in bind. bind looks up each view below the root in a fixed order, then
 * either builds the binding or throws naming the first id not found. The root is cast to
 * ConstraintLayout only after all six lookups succeed, so a root of another type that holds every
 * id fails with ClassCastException instead.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the photo slideshow (fragment_photo_casting_slide_show): the shown photo, the thumbnail
 * strip and the play/pause/stop controls. Formerly merged into AudioFileItemBinding (classId 3).
 */
public final class FragmentPhotoCastingSlideShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPause;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnPlay1st;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final ShapeableImageView ivSlideShow;

  @NonNull
  public final RecyclerView rvImages;

  public FragmentPhotoCastingSlideShowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPause, @NonNull MaterialButton btnPlay, @NonNull MaterialButton btnPlay1st, @NonNull MaterialButton btnStop, @NonNull ShapeableImageView ivSlideShow, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPlay1st = btnPlay1st;
    this.btnStop = btnStop;
    this.ivSlideShow = ivSlideShow;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCastingSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCastingSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent size the root's layout params while bind
    // still receives the new root. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_photo_casting_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCastingSlideShowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the break it holds exactly the id that failed.
    int id;
    missingId: {
      id = R.id.btn_pause;
      MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // btn_play and btn_play_1st are separate ids, so both buttons must exist. Either one missing
      // stops the search at that point.
      id = R.id.btn_play_1st;
      MaterialButton btnPlay1st = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay1st == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      MaterialButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.iv_slide_show;
      ShapeableImageView ivSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideShow == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new FragmentPhotoCastingSlideShowBinding((ConstraintLayout) rootView, btnPause, btnPlay, btnPlay1st, btnStop, ivSlideShow, rvImages);
    }
    // Example: a layout lacking rv_images but holding the rest fails here with a message ending in
    // id/rv_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
