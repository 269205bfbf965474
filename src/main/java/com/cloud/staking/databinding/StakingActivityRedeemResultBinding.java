/*
 * Binds the fourteen named child views of one screen layout, under a ConstraintLayout root, into
 * final fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each view by ID in field order and constructs the holder only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.lottie.SuccessfulLottieView;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.staking.R;

/**
 * The public fields are final and non-null in every instance, since the private constructor is
 * reached only from bind after all checks pass.
 */
public final class StakingActivityRedeemResultBinding implements ViewBinding {
    public final NuiButton btnHistory;
    public final NuiButton btnWallet;
    public final ConstraintLayout clDate;
    public final AppCompatImageView ivAxis;
    public final SuccessfulLottieView ivResult;
    public final LinearLayout llApplicationSubmitted;
    private final ConstraintLayout rootView;
    public final NuiTitleBar titleBar;
    public final TextView tvApplicationSubmitted;
    public final TextView tvApplicationSubmittedValue;
    public final TextView tvRedemptionAmount;
    public final TextView tvResult;
    public final TextView tvReturnDate;
    public final TextView tvReturnDateValue;
    public final TextView tvWaitProcess;

    private StakingActivityRedeemResultBinding(ConstraintLayout rootView, NuiButton btnHistory, NuiButton btnWallet, ConstraintLayout clDate, AppCompatImageView ivAxis, SuccessfulLottieView ivResult, LinearLayout llApplicationSubmitted, NuiTitleBar titleBar, TextView tvApplicationSubmitted, TextView tvApplicationSubmittedValue, TextView tvRedemptionAmount, TextView tvResult, TextView tvReturnDate, TextView tvReturnDateValue, TextView tvWaitProcess) {
        this.rootView = rootView;
        this.btnHistory = btnHistory;
        this.btnWallet = btnWallet;
        this.clDate = clDate;
        this.ivAxis = ivAxis;
        this.ivResult = ivResult;
        this.llApplicationSubmitted = llApplicationSubmitted;
        this.titleBar = titleBar;
        this.tvApplicationSubmitted = tvApplicationSubmitted;
        this.tvApplicationSubmittedValue = tvApplicationSubmittedValue;
        this.tvRedemptionAmount = tvRedemptionAmount;
        this.tvResult = tvResult;
        this.tvReturnDate = tvReturnDate;
        this.tvReturnDateValue = tvReturnDateValue;
        this.tvWaitProcess = tvWaitProcess;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type rather than plain View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are ignored when inflating.
     */
    public static StakingActivityRedeemResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params, but attaching is done manually so bind gets the
     * layout root, not the parent. If attachToParent is true and parent is null, addView throws.
     * If bind fails, the root has already been added to parent.
     */
    public static StakingActivityRedeemResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress. A null result skips every remaining nested block and
     * leaves id on the view that was missing. Example: if btnHistory and btnWallet are found but
     * clDate is not, id still holds clDate's ID when the throw runs, and the eleven later views
     * are never looked up.
     */
    public static StakingActivityRedeemResultBinding bind(View rootView) {
        int id = R.id.h;
        // findChildViewById searches only the descendants of rootView and returns null when none
        // has the ID. A view with the ID but a different type fails the cast with
        // ClassCastException instead.
        NuiButton btnHistory = (NuiButton) ViewBindings.findChildViewById(rootView, id);
        if (btnHistory != null) {
            id = R.id.l;
            NuiButton btnWallet = (NuiButton) ViewBindings.findChildViewById(rootView, id);
            if (btnWallet != null) {
                id = R.id.n;
                ConstraintLayout clDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clDate != null) {
                    id = R.id.d0;
                    AppCompatImageView ivAxis = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivAxis != null) {
                        id = R.id.q0;
                        SuccessfulLottieView ivResult = (SuccessfulLottieView) ViewBindings.findChildViewById(rootView, id);
                        if (ivResult != null) {
                            id = R.id.B0;
                            LinearLayout llApplicationSubmitted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llApplicationSubmitted != null) {
                                // This is the same ID constant the locked-redeem and subscribe
                                // bindings use for their titleBar.
                                id = R.id.u1;
                                NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
                                if (titleBar != null) {
                                    id = R.id.C1;
                                    TextView tvApplicationSubmitted = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvApplicationSubmitted != null) {
                                        id = R.id.D1;
                                        TextView tvApplicationSubmittedValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvApplicationSubmittedValue != null) {
                                            // The same ID constant serves tvRedemptionAmount in
                                            // the locked-redeem binding.
                                            id = R.id.a3;
                                            TextView tvRedemptionAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvRedemptionAmount != null) {
                                                id = R.id.f3;
                                                TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvResult != null) {
                                                    id = R.id.g3;
                                                    TextView tvReturnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvReturnDate != null) {
                                                        id = R.id.h3;
                                                        TextView tvReturnDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvReturnDateValue != null) {
                                                            id = R.id.y3;
                                                            TextView tvWaitProcess = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvWaitProcess != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. Casting rootView throws
                                                                // ClassCastException if the layout root is not a
                                                                // ConstraintLayout.
                                                                return new StakingActivityRedeemResultBinding((ConstraintLayout) rootView, btnHistory, btnWallet, clDate, ivAxis, ivResult, llApplicationSubmitted, titleBar, tvApplicationSubmitted, tvApplicationSubmittedValue, tvRedemptionAmount, tvResult, tvReturnDate, tvReturnDateValue, tvWaitProcess);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry name of the ID that failed, or throws
        // Resources.NotFoundException if rootView's resources lack that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
