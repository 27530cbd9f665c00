package com.pritero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.elvishew.xlog.XLog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * One class shared by several layouts. The field names follow one layout's naming, but each
 * constructor fills them with different view types. A field's real type depends on classId, and
 * any cast must match it.
 */
public final class AudioFileItemBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class was bound; each has its own root.
  public final int classId;

  @NonNull
  public final View rootView;

  @NonNull
  public final View container;

  @NonNull
  public final View divider;

  @NonNull
  public final View ivAudioThumb;

  @NonNull
  public final View llContainer;

  @NonNull
  public final View tvArtist;

  @NonNull
  public final View tvName;

  public AudioFileItemBinding(@NonNull LinearLayout llContainer, @NonNull TextView rootView,
      @NonNull Button container, @NonNull LinearLayout divider,
      @NonNull LinearLayout ivAudioThumb, @NonNull Button tvArtist,
      @NonNull LinearLayout tvName) {
    // classId 1 keeps its root in llContainer, a LinearLayout. rootView here is a TextView and is
    // not what getRoot returns.
    classId = 1;
    this.llContainer = llContainer;
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivAudioThumb = ivAudioThumb;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  public AudioFileItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton container,
      @NonNull MaterialTextView tvArtist, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView divider, @NonNull MaterialTextView ivAudioThumb,
      @NonNull MaterialTextView llContainer) {
    classId = 2;
    this.rootView = rootView;
    this.container = container;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
    this.divider = divider;
    this.ivAudioThumb = ivAudioThumb;
    this.llContainer = llContainer;
  }

  public AudioFileItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton container,
      @NonNull MaterialButton divider, @NonNull MaterialButton llContainer,
      @NonNull MaterialButton tvArtist, @NonNull ShapeableImageView ivAudioThumb,
      @NonNull RecyclerView tvName) {
    classId = 3;
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.llContainer = llContainer;
    this.tvArtist = tvArtist;
    this.ivAudioThumb = ivAudioThumb;
    this.tvName = tvName;
  }

  public AudioFileItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView container,
      @NonNull View divider, @NonNull ShapeableImageView ivAudioThumb,
      @NonNull LinearLayout llContainer, @NonNull MaterialTextView tvArtist,
      @NonNull MaterialTextView tvName) {
    classId = 0;
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivAudioThumb = ivAudioThumb;
    this.llContainer = llContainer;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  public AudioFileItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView container,
      @NonNull TextInputEditText divider, @NonNull FrameLayout llContainer,
      @NonNull ShapeableImageView ivAudioThumb, @NonNull ShapeableImageView tvArtist,
      @NonNull ShapeableImageView tvName) {
    // classId 4 is the search bar built by bindSearch. It has no case of its own in getRoot and
    // falls to the default card branch.
    classId = 4;
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.llContainer = llContainer;
    this.ivAudioThumb = ivAudioThumb;
    this.tvArtist = tvArtist;
    this.tvName = tvName;
  }

  @NonNull
  public static AudioFileItemBinding bindSearch(@NonNull View rootView) {
    // The root itself is the card. A root of another type fails here with ClassCastException
    // before any lookup runs.
    MaterialCardView cardView = (MaterialCardView) rootView;
    // id is set before each lookup, so on failure it holds the first view that was not found, and
    // the error names that view.
    int id;
    missingId: {
      id = R.id.et_search;
      TextInputEditText etSearch = (TextInputEditText) XLog.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_actions;
      FrameLayout flSearchActions = (FrameLayout) XLog.findChildViewById(id, rootView);
      if (flSearchActions == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ShapeableImageView ivBackSearch = (ShapeableImageView) XLog.findChildViewById(id, rootView);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ShapeableImageView ivCross = (ShapeableImageView) XLog.findChildViewById(id, rootView);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ShapeableImageView ivSearch = (ShapeableImageView) XLog.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      // The card is passed as both rootView and container. The order follows the classId 4
      // constructor: divider takes the search field and llContainer the action frame. The three
      // images go to ivAudioThumb, tvArtist and tvName.
      return new AudioFileItemBinding(cardView, cardView, etSearch, flSearchActions, ivBackSearch,
          ivCross, ivSearch);
    }
    // Reached only through a break. The resource name makes the NullPointerException message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Each classId gets the cast matching what its constructor stored, so the returned View is
    // that layout's actual root.
    switch (classId) {
      case 0:
        return (MaterialCardView) rootView;
      case 1:
        return (LinearLayout) llContainer;
      case 2:
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (MaterialCardView) rootView;
    }
  }
}
