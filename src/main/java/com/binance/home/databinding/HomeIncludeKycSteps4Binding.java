/*
 * Binds a layout with a NuiButton, a LinearLayout and two TextViews under a ConstraintLayout root,
 * using the same four ids and field types as HomeIncludeKycSteps3Binding but a different layout
 * resource. inflate loads the layout and bind resolves the children by id in order. bind either
 * returns a binding with all four views or throws a NullPointerException naming the first one
 * missing.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeIncludeKycSteps4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NuiButton btnVerifyIdentity;

    @NonNull
    public final LinearLayout lnlyTips;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    /**
     * Private, so instances come only through bind, after each view has passed its null check.
     */
    private HomeIncludeKycSteps4Binding(@NonNull ConstraintLayout rootView, @NonNull NuiButton btnVerifyIdentity,
            @NonNull LinearLayout lnlyTips, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
        this.rootView = rootView;
        this.btnVerifyIdentity = btnVerifyIdentity;
        this.lnlyTips = lnlyTips;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIncludeKycSteps4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned unattached and without container-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIncludeKycSteps4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives the parent only for layout params and never attaches the view.
        // attachToParent set to true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.f0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIncludeKycSteps4Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // Lookups follow field order. If the button and tvTips2 are both missing, the button's
            // id is reported and the remaining lookups are skipped.
            id = R.id.M;
            NuiButton btnVerifyIdentity = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifyIdentity == null) {
                break missingId;
            }

            id = R.id.M4;
            LinearLayout lnlyTips = ViewBindings.findChildViewById(rootView, id);
            if (lnlyTips == null) {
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

            // Runs only once all four children are present. The inflated root must be a
            // ConstraintLayout, otherwise the cast throws a ClassCastException.
            return new HomeIncludeKycSteps4Binding((ConstraintLayout) rootView, btnVerifyIdentity, lnlyTips,
                    tvTips1, tvTips2);
        }
        // id is the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
