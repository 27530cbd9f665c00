package com.pritero.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the IR remote list screen's views. The root is always a ConstraintLayout, so getRoot
 * returns it without a cast.
 */
public final class FragmentIRRemoteListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An included layout, kept as its own binding type rather than as a single View.
     */
    @NonNull
    public final PhotoFileItemBinding iEmptyList;

    @NonNull
    public final ProgressBar pbIrRemoteList;

    @NonNull
    public final RecyclerView rvIrRemotes;

    public FragmentIRRemoteListBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhotoFileItemBinding iEmptyList, @NonNull ProgressBar pbIrRemoteList,
            @NonNull RecyclerView rvIrRemotes, int classId) {
        this.rootView = rootView;
        this.iEmptyList = iEmptyList;
        this.pbIrRemoteList = pbIrRemoteList;
        this.rvIrRemotes = rvIrRemotes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
