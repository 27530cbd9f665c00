/*
 * Resolves three views under a LinearLayout root. The inflate overloads build the layout and
 * delegate to bind, which returns a complete binding or throws naming the first absent ID.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one tutorial page (fragment_slide): title, description and image.
 */
public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView slideDescription;

  @NonNull
  public final ShapeableImageView slideImage;

  @NonNull
  public final MaterialTextView slideTitle;

  /**
   * Stores the views without checks; bind is the path that confirms they exist and have the right
   * types.
   */
  public FragmentSlideBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView slideDescription, @NonNull ShapeableImageView slideImage, @NonNull MaterialTextView slideTitle) {
    this.rootView = rootView;
    this.slideDescription = slideDescription;
    this.slideImage = slideImage;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching is done next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if slide_image and slide_title are both missing, the
    // block breaks at slide_image, and that name is reported.
    missingId: {
      id = R.id.slide_description;
      MaterialTextView slideDescription = ViewBindings.findChildViewById(rootView, id);
      if (slideDescription == null) {
        break missingId;
      }

      id = R.id.slide_image;
      ShapeableImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.slide_title;
      MaterialTextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSlideBinding((LinearLayout) rootView, slideDescription, slideImage, slideTitle);
    }
    // Converts the numeric ID left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
