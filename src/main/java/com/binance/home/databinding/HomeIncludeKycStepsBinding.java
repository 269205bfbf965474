/*
 * Binds a layout inflated from R.layout.b0 with a FrameLayout root that includes four step
 * sub-layouts, each wrapped in its own step binding. inflate builds the view tree and passes it to
 * bind. bind looks up the four included roots in order and binds each one before moving to the
 * next. The result holds only these references and the root.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class HomeIncludeKycStepsBinding implements ViewBinding {
    public final HomeIncludeKycSteps1Binding includeKycStep1;
    public final HomeIncludeKycSteps2Binding includeKycStep2;
    public final HomeIncludeKycSteps3Binding includeKycStep3;
    public final HomeIncludeKycSteps4Binding includeKycStep4;
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, and bind calls it only after every lookup has
     * succeeded.
     */
    private HomeIncludeKycStepsBinding(FrameLayout frameLayout, HomeIncludeKycSteps1Binding homeIncludeKycSteps1Binding, HomeIncludeKycSteps2Binding homeIncludeKycSteps2Binding, HomeIncludeKycSteps3Binding homeIncludeKycSteps3Binding, HomeIncludeKycSteps4Binding homeIncludeKycSteps4Binding) {
        this.rootView = frameLayout;
        this.includeKycStep1 = homeIncludeKycSteps1Binding;
        this.includeKycStep2 = homeIncludeKycSteps2Binding;
        this.includeKycStep3 = homeIncludeKycSteps3Binding;
        this.includeKycStep4 = homeIncludeKycSteps4Binding;
    }

    public static HomeIncludeKycStepsBinding bind(View view) {
        // i holds the id of the lookup in progress, so the exception below names the first view
        // found missing. For example, if R.id.e2 and R.id.f2 are present but R.id.g2 is absent, i
        // becomes i3 and the message carries the resource name of R.id.g2.
        int i = R.id.e2;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            // Each step binding is built before the next lookup, so a required view missing inside
            // step 1 throws from that nested bind even when later steps are also absent.
            HomeIncludeKycSteps1Binding bind = HomeIncludeKycSteps1Binding.bind(findChildViewById);
            int i2 = R.id.f2;
            View findChildViewById2 = ViewBindings.findChildViewById(view, i2);
            if (findChildViewById2 != null) {
                HomeIncludeKycSteps2Binding bind2 = HomeIncludeKycSteps2Binding.bind(findChildViewById2);
                int i3 = R.id.g2;
                View findChildViewById3 = ViewBindings.findChildViewById(view, i3);
                if (findChildViewById3 != null) {
                    HomeIncludeKycSteps3Binding bind3 = HomeIncludeKycSteps3Binding.bind(findChildViewById3);
                    int i4 = R.id.h2;
                    View findChildViewById4 = ViewBindings.findChildViewById(view, i4);
                    if (findChildViewById4 != null) {
                        return new HomeIncludeKycStepsBinding((FrameLayout) view, bind, bind2, bind3, HomeIncludeKycSteps4Binding.bind(findChildViewById4));
                    }
                    i = i4;
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HomeIncludeKycStepsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HomeIncludeKycStepsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false, so a given parent only supplies layout parameters. The
        // view is attached by hand below when z is true, and is bound the same way in either case.
        View inflate = layoutInflater.inflate(R.layout.b0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
