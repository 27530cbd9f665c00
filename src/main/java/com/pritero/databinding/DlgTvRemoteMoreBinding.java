/*
 * Gives typed access to the thirteen image views of dlg_tv_remote_more. inflate creates the layout
 * detached, adds it to the parent only when attachToParent is true, then calls bind. bind finds
 * each image view by id, in order from iv_ad_sub to iv_tool, and passes them with the root, cast
 * to ConstraintLayout, to the constructor. The first id not found stops the search and is named in
 * a NullPointerException, so callers get either a complete binding or none.
 */
package com.pritero.databinding;

import android.view.View;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class DlgTvRemoteMoreBinding implements ViewBinding {
    /**
     * The layout's root: bind fills it with the view it was given, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAdSub;

    @NonNull
    public final ShapeableImageView ivAvTv;

    @NonNull
    public final ShapeableImageView ivChList;

    @NonNull
    public final ShapeableImageView ivCross;

    @NonNull
    public final ShapeableImageView ivIndex;

    @NonNull
    public final ShapeableImageView ivInfo;

    @NonNull
    public final ShapeableImageView ivInput;

    @NonNull
    public final ShapeableImageView ivPip;

    @NonNull
    public final ShapeableImageView ivReturn;

    @NonNull
    public final ShapeableImageView ivSearch;

    @NonNull
    public final ShapeableImageView ivSleep;

    @NonNull
    public final ShapeableImageView ivSource;

    @NonNull
    public final ShapeableImageView ivTool;

    /**
     * Parameters follow the field order and the lookup order in bind; all thirteen views are
     * required.
     */
    public DlgTvRemoteMoreBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivAdSub,
            @NonNull ShapeableImageView ivAvTv,
            @NonNull ShapeableImageView ivChList,
            @NonNull ShapeableImageView ivCross,
            @NonNull ShapeableImageView ivIndex,
            @NonNull ShapeableImageView ivInfo,
            @NonNull ShapeableImageView ivInput,
            @NonNull ShapeableImageView ivPip,
            @NonNull ShapeableImageView ivReturn,
            @NonNull ShapeableImageView ivSearch,
            @NonNull ShapeableImageView ivSleep,
            @NonNull ShapeableImageView ivSource,
            @NonNull ShapeableImageView ivTool) {
        this.rootView = rootView;
        this.ivAdSub = ivAdSub;
        this.ivAvTv = ivAvTv;
        this.ivChList = ivChList;
        this.ivCross = ivCross;
        this.ivIndex = ivIndex;
        this.ivInfo = ivInfo;
        this.ivInput = ivInput;
        this.ivPip = ivPip;
        this.ivReturn = ivReturn;
        this.ivSearch = ivSearch;
        this.ivSleep = ivSleep;
        this.ivSource = ivSource;
        this.ivTool = ivTool;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DlgTvRemoteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTvRemoteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound. When
    // attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.dlg_tv_remote_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTvRemoteMoreBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block; the return inside runs only when all
    // thirteen views were found.
    missingId: {
      // The lookup order decides which id is reported. With iv_ad_sub present and iv_av_tv absent,
      // id ends at R.id.iv_av_tv and the remaining eleven views are not searched.
      id = R.id.iv_ad_sub;
      ShapeableImageView ivAdSub = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSub == null) {
        break missingId;
      }

      id = R.id.iv_av_tv;
      ShapeableImageView ivAvTv = ViewBindings.findChildViewById(rootView, id);
      if (ivAvTv == null) {
        break missingId;
      }

      id = R.id.iv_ch_list;
      ShapeableImageView ivChList = ViewBindings.findChildViewById(rootView, id);
      if (ivChList == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ShapeableImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ShapeableImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ShapeableImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ShapeableImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.iv_pip;
      ShapeableImageView ivPip = ViewBindings.findChildViewById(rootView, id);
      if (ivPip == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ShapeableImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ShapeableImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sleep;
      ShapeableImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ShapeableImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      // iv_tool is the last lookup; if it alone is missing, all twelve earlier views were found
      // and then discarded before the throw.
      id = R.id.iv_tool;
      ShapeableImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new DlgTvRemoteMoreBinding((ConstraintLayout) rootView, ivAdSub, ivAvTv, ivChList, ivCross, ivIndex, ivInfo, ivInput, ivPip, ivReturn, ivSearch, ivSleep, ivSource, ivTool);
    }
    // Reached only after a break; getResourceName converts the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
