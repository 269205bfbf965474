/*
 * Binds a ConstraintLayout-rooted layout from R.layout.g0 that holds a tab strip and a ViewPager2
 * for a market list. inflate builds the tree, and bind looks up both children and fails if either
 * is absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.binance.home.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

public final class HomeIncludeMarketListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final KitTabLayout marketTabLayout;
    public final ViewPager2 marketVp;

    private HomeIncludeMarketListBinding(ConstraintLayout constraintLayout, KitTabLayout kitTabLayout, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.marketTabLayout = kitTabLayout;
        this.marketVp = viewPager2;
    }

    public static HomeIncludeMarketListBinding bind(View view) {
        // The tab layout is looked up first, so if both views are missing the message names
        // R.id.e5. i is reassigned before each lookup so the reported id always matches the failed
        // one.
        int i = R.id.e5;
        // The cast throws ClassCastException, not the missing-view exception, if the id resolves
        // to a view of another type.
        KitTabLayout kitTabLayout = (KitTabLayout) ViewBindings.findChildViewById(view, i);
        if (kitTabLayout != null) {
            i = R.id.b5;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
            if (viewPager2 != null) {
                // The root is cast to ConstraintLayout, so binding a view with a different root
                // type fails here.
                return new HomeIncludeMarketListBinding((ConstraintLayout) view, kitTabLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HomeIncludeMarketListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HomeIncludeMarketListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.g0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
