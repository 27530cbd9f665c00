// Stand-in for com.tbuonomo:dotsindicator (5.1.0 needs an unserved Compose BOM and Java 17): a row of page dots
// that follows a ViewPager2, the current page's dot drawn wider and in the accent colour.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class WormDotsIndicator extends LinearLayout {

    /**
     * Fixed colours: unlike the library, which reads dot colours from XML attributes such as
     * dotsColor, this stub never reads them.
     */
    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_DOT_COLOR = 0xFF1565C0;

    private ViewPager2 viewPager;

    public WormDotsIndicator(@NonNull Context context) {
        this(context, null);
    }

    public WormDotsIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page of the pager's adapter and follows the selected page. */
    public void setViewPager2(@NonNull ViewPager2 viewPager2) {
        viewPager = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The dot jumps on page selection only, whereas the library's worm follows the
                // drag as pages scroll.
                refreshDots();
            }
        });
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refreshDots();
                }
            });
        }
        refreshDots();
    }

    private void refreshDots() {
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        removeAllViews();
        int size = dp(8);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(size / 2f);
            shape.setColor(i == current ? SELECTED_DOT_COLOR : DOT_COLOR);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(i == current ? size * 3 : size, size);
            params.setMargins(dp(4), 0, dp(4), 0);
            addView(dot, params);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
