/*
 * Wraps an inflated layout and exposes its NuiButton, inner ConstraintLayout, ImageView and eight
 * TextViews as final fields, so callers reach them without repeating id lookups. Construction runs
 * one way: inflate loads the layout, bind looks up every child by id, and the private constructor
 * runs only once all eleven are found. A missing child ends binding with a NullPointerException
 * that names the absent resource, so an instance never holds a null view.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDialogKycWarningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NuiButton btnVerify;

    @NonNull
    public final ConstraintLayout clDialogContent;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private HomeDialogKycWarningBinding(@NonNull ConstraintLayout rootView, @NonNull NuiButton btnVerify,
            @NonNull ConstraintLayout clDialogContent, @NonNull ImageView ivSuccess, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6, @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.clDialogContent = clDialogContent;
        this.ivSuccess = ivSuccess;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogKycWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for, and the
        // view is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogKycWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. The
        // inflater never attaches the view; addView below does that, so attachToParent set to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.W, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on both the attached and the detached path, so the same missing-view check
        // applies either way.
        return bind(root);
    }

    @NonNull
    public static HomeDialogKycWarningBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null. If btnVerify and tv3 are both
            // missing, only the button's resource is named, and tv3 is never looked up.
            id = R.id.L;
            NuiButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.c0;
            ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (clDialogContent == null) {
                break missingId;
            }

            id = R.id.o3;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.V7;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.b8;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.c8;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.d8;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.e8;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.f8;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.b9;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.c9;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new HomeDialogKycWarningBinding((ConstraintLayout) rootView, btnVerify, clDialogContent, ivSuccess,
                    tv1, tv2, tv3, tv4, tv5, tv6, tvDialogContent, tvDialogTitle);
        }
        // id still holds the id that returned null, because each assignment happens just before
        // its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
