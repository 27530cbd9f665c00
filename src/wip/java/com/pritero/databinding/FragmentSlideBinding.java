package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.airbnb.lottie.LottieAnimationView;
import com.elvishew.xlog.XLog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * One binding type reused for several layouts. classId tells them apart and must match the root's
 * real type, because getRoot casts by it. 0, 5 and unlisted values expect a LinearLayout; 1, 2 and
 * 4 a ConstraintLayout; 3 a MaterialCardView.
 */
public final class FragmentSlideBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps
    public final int classId;

    @NonNull
    public final ViewGroup rootView;

    /**
     * Typed as Object because the layouts put nested bindings as well as Views in these slots.
     * Callers must cast according to classId.
     */
    @NonNull
    public final Object slideDescription;

    @NonNull
    public final Object slideImage;

    @NonNull
    public final Object slideTitle;

    /**
     * classId comes from the caller. Passing 1, 2, 3 or 4 with this LinearLayout root makes
     * getRoot throw ClassCastException.
     */
    public FragmentSlideBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView slideDescription,
            @NonNull ShapeableImageView slideImage, @NonNull View slideTitle, int classId) {
        this.classId = classId;
        this.rootView = rootView;
        this.slideDescription = slideDescription;
        this.slideImage = slideImage;
        this.slideTitle = slideTitle;
    }

    /**
     * classId must be 1, 2 or 4 for getRoot to accept this root. Here slideTitle comes before
     * slideImage.
     */
    public FragmentSlideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewBinding slideDescription, @NonNull View slideTitle,
            @NonNull ViewGroup slideImage, int classId) {
        this.classId = classId;
        this.rootView = rootView;
        this.slideDescription = slideDescription;
        this.slideTitle = slideTitle;
        this.slideImage = slideImage;
    }

    public FragmentSlideBinding(@NonNull ConstraintLayout rootView, @NonNull ItemIptvBinding slideTitle,
            @NonNull FragmentHomeBinding slideImage, @NonNull MaterialTextView slideDescription) {
        this.classId = 2;
        this.rootView = rootView;
        this.slideTitle = slideTitle;
        this.slideImage = slideImage;
        this.slideDescription = slideDescription;
    }

    public FragmentSlideBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView slideImage,
            @NonNull MaterialCardView slideTitle, @NonNull MaterialTextView slideDescription) {
        this.classId = 3;
        this.rootView = rootView;
        this.slideImage = slideImage;
        this.slideTitle = slideTitle;
        this.slideDescription = slideDescription;
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (this.classId) {
            case 0: {
                LinearLayout linearLayout;
                // Both inner branches cast the same way, so only the outer case decides the
                // returned type.
                switch (this.classId) {
                    case 0:
                        linearLayout = (LinearLayout) this.rootView;
                        break;
                    default:
                        linearLayout = (LinearLayout) this.rootView;
                        break;
                }
                return linearLayout;
            }
            case 1:
                return getConstraintRoot();
            case 2:
                return getConstraintRoot();
            case 3:
                return (MaterialCardView) this.rootView;
            case 4:
                return getConstraintRoot();
            default: {
                LinearLayout linearLayout;
                switch (this.classId) {
                    case 0:
                        linearLayout = (LinearLayout) this.rootView;
                        break;
                    default:
                        linearLayout = (LinearLayout) this.rootView;
                        break;
                }
                return linearLayout;
            }
        }
    }

    @NonNull
    public final ConstraintLayout getConstraintRoot() {
        int i = this.classId;
        ViewGroup viewGroup = this.rootView;
        switch (i) {
            case 1:
                return (ConstraintLayout) viewGroup;
            case 2:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    @NonNull
    public static FragmentSlideBinding inflateSharedRemoteBrandsList(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.shared_remote_brands_list_layout, null, false);
        // i tracks the id being looked up, so the exception names the first view that was not
        // found.
        int i = R.id.i_empty_list;
        View emptyListView = XLog.findChildViewById(R.id.i_empty_list, rootView);
        if (emptyListView != null) {
            PhotoFileItemBinding emptyListBinding = PhotoFileItemBinding.bind$4(emptyListView);
            i = R.id.pb_shared_remote_list;
            LottieAnimationView progressView = (LottieAnimationView) XLog.findChildViewById(
                    R.id.pb_shared_remote_list, rootView);
            if (progressView != null) {

                i = R.id.rv_remote_list;

                RecyclerView remoteListView = (RecyclerView) XLog.findChildViewById(R.id.rv_remote_list, rootView);
                if (remoteListView != null) {
                    // Stored under classId 4. Through this constructor the empty-list binding goes
                    // to slideDescription, the progress animation to slideTitle and the list to
                    // slideImage.
                    return new FragmentSlideBinding((ConstraintLayout) rootView,
                            emptyListBinding, progressView, remoteListView, 4);
                }

            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentSlideBinding inflateSnackBar(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.snack_bar_layout, null, false);
        int i = R.id.error_tv;
        MaterialTextView errorView = (MaterialTextView) XLog.findChildViewById(R.id.error_tv, rootView);
        if (errorView != null) {
            i = R.id.iv_cancel_error;
            ShapeableImageView cancelView = (ShapeableImageView) XLog.findChildViewById(R.id.iv_cancel_error,
                    rootView);
            if (cancelView != null) {
                LinearLayout linearLayout = (LinearLayout) rootView;
                // Stored under classId 5, which getRoot's default branch treats as a LinearLayout.
                // The root itself also fills slideTitle.
                return new FragmentSlideBinding(

                        linearLayout, errorView, cancelView,
                        linearLayout, 5);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
