package com.pritero.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the TV Wi-Fi remote screen. The root is a ScrollView, and every other field
 * is a ShapeableImageView button. All fields are final and set once, so inflating the layout again
 * needs a new binding.
 */
public final class FragmentTvWifiRemoteBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ShapeableImageView ivChDown;

  @NonNull
  public final ShapeableImageView ivChUp;

  @NonNull
  public final ShapeableImageView ivDisneyPlus;

  @NonNull
  public final ShapeableImageView ivHome;

  @NonNull
  public final ShapeableImageView ivInput;

  @NonNull
  public final ShapeableImageView ivMenuBottom;

  @NonNull
  public final ShapeableImageView ivMenuLeft;

  @NonNull
  public final ShapeableImageView ivMenuOk;

  @NonNull
  public final ShapeableImageView ivMenuRight;

  @NonNull
  public final ShapeableImageView ivMenuUp;

  @NonNull
  public final ShapeableImageView ivMic;

  @NonNull
  public final ShapeableImageView ivMoreOptions;

  @NonNull
  public final ShapeableImageView ivMute;

  @NonNull
  public final ShapeableImageView ivNetflix;

  @NonNull
  public final ShapeableImageView ivNumerics;

  @NonNull
  public final ShapeableImageView ivPlayStore;

  @NonNull
  public final ShapeableImageView ivPlex;

  @NonNull
  public final ShapeableImageView ivPower;

  @NonNull
  public final ShapeableImageView ivPrimeVideo;

  @NonNull
  public final ShapeableImageView ivSalto;

  @NonNull
  public final ShapeableImageView ivSpotify;

  @NonNull
  public final ShapeableImageView ivTed;

  @NonNull
  public final ShapeableImageView ivTuneIn;

  @NonNull
  public final ShapeableImageView ivTvArrowLeft;

  @NonNull
  public final ShapeableImageView ivVolDown;

  @NonNull
  public final ShapeableImageView ivVolUp;

  @NonNull
  public final ShapeableImageView ivYoutube;

  @NonNull
  public final ShapeableImageView ivYoutubeKids;

  @NonNull
  public final ShapeableImageView ivYoutubeMusic;

  /**
   * Views are passed by position, and almost all of them have the same type. Inserting or
   * reordering a parameter would swap buttons silently, with no compile error. Keep parameters in
   * field order: rootView first, then the buttons alphabetically.
   */
  public FragmentTvWifiRemoteBinding(@NonNull ScrollView rootView,
      @NonNull ShapeableImageView ivChDown, @NonNull ShapeableImageView ivChUp,
      @NonNull ShapeableImageView ivDisneyPlus, @NonNull ShapeableImageView ivHome,
      @NonNull ShapeableImageView ivInput, @NonNull ShapeableImageView ivMenuBottom,
      @NonNull ShapeableImageView ivMenuLeft, @NonNull ShapeableImageView ivMenuOk,
      @NonNull ShapeableImageView ivMenuRight, @NonNull ShapeableImageView ivMenuUp,
      @NonNull ShapeableImageView ivMic, @NonNull ShapeableImageView ivMoreOptions,
      @NonNull ShapeableImageView ivMute, @NonNull ShapeableImageView ivNetflix,
      @NonNull ShapeableImageView ivNumerics, @NonNull ShapeableImageView ivPlayStore,
      @NonNull ShapeableImageView ivPlex, @NonNull ShapeableImageView ivPower,
      @NonNull ShapeableImageView ivPrimeVideo, @NonNull ShapeableImageView ivSalto,
      @NonNull ShapeableImageView ivSpotify, @NonNull ShapeableImageView ivTed,
      @NonNull ShapeableImageView ivTuneIn, @NonNull ShapeableImageView ivTvArrowLeft,
      @NonNull ShapeableImageView ivVolDown, @NonNull ShapeableImageView ivVolUp,
      @NonNull ShapeableImageView ivYoutube, @NonNull ShapeableImageView ivYoutubeKids,
      @NonNull ShapeableImageView ivYoutubeMusic) {
    // Each argument is stored as given. Nothing checks here that the views belong to the layout
    // under rootView.
    this.rootView = rootView;
    this.ivChDown = ivChDown;
    this.ivChUp = ivChUp;
    this.ivDisneyPlus = ivDisneyPlus;
    this.ivHome = ivHome;
    this.ivInput = ivInput;
    this.ivMenuBottom = ivMenuBottom;
    this.ivMenuLeft = ivMenuLeft;
    this.ivMenuOk = ivMenuOk;
    this.ivMenuRight = ivMenuRight;
    this.ivMenuUp = ivMenuUp;
    this.ivMic = ivMic;
    this.ivMoreOptions = ivMoreOptions;
    this.ivMute = ivMute;
    this.ivNetflix = ivNetflix;
    this.ivNumerics = ivNumerics;
    this.ivPlayStore = ivPlayStore;
    this.ivPlex = ivPlex;
    this.ivPower = ivPower;
    this.ivPrimeVideo = ivPrimeVideo;
    this.ivSalto = ivSalto;
    this.ivSpotify = ivSpotify;
    this.ivTed = ivTed;
    this.ivTuneIn = ivTuneIn;
    this.ivTvArrowLeft = ivTvArrowLeft;
    this.ivVolDown = ivVolDown;
    this.ivVolUp = ivVolUp;
    this.ivYoutube = ivYoutube;
    this.ivYoutubeKids = ivYoutubeKids;
    this.ivYoutubeMusic = ivYoutubeMusic;
  }

  /**
   * Returns the ScrollView passed as rootView. It is the outermost view and the one to attach to a
   * parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
