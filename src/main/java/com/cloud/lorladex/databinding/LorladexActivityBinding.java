/*
 * Inflates or wraps the activity layout and gathers its three required children, a bottom
 * navigation bar, a frame container and a title bar, into one immutable holder. Both inflate
 * overloads end in bind(), which builds the holder only when every lookup succeeds and throws
 * otherwise.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lorladex.R;
import com.cloud.lorladex.view.BottomNavigation;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of lorladex_activity, looked up once in bind() so callers need not search the
 * hierarchy again.
 */
public final class LorladexActivityBinding implements ViewBinding {
    public final BottomNavigation bottomNavigation;
    public final FrameLayout flContainer;
    /**
     * The layout root, cast to ConstraintLayout in bind(); getRoot() returns it.
     */
    private final ConstraintLayout rootView;
    public final NuiTitleBar titleBar;

    private LorladexActivityBinding(ConstraintLayout rootView, BottomNavigation bottomNavigation2, FrameLayout flContainer2, NuiTitleBar titleBar2) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation2;
        this.flContainer = flContainer2;
        this.titleBar = titleBar2;
    }

    @Override // z4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LorladexActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    public static LorladexActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is always passed here, and attaching is done by addView below, so root is the
        // inflated layout and not the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.lorladex_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LorladexActivityBinding bind(View rootView) {
        // id is reassigned before each lookup so that the error message names the first view that
        // is missing. Example: if fl_container is absent, id still holds R.id.fl_container when
        // the exception is thrown.
        int id = R.id.bottom_navigation;
        BottomNavigation bottomNavigation2 = (BottomNavigation) ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation2 != null) {
            id = R.id.fl_container;
            FrameLayout flContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContainer2 != null) {
                id = R.id.title_bar;
                NuiTitleBar titleBar2 = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar2 != null) {
                    // The cast requires the root to be a ConstraintLayout; any other type raises
                    // ClassCastException.
                    return new LorladexActivityBinding((ConstraintLayout) rootView, bottomNavigation2, flContainer2, titleBar2);
                }
            }
        }
        // Reached only after a lookup returns null. getResourceName converts the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
