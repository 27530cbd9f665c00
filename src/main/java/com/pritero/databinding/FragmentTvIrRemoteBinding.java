/*
 * Gives typed access to the fragment_tv_ir_remote layout, fifteen ShapeableImageView controls
 * under a ScrollView root. The inflate overloads build the tree from the layout resource and then
 * call bind. bind resolves every control by ID in alphabetical order. It either returns a binding
 * with all fifteen fields set or throws NullPointerException naming the first missing ID.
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

public final class FragmentTvIrRemoteBinding implements ViewBinding {
    /**
     * Must be a ScrollView, because bind casts the root to this type.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * All fifteen control fields share the type ShapeableImageView, so changing any of these
     * elements to another widget class makes its lookup in bind throw ClassCastException.
     */
    @NonNull
    public final ShapeableImageView ivChDown;

    @NonNull
    public final ShapeableImageView ivChUp;

    @NonNull
    public final ShapeableImageView ivHome;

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
    public final ShapeableImageView ivMoreOptions;

    @NonNull
    public final ShapeableImageView ivMute;

    @NonNull
    public final ShapeableImageView ivNumerics;

    @NonNull
    public final ShapeableImageView ivPower;

    @NonNull
    public final ShapeableImageView ivTvArrowLeft;

    @NonNull
    public final ShapeableImageView ivVolDown;

    @NonNull
    public final ShapeableImageView ivVolUp;

    /**
     * Every control parameter has the same type. Two swapped arguments therefore compile without
     * error and bind each field to the other view, so the argument order in bind must keep
     * matching this signature.
     */
    public FragmentTvIrRemoteBinding(@NonNull ScrollView rootView,
            @NonNull ShapeableImageView ivChDown,
            @NonNull ShapeableImageView ivChUp, @NonNull ShapeableImageView ivHome,
            @NonNull ShapeableImageView ivMenuBottom,
            @NonNull ShapeableImageView ivMenuLeft, @NonNull ShapeableImageView ivMenuOk,
            @NonNull ShapeableImageView ivMenuRight, @NonNull ShapeableImageView ivMenuUp,
            @NonNull ShapeableImageView ivMoreOptions, @NonNull ShapeableImageView ivMute,
            @NonNull ShapeableImageView ivNumerics, @NonNull ShapeableImageView ivPower,
            @NonNull ShapeableImageView ivTvArrowLeft,
            @NonNull ShapeableImageView ivVolDown, @NonNull ShapeableImageView ivVolUp) {
        // Views are stored without checks. The @NonNull annotations are not enforced at runtime,
        // so only bind guarantees that none is null.
        this.rootView = rootView;
        this.ivChDown = ivChDown;
        this.ivChUp = ivChUp;
        this.ivHome = ivHome;
        this.ivMenuBottom = ivMenuBottom;
        this.ivMenuLeft = ivMenuLeft;
        this.ivMenuOk = ivMenuOk;
        this.ivMenuRight = ivMenuRight;
        this.ivMenuUp = ivMenuUp;
        this.ivMoreOptions = ivMoreOptions;
        this.ivMute = ivMute;
        this.ivNumerics = ivNumerics;
        this.ivPower = ivPower;
        this.ivTvArrowLeft = ivTvArrowLeft;
        this.ivVolDown = ivVolDown;
        this.ivVolUp = ivVolUp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentTvIrRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvIrRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attach is false here. Attaching is done
    // next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_ir_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvIrRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before it searches, so a break leaves id on the control that was
    // not found. For example, with iv_home and iv_vol_up both absent, the block stops at iv_home.
    missingId: {
      id = R.id.iv_ch_down;
      // findChildViewById searches the views under rootView, and the assignment casts the result
      // to ShapeableImageView.
      ShapeableImageView ivChDown = ViewBindings.findChildViewById(rootView, id);
      if (ivChDown == null) {
        break missingId;
      }

      id = R.id.iv_ch_up;
      ShapeableImageView ivChUp = ViewBindings.findChildViewById(rootView, id);
      if (ivChUp == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ShapeableImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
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

      // The five menu controls are resolved in sequence (bottom, left, ok, right, up). Losing one
      // of them stops the search before iv_more_options and everything that follows.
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

      id = R.id.iv_numerics;
      ShapeableImageView ivNumerics = ViewBindings.findChildViewById(rootView, id);
      if (ivNumerics == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ShapeableImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      // iv_tv_arrow_left sorts after iv_power, so it is checked between the power and volume
      // lookups.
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

      // This is the last of the fifteen lookups. Passing it means every control was found.
      id = R.id.iv_vol_up;
      ShapeableImageView ivVolUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVolUp == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new FragmentTvIrRemoteBinding((ScrollView) rootView, ivChDown, ivChUp, ivHome, ivMenuBottom, ivMenuLeft, ivMenuOk, ivMenuRight, ivMenuUp, ivMoreOptions, ivMute, ivNumerics, ivPower, ivTvArrowLeft, ivVolDown, ivVolUp);
    }
    // getResourceName turns the ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly filled binding from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
