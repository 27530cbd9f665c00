/*
 * Builds the remote selection screen's binding in one step. It inflates the layout, finds the
 * search include, tab strip and pager, and wraps the search include in its own binding.
 */
package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_remote_selection: the search bar, the TV/AC tabs and their pager.
 */
public final class FragmentRemoteSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchBarLayoutBinding iSearch;

  @NonNull
  public final TabLayout tlRemoteSelection;

  @NonNull
  public final ViewPager2 vpRemoteSelection;

  public FragmentRemoteSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBarLayoutBinding iSearch, @NonNull TabLayout tlRemoteSelection,
      @NonNull ViewPager2 vpRemoteSelection) {
    this.rootView = rootView;
    this.iSearch = iSearch;
    this.tlRemoteSelection = tlRemoteSelection;
    this.vpRemoteSelection = vpRemoteSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout params from a container.
    View rootView = inflater.inflate(R.layout.fragment_remote_selection, null, false);
    // Lookups use findViewById, which also matches the root, and the results go straight to the
    // constructor with no missing-id message. The root must be a LinearLayout for the cast to
    // succeed.
    return new FragmentRemoteSelectionBinding((LinearLayout) rootView,
        SearchBarLayoutBinding.bind(rootView.findViewById(R.id.i_search)),
        rootView.findViewById(R.id.tl_remote_selection), rootView.findViewById(R.id.vp_remote_selection));
  }
}
