/*
 * Binds a layout with a NuiButton, two ImageViews, a LinearLayout, four TextViews and a plain View
 * under a ConstraintLayout root. inflate loads the layout, and bind resolves the nine children by
 * id in declaration order, constructing the binding only when none is null. A missing child aborts
 * with a NullPointerException carrying its resource name. The ids and field types match
 * HomeIncludeKycSteps1Binding exactly; only the inflated layout resource differs.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeIncludeKycSteps2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NuiButton btnVerifyIdentity;

    @NonNull
    public final ImageView ivStep1;

    @NonNull
    public final ImageView ivStep2;

    @NonNull
    public final LinearLayout lnlyTips;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    /**
     * Declared as a plain View, so the id may belong to any view class.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, after each view has passed its null check.
     */
    private HomeIncludeKycSteps2Binding(@NonNull ConstraintLayout rootView, @NonNull NuiButton btnVerifyIdentity,
            @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull LinearLayout lnlyTips,
            @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvTips1,
            @NonNull TextView tvTips2, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnVerifyIdentity = btnVerifyIdentity;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.lnlyTips = lnlyTips;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIncludeKycSteps2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent. The view is returned unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIncludeKycSteps2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater only for layout params. Attaching is done
        // separately, so attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.d0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIncludeKycSteps2Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The button is checked first. When the button and tvTips2 are both absent, the
            // message names the button and the lookups after it are skipped.
            id = R.id.M;
            NuiButton btnVerifyIdentity = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyIdentity == null) {
                break missingId;
            }

            id = R.id.m3;
            ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep1 == null) {
                break missingId;
            }

            id = R.id.n3;
            ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.M4;
            LinearLayout lnlyTips = ViewBindings.findChildViewById(rootView, id);
            if (lnlyTips == null) {
                break missingId;
            }

            id = R.id.Aa;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.Ba;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.Oa;
            TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            id = R.id.Pa;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            id = R.id.vb;
            // Any view type satisfies this lookup, so only the id's absence can fail it.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only after all nine lookups pass. The root must be a ConstraintLayout,
            // otherwise this cast throws a ClassCastException.
            return new HomeIncludeKycSteps2Binding((ConstraintLayout) rootView, btnVerifyIdentity, ivStep1, ivStep2,
                    lnlyTips, tvStep1, tvStep2, tvTips1, tvTips2, viewLine);
        }
        // id is the last one assigned, which is the id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
