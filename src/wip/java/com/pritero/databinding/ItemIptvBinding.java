package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.airbnb.lottie.LottieAnimationView;
import com.elvishew.xlog.XLog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * One class serves several layouts. classId records which constructor built it and decides what
 * type getRoot casts rootView to. Fields are typed View or Object because their concrete types
 * depend on that id.
 */
public final class ItemIptvBinding implements ViewBinding {
  public final int classId;

  public final ViewGroup rootView;

  public final View root;

  public final Object ivArrow;

  public final View ivItem;

  public final View tvName;

  public final View tvUrl;

  /**
   * The caller supplies classId and must make it match the real root type. A mismatch makes
   * getRoot throw ClassCastException.
   */
  public ItemIptvBinding(@NonNull ViewGroup rootView, @NonNull View root,
      @NonNull Object ivArrow, @NonNull View ivItem, @NonNull View tvName,
      @NonNull View tvUrl, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  /**
   * Same as the constructor above, but ivArrow and ivItem come before root. Positional calls must
   * follow this order.
   */
  public ItemIptvBinding(@NonNull ViewGroup rootView, @NonNull ShapeableImageView ivArrow,
      @NonNull ShapeableImageView ivItem, @NonNull ViewGroup root, @NonNull MaterialTextView tvName,
      @NonNull View tvUrl, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.root = root;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  /**
   * classId 8 has no case of its own, so getRoot uses the default branch and casts rootView to
   * MaterialCardView. Here tvUrl holds a ConstraintLayout.
   */
  public ItemIptvBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout tvUrl,
      @NonNull MaterialCardView root, @NonNull ShapeableImageView ivArrow,
      @NonNull ShapeableImageView ivItem, @NonNull MaterialTextView tvName) {
    classId = 8;
    this.rootView = rootView;
    this.tvUrl = tvUrl;
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.tvName = tvName;
  }

  /**
   * classId 7: a card root holding two buttons in ivArrow and ivItem, with the edit text in tvUrl.
   * This is the shape that inflate builds.
   */
  public ItemIptvBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton ivArrow,
      @NonNull MaterialButton ivItem, @NonNull MaterialCardView root,
      @NonNull AppCompatEditText tvUrl, @NonNull MaterialTextView tvName) {
    classId = 7;
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.root = root;
    this.tvUrl = tvUrl;
    this.tvName = tvName;
  }

