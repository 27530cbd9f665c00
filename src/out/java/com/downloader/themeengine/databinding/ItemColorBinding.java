/*
 * View binding that pairs a ConstraintLayout with a CircleImageView. getRoot returns the layout,
 * so both can be attached as one unit.
 */
package com.downloader.themeengine.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quickersilver.themeengine.CircleImageView;

public final class ItemColorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CircleImageView colorView;

    public ItemColorBinding(ConstraintLayout rootView, CircleImageView colorView) {
        this.rootView = rootView;
        this.colorView = colorView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
