/*
 * Serves as the binding type for two different view trees. inflate inflates fragment_home and
 * passes it to bindHome, which finds eight children, including a tab layout, a ViewPager2 and a
 * nested layout wrapped as DlgAddRemoteBinding, and builds a classId 0 instance. bind instead
 * expects a FrameLayout root with a title container, a MediaRouteButton and several image views,
 * and builds a classId 2 instance whose fields hold those widgets. Because the same fields hold
 * different widget types depending on the factory, several are typed as View or Object, and
 * getRoot reads classId to find the true root.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * bindHome sets 0, the second constructor 1 and bind 2. getRoot returns rootView for 0 and 1,
     * and clRoot for any other value.
     */
    public final int classId;

    /**
     * Holds cl_root for bindHome instances but the whole FrameLayout root for bind instances,
     * which is why getRoot returns it for classId 2.
     */
    @NonNull
    public final View clRoot;

    @NonNull
    public final ShapeableImageView ivEmptyRemote;

    /**
     * Typed as Object because bindHome stores a DlgAddRemoteBinding here, bind stores a
     * MediaRouteButton (iv_cast), and the second constructor stores a ShapeableImageView.
     */
    @NonNull
    public final Object iAddRemote;

    /**
     * Holds the floating action button for bindHome instances and fl_tv_title_container for bind
     * instances.
     */
    @NonNull
    public final View fabAddRemote;

    @NonNull
    public final View svEmpty;

    @NonNull
    public final View tlRemote;

    @NonNull
    public final View vpRemote;

    @NonNull
    public final MaterialTextView tvWifiTitle;

    /**
     * Used by bindHome; sets classId 0.
     */
    public FragmentHomeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull FloatingActionButton fabAddRemote,
            @NonNull DlgAddRemoteBinding iAddRemote,
            @NonNull ShapeableImageView ivEmptyRemote,
            @NonNull ScrollView svEmpty,
            @NonNull TabLayout tlRemote,
            @NonNull MaterialTextView tvWifiTitle,
            @NonNull ViewPager2 vpRemote) {
        classId = 0;
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.fabAddRemote = fabAddRemote;
        this.iAddRemote = iAddRemote;
        this.ivEmptyRemote = ivEmptyRemote;
        this.svEmpty = svEmpty;
        this.tlRemote = tlRemote;
        this.tvWifiTitle = tvWifiTitle;
        this.vpRemote = vpRemote;
    }

    /**
     * Sets classId 1, so getRoot returns rootView; the widget types here differ from those of both
     * factories.
     */
    public FragmentHomeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivEmptyRemote,
            @NonNull ShapeableImageView clRoot,
            @NonNull MaterialCardView fabAddRemote,
            @NonNull ShapeableImageView iAddRemote,
            @NonNull ShapeableImageView svEmpty,
            @NonNull MaterialTextView tvWifiTitle,
            @NonNull MaterialTextView tlRemote,
            @NonNull MaterialTextView vpRemote) {
        classId = 1;
        this.rootView = rootView;
        this.ivEmptyRemote = ivEmptyRemote;
        this.clRoot = clRoot;
        this.fabAddRemote = fabAddRemote;
        this.iAddRemote = iAddRemote;
        this.svEmpty = svEmpty;
        this.tvWifiTitle = tvWifiTitle;
        this.tlRemote = tlRemote;
        this.vpRemote = vpRemote;
    }

    /**
     * Used by bind: the first argument is the root itself, and the second, stored as rootView, is
     * the cl_container child. classId 2 makes getRoot return clRoot.
     */
    public FragmentHomeBinding(
            @NonNull FrameLayout clRoot,
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fabAddRemote,
            @NonNull ShapeableImageView ivEmptyRemote,
            @NonNull MediaRouteButton iAddRemote,
            @NonNull ShapeableImageView svEmpty,
            @NonNull ShapeableImageView tlRemote,
            @NonNull ShapeableImageView vpRemote,
            @NonNull MaterialTextView tvWifiTitle) {
        classId = 2;
        this.clRoot = clRoot;
        this.rootView = rootView;
        this.fabAddRemote = fabAddRemote;
        this.ivEmptyRemote = ivEmptyRemote;
        this.iAddRemote = iAddRemote;
        this.svEmpty = svEmpty;
        this.tlRemote = tlRemote;
        this.vpRemote = vpRemote;
        this.tvWifiTitle = tvWifiTitle;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // bind handles a different layout from inflate. Its root must be a FrameLayout containing
        // cl_container, fl_tv_title_container, iv_back, iv_cast, iv_help, iv_refresh,
        // iv_slide_show and tv_title, checked in that order.
        int id = R.id.cl_container;
        ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clContainer != null) {
            id = R.id.fl_tv_title_container;
            FrameLayout flTvTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTvTitleContainer != null) {
                id = R.id.iv_back;
                ShapeableImageView ivBack = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.iv_cast;
                    MediaRouteButton ivCast = (MediaRouteButton) ViewBindings.findChildViewById(rootView, id);
                    if (ivCast != null) {
                        id = R.id.iv_help;
                        ShapeableImageView ivHelp = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivHelp != null) {
                            id = R.id.iv_refresh;
                            ShapeableImageView ivRefresh = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivRefresh != null) {
                                id = R.id.iv_slide_show;
                                ShapeableImageView ivSlideShow = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivSlideShow != null) {
                                    id = R.id.tv_title;
                                    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // Field mapping for this layout: iv_back goes to
                                        // ivEmptyRemote, iv_cast to iAddRemote, iv_help to
                                        // svEmpty, iv_refresh to tlRemote, iv_slide_show to
                                        // vpRemote and tv_title to tvWifiTitle. The root cast
                                        // throws ClassCastException if the root is not a
                                        // FrameLayout.
                                        return new FragmentHomeBinding(
                                                (FrameLayout) rootView,
                                                clContainer,
                                                flTvTitleContainer,
                                                ivBack,
                                                ivCast,
                                                ivHelp,
                                                ivRefresh,
                                                ivSlideShow,
                                                tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each nested if leaves id at the lookup that returned null; for example, id is
        // R.id.iv_help when the first four views exist but iv_help does not.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bindHome receives the inflated root itself. addView attaches it
        // afterwards when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate goes through bindHome, not bind, so inflated instances always have classId 0.
        return bindHome(root);
    }

    /**
     * Binds fragment_home (id 0); i_add_remote is wrapped in its own DlgAddRemoteBinding.
     */
    @NonNull
    public static FragmentHomeBinding bindHome(@NonNull View rootView) {
        // id is set before each lookup, so the exception names the first missing view.
        int id;
        // A failed lookup breaks out of this labeled block to the throw; the constructor call is
        // reached only when all eight views are found.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.fab_add_remote;
            FloatingActionButton fabAddRemote = ViewBindings.findChildViewById(rootView, id);
            if (fabAddRemote == null) {
                break missingId;
            }

            id = R.id.i_add_remote;
            View iAddRemote = ViewBindings.findChildViewById(rootView, id);
            if (iAddRemote == null) {
                break missingId;
            }
            // The nested binding is built right after its view is found and before the five
            // remaining lookups, so anything it throws surfaces before those ids are checked.
            DlgAddRemoteBinding binding_iAddRemote = DlgAddRemoteBinding.bind(iAddRemote);

            id = R.id.iv_empty_remote;
            ShapeableImageView ivEmptyRemote = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyRemote == null) {
                break missingId;
            }

            id = R.id.sv_empty;
            ScrollView svEmpty = ViewBindings.findChildViewById(rootView, id);
            if (svEmpty == null) {
                break missingId;
            }

            id = R.id.tl_remote;
            TabLayout tlRemote = ViewBindings.findChildViewById(rootView, id);
            if (tlRemote == null) {
                break missingId;
            }

            id = R.id.tv_wifi_title;
            MaterialTextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiTitle == null) {
                break missingId;
            }

            id = R.id.vp_remote;
            ViewPager2 vpRemote = ViewBindings.findChildViewById(rootView, id);
            if (vpRemote == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; it fills rootView, while cl_root fills clRoot.
            return new FragmentHomeBinding((ConstraintLayout) rootView, clRoot, fabAddRemote,
                    binding_iAddRemote, ivEmptyRemote, svEmpty, tlRemote, tvWifiTitle, vpRemote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // For example, a bind instance has classId 2 and returns clRoot, the FrameLayout it was
        // bound from, because its rootView field holds the cl_container child instead.
        switch (this.classId) {
            case 0: return rootView;
            case 1: return rootView;
            default: return (FrameLayout) clRoot;
        }
    }
}
