/*
 * Holds typed references to every button of the fragment_tv_wifi_remote layout: a ScrollView root
 * with twenty-nine ShapeableImageView children, plus one optional animation view. Callers use
 * inflate, which builds the view tree and hands it to bind; bind can also be called on a root that
 * is already inflated. bind looks up each required id in a fixed order inside a labeled block. It
 * stops at the first missing id and throws with that id's resource name; otherwise it passes all
 * views to the constructor and then fills lavMic. Once built, getRoot returns the ScrollView for
 * the fragment to display.
 */
package com.pritero.databinding;

import android.view.View;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentTvWifiRemoteBinding implements ViewBinding {
  /**
   * The layout's root view, cast from the inflated root in bind. getRoot returns it, so it is the
   * view the host puts on screen.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each ShapeableImageView field below is final and set once by the constructor. It receives the
   * view whose id is its name in snake case, e.g. ivChDown from R.id.iv_ch_down.
   */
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
  // Android TV remote: the newer screen's animated mic
  public com.airbnb.lottie.LottieAnimationView lavMic;

  /**
   * Stores each argument unchanged and does no lookups or checks, so the views must already be
   * found. lavMic is not set here and stays null until bind assigns it.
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
   * Returns the ScrollView root typed as a plain View, as the ViewBinding interface declares;
   * callers that need the ScrollView type can read rootView directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvWifiRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new tree has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvWifiRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, if given, only supplies layout params during
    // inflation, and the inflater returns the layout root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_tv_wifi_remote, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id lookups, so a layout missing any required view fails here with bind's
    // NullPointerException.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout; the root must be a ScrollView, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static FragmentTvWifiRemoteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each required lookup either falls through to the next or breaks out of this block. Only the
    // end of the block returns, so reaching the code after it always means a view is missing.
    missingId: {
      // Lookups run in this fixed order and the first missing id wins. For example, if both
      // iv_home and iv_mute are absent, the error names iv_home, because it is checked fourth and
      // iv_mute thirteenth.
      id = R.id.iv_ch_down;
      ShapeableImageView ivChDown = ViewBindings.findChildViewById(rootView, id);
      if (ivChDown == null) {
        break missingId;
      }

      id = R.id.iv_ch_up;
      ShapeableImageView ivChUp = ViewBindings.findChildViewById(rootView, id);
      if (ivChUp == null) {
        break missingId;
      }

      id = R.id.iv_disney_plus;
      ShapeableImageView ivDisneyPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivDisneyPlus == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ShapeableImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ShapeableImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.iv_menu_bottom;
      ShapeableImageView ivMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuBottom == null) {
        break missingId;
      }

      id = R.id.iv_menu_left;
      ShapeableImageView ivMenuLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLeft == null) {
        break missingId;
      }

      id = R.id.iv_menu_ok;
      ShapeableImageView ivMenuOk = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOk == null) {
        break missingId;
      }

      id = R.id.iv_menu_right;
      ShapeableImageView ivMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuRight == null) {
        break missingId;
      }

      id = R.id.iv_menu_up;
      ShapeableImageView ivMenuUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuUp == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ShapeableImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ShapeableImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ShapeableImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_netflix;
      ShapeableImageView ivNetflix = ViewBindings.findChildViewById(rootView, id);
      if (ivNetflix == null) {
        break missingId;
      }

      id = R.id.iv_numerics;
      ShapeableImageView ivNumerics = ViewBindings.findChildViewById(rootView, id);
      if (ivNumerics == null) {
        break missingId;
      }

      id = R.id.iv_play_store;
      ShapeableImageView ivPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStore == null) {
        break missingId;
      }

      id = R.id.iv_plex;
      ShapeableImageView ivPlex = ViewBindings.findChildViewById(rootView, id);
      if (ivPlex == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ShapeableImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_prime_video;
      ShapeableImageView ivPrimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeVideo == null) {
        break missingId;
      }

      id = R.id.iv_salto;
      ShapeableImageView ivSalto = ViewBindings.findChildViewById(rootView, id);
      if (ivSalto == null) {
        break missingId;
      }

      id = R.id.iv_spotify;
      ShapeableImageView ivSpotify = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotify == null) {
        break missingId;
      }

      id = R.id.iv_ted;
      ShapeableImageView ivTed = ViewBindings.findChildViewById(rootView, id);
      if (ivTed == null) {
        break missingId;
      }

      id = R.id.iv_tune_in;
      ShapeableImageView ivTuneIn = ViewBindings.findChildViewById(rootView, id);
      if (ivTuneIn == null) {
        break missingId;
      }

      id = R.id.iv_tv_arrow_left;
      ShapeableImageView ivTvArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTvArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_vol_down;
      ShapeableImageView ivVolDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVolDown == null) {
        break missingId;
      }

      id = R.id.iv_vol_up;
      ShapeableImageView ivVolUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVolUp == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ShapeableImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.iv_youtube_kids;
      ShapeableImageView ivYoutubeKids = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeKids == null) {
        break missingId;
      }

      id = R.id.iv_youtube_music;
      ShapeableImageView ivYoutubeMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeMusic == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root is some other type; every
      // button passed here has already passed its null check.
      FragmentTvWifiRemoteBinding binding = new FragmentTvWifiRemoteBinding((ScrollView) rootView, ivChDown, ivChUp, ivDisneyPlus, ivHome, ivInput, ivMenuBottom, ivMenuLeft, ivMenuOk, ivMenuRight, ivMenuUp, ivMic, ivMoreOptions, ivMute, ivNetflix, ivNumerics, ivPlayStore, ivPlex, ivPower, ivPrimeVideo, ivSalto, ivSpotify, ivTed, ivTuneIn, ivTvArrowLeft, ivVolDown, ivVolUp, ivYoutube, ivYoutubeKids, ivYoutubeMusic);
      // lav_mic is looked up only after construction and without a null check, so it is optional.
      // On a layout without it, the binding is still returned with lavMic null, so callers must
      // check it before use.
      binding.lavMic = ViewBindings.findChildViewById(rootView, R.id.lav_mic);
      return binding;
    }
    // Reached only through a break, so id holds the first required id that was not found;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, so every final view
    // field of a binding returned by bind is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