  /**
   * classId 2: a ConstraintLayout root. root holds a MaterialButton, and tvUrl holds a
   * bottom-sheet drag handle.
   */
  public ItemIptvBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton root,
      @NonNull MaterialButton ivArrow, @NonNull ConstraintLayout ivItem,
      @NonNull BottomSheetDragHandleView tvUrl, @NonNull MaterialTextView tvName) {
    classId = 2;
    this.rootView = rootView;
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.tvUrl = tvUrl;
    this.tvName = tvName;
  }

  /**
   * classId 6: a ConstraintLayout root. root holds a Lottie animation, and ivItem holds a radio
   * button.
   */
  public ItemIptvBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivArrow,
      @NonNull LottieAnimationView root, @NonNull MaterialRadioButton ivItem,
      @NonNull MaterialTextView tvName, @NonNull View tvUrl) {
    classId = 6;
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.root = root;
    this.ivItem = ivItem;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Ids 0 and 7, and any id not listed (such as 8), give a card root. Ids 1, 2, 4, 5 and 6 give
    // a ConstraintLayout, and 3 gives a LinearLayout. A constructor with a new id needs a matching
    // case here.
    switch (classId) {
      case 0: return getRootCard();
      case 1: return getRootConstraint();
      case 2: return getRootConstraint();
      case 3: return (LinearLayout) rootView;
      case 4: return getRootConstraint();
      case 5: return getRootConstraint();
      case 6: return getRootConstraint();
      case 7: return getRootCard();
      default: return getRootCard();
    }
  }

  /**
   * Every branch casts the same way. This throws ClassCastException when rootView is not a
   * MaterialCardView, for example with classId 2.
   */
  @NonNull
  public MaterialCardView getRootCard() {
    final MaterialCardView rootView;
    switch (classId) {
      case 0: rootView = (MaterialCardView) this.rootView; break;
      default: rootView = (MaterialCardView) this.rootView; break;
    }
    return rootView;
  }

  /**
   * Every branch casts to ConstraintLayout. Calling this on a card root, such as classId 7, throws
   * ClassCastException.
   */
  @NonNull
  public ConstraintLayout getRootConstraint() {
    final ConstraintLayout rootView;
    switch (classId) {
      case 1: rootView = (ConstraintLayout) this.rootView; break;
      case 2: rootView = (ConstraintLayout) this.rootView; break;
      case 4: rootView = (ConstraintLayout) this.rootView; break;
      case 5: rootView = (ConstraintLayout) this.rootView; break;
      default: rootView = (ConstraintLayout) this.rootView; break;
    }
    return rootView;
  }

  /**
   * Two labelled blocks choose the resources for the error message. break missingId names an id
   * looked up in rootView. break missingChildId names an id looked up inside bannerShimmerDefault.
   * id and childId hold the last id tried, so the NullPointerException names the first missing
   * view.
   */
  @NonNull
  public static ItemIptvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) XLog.findChildViewById(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_shimmer_default;
      View bannerShimmerDefault = XLog.findChildViewById(id, rootView);
      if (bannerShimmerDefault == null) {
        break missingId;
      }

      // Children of the included shimmer layout are looked up inside it
      int childId;
      missingChildId: {
        childId = R.id.ad_app_icon_shimmer;
        View adAppIconShimmer = XLog.findChildViewById(childId, bannerShimmerDefault);
        if (adAppIconShimmer == null) {
          break missingChildId;
        }

        childId = R.id.ad_body_shimmer;
        TextView adBodyShimmer = (TextView) XLog.findChildViewById(childId, bannerShimmerDefault);
        if (adBodyShimmer == null) {
          break missingChildId;
        }

        childId = R.id.ad_call_to_action_shimmer;
        View adCallToActionShimmer = XLog.findChildViewById(childId, bannerShimmerDefault);
        if (adCallToActionShimmer == null) {
          break missingChildId;
        }

        childId = R.id.ad_headline_shimmer;
        TextView adHeadlineShimmer = (TextView) XLog.findChildViewById(childId, bannerShimmerDefault);
        if (adHeadlineShimmer == null) {
          break missingChildId;
        }
        // The four shimmer children are wrapped in their own binding with classId 1.
        // bannerShimmerDefault must therefore be a ConstraintLayout.
        DlgLoadingBinding bindingBannerShimmerDefault = new DlgLoadingBinding(
            (ConstraintLayout) bannerShimmerDefault, adAppIconShimmer, adBodyShimmer,
            adCallToActionShimmer, adHeadlineShimmer, 1);

        // Lookups return to rootView, so a miss from here on breaks to the outer block and is
        // reported against rootView.
        id = R.id.banner_shimmer_large;
        View bannerShimmerLarge = XLog.findChildViewById(id, rootView);
        if (bannerShimmerLarge == null) {
          break missingId;
        }

        id = R.id.banner_shimmer_rectangle;
        View bannerShimmerRectangle = XLog.findChildViewById(id, rootView);
        if (bannerShimmerRectangle == null) {
          break missingId;
        }

        id = R.id.shimmer_view_container;
        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) XLog.findChildViewById(id, rootView);
        if (shimmerViewContainer == null) {
          break missingId;
        }

        // Uses the generic constructor with classId 1, so getRoot will cast to ConstraintLayout.
        // The nested shimmer binding goes into ivArrow, which is why that field is an Object.
        return new ItemIptvBinding((ConstraintLayout) rootView, adContainer, bindingBannerShimmerDefault, bannerShimmerLarge, bannerShimmerRectangle, shimmerViewContainer, 1);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(bannerShimmerDefault.getResources().getResourceName(childId)));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params written on the XML root are not applied. The caller must
    // attach the returned root itself.
    View root = inflater.inflate(R.layout.pair_device_dialog, null, false);

    int id;
    missingId: {
      id = R.id.btn_negative;
      MaterialButton btnNegative = (MaterialButton) XLog.findChildViewById(id, root);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = (MaterialButton) XLog.findChildViewById(id, root);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cv_et_pin_code_container;
      MaterialCardView cvEtPinCodeContainer = (MaterialCardView) XLog.findChildViewById(id, root);
      if (cvEtPinCodeContainer == null) {
        break missingId;
      }

      id = R.id.et_input_field;
      AppCompatEditText etInputField = (AppCompatEditText) XLog.findChildViewById(id, root);
      if (etInputField == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MaterialTextView tvDialogTitle = (MaterialTextView) XLog.findChildViewById(id, root);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The card constructor fixes classId at 7, so getRoot returns the MaterialCardView.
      return new ItemIptvBinding((MaterialCardView) root, btnNegative, btnPositive, cvEtPinCodeContainer, etInputField, tvDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
