/*
 * Gives typed access to the views of fragment_ac_i_r_remote, whose root is a ScrollView. inflate
 * creates the layout detached, attaches it to the parent only on request, and passes the root to
 * bind. bind finds four image views and then nine text views by id and hands them to the
 * constructor. A missing id stops the search and raises NullPointerException with that id's
 * resource name, so a binding is built only when all thirteen views exist.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAcIRRemoteBinding implements ViewBinding {
    /**
     * The scroll view at the layout's root; bind fills it by casting the given root to ScrollView.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ShapeableImageView ivAcMode;

    @NonNull
    public final ShapeableImageView ivTempDown;

    @NonNull
    public final ShapeableImageView ivTempUp;

    @NonNull
    public final ShapeableImageView ivWind;

    @NonNull
    public final MaterialTextView tvAcMode;

    @NonNull
    public final MaterialTextView tvMode;

    @NonNull
    public final MaterialTextView tvPower;

    @NonNull
    public final MaterialTextView tvSwing;

    @NonNull
    public final MaterialTextView tvTemp;

    @NonNull
    public final MaterialTextView tvTempUnit;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvWindSpeed;

    @NonNull
    public final MaterialTextView tvWindSpeedFixed;

    /**
     * The parameter order matches bind's lookup order: the four image views, then the nine text
     * views.
     */
    public FragmentAcIRRemoteBinding(
            @NonNull ScrollView rootView,
            @NonNull ShapeableImageView ivAcMode,
            @NonNull ShapeableImageView ivTempDown,
            @NonNull ShapeableImageView ivTempUp,
            @NonNull ShapeableImageView ivWind,
            @NonNull MaterialTextView tvAcMode,
            @NonNull MaterialTextView tvMode,
            @NonNull MaterialTextView tvPower,
            @NonNull MaterialTextView tvSwing,
            @NonNull MaterialTextView tvTemp,
            @NonNull MaterialTextView tvTempUnit,
            @NonNull MaterialTextView tvTitle,
            @NonNull MaterialTextView tvWindSpeed,
            @NonNull MaterialTextView tvWindSpeedFixed) {
        this.rootView = rootView;
        this.ivAcMode = ivAcMode;
        this.ivTempDown = ivTempDown;
        this.ivTempUp = ivTempUp;
        this.ivWind = ivWind;
        this.tvAcMode = tvAcMode;
        this.tvMode = tvMode;
        this.tvPower = tvPower;
        this.tvSwing = tvSwing;
        this.tvTemp = tvTemp;
        this.tvTempUnit = tvTempUnit;
        this.tvTitle = tvTitle;
        this.tvWindSpeed = tvWindSpeed;
        this.tvWindSpeedFixed = tvWindSpeedFixed;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentAcIRRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcIRRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind. addView then attaches it if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ac_i_r_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcIRRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw.
    missingId: {
      // id always holds the lookup being tried. If iv_ac_mode is found but iv_temp_down is not,
      // the exception names iv_temp_down and the other eleven ids are never searched.
      id = R.id.iv_ac_mode;
      ShapeableImageView ivAcMode = ViewBindings.findChildViewById(rootView, id);
      if (ivAcMode == null) {
        break missingId;
      }

      id = R.id.iv_temp_down;
      ShapeableImageView ivTempDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTempDown == null) {
        break missingId;
      }

      id = R.id.iv_temp_up;
      ShapeableImageView ivTempUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTempUp == null) {
        break missingId;
      }

      id = R.id.iv_wind;
      ShapeableImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      // The text views are looked up only after all four image views are found.
      id = R.id.tv_ac_mode;
      MaterialTextView tvAcMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAcMode == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      MaterialTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_power;
      MaterialTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_swing;
      MaterialTextView tvSwing = ViewBindings.findChildViewById(rootView, id);
      if (tvSwing == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      MaterialTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      MaterialTextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      MaterialTextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // tv_wind_speed_fixed is looked up last, so it is reported only when the other twelve views
      // were all present.
      id = R.id.tv_wind_speed_fixed;
      MaterialTextView tvWindSpeedFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedFixed == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a ScrollView.
      return new FragmentAcIRRemoteBinding((ScrollView) rootView, ivAcMode, ivTempDown, ivTempUp, ivWind, tvAcMode, tvMode, tvPower, tvSwing, tvTemp, tvTempUnit, tvTitle, tvWindSpeed, tvWindSpeedFixed);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
