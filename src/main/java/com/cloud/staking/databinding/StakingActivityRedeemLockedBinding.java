/*
 * Turns one inflated screen layout into a typed holder of twenty-seven child views plus its
 * ConstraintLayout root, so callers reach widgets through fields instead of repeated findViewById
 * calls. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * every view by resource ID in a fixed order and builds the holder only once all of them are
 * found. A missing view stops the search at the first gap and raises a NullPointerException naming
 * that ID. The holder keeps no other state: its fields are final and assigned once, so each
 * inflated view tree needs its own binding.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.staking.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every public field is non-null in any instance, because bind only calls the constructor
 * after all lookups succeed.
 */
public final class StakingActivityRedeemLockedBinding implements ViewBinding {
    public final NuiButton btnConfirm;
    public final ConstraintLayout clSummary;
    /**
     * This field and groupReward are ConstraintLayout Groups. Setting a Group's visibility applies
     * to all the views it references, so each one shows or hides a set of views in one call rather
     * than view by view.
     */
    public final Group groupEstTotalReward;
    public final Group groupReward;
    public final NuiImgCheckBox ivAgreement;
    public final AppCompatImageView ivTimeAxis;
    public final LinearLayout llPrompt;
    /**
     * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final NuiTitleBar titleBar;
    public final TextView tvAgreement;
    public final TextView tvEarnedInterest;
    public final TextView tvEarnedInterestValue;
    public final TextView tvEstTotalReward;
    public final TextView tvEstTotalRewardValue;
    public final TextView tvPayExtraAsset;
    public final TextView tvPrincipalAmount;
    public final TextView tvPrincipalAmountValue;
    public final TextView tvPrompt;
    public final TextView tvRedemptionAmount;
    public final TextView tvRedemptionAmountValue;
    public final TextView tvRedemptionAmountValueUnit;
    public final TextView tvRedemptionArrival;
    public final TextView tvRedemptionArrivalValue;
    public final TextView tvSubmissionDate;
    public final TextView tvSubmissionDateValue;
    public final TextView tvSummary;
    public final View viewMinus;
    public final View viewTopDivider;

    /**
     * Private, so bind is the only way to create an instance, which keeps the all-views-present
     * guarantee. The arguments are stored as given, with no checks of their own.
     */
    private StakingActivityRedeemLockedBinding(ConstraintLayout rootView, NuiButton btnConfirm, ConstraintLayout clSummary, Group groupEstTotalReward, Group groupReward, NuiImgCheckBox ivAgreement, AppCompatImageView ivTimeAxis, LinearLayout llPrompt, NuiTitleBar titleBar, TextView tvAgreement, TextView tvEarnedInterest, TextView tvEarnedInterestValue, TextView tvEstTotalReward, TextView tvEstTotalRewardValue, TextView tvPayExtraAsset, TextView tvPrincipalAmount, TextView tvPrincipalAmountValue, TextView tvPrompt, TextView tvRedemptionAmount, TextView tvRedemptionAmountValue, TextView tvRedemptionAmountValueUnit, TextView tvRedemptionArrival, TextView tvRedemptionArrivalValue, TextView tvSubmissionDate, TextView tvSubmissionDateValue, TextView tvSummary, View viewMinus, View viewTopDivider) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clSummary = clSummary;
        this.groupEstTotalReward = groupEstTotalReward;
        this.groupReward = groupReward;
        this.ivAgreement = ivAgreement;
        this.ivTimeAxis = ivTimeAxis;
        this.llPrompt = llPrompt;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.tvEarnedInterest = tvEarnedInterest;
        this.tvEarnedInterestValue = tvEarnedInterestValue;
        this.tvEstTotalReward = tvEstTotalReward;
        this.tvEstTotalRewardValue = tvEstTotalRewardValue;
        this.tvPayExtraAsset = tvPayExtraAsset;
        this.tvPrincipalAmount = tvPrincipalAmount;
        this.tvPrincipalAmountValue = tvPrincipalAmountValue;
        this.tvPrompt = tvPrompt;
        this.tvRedemptionAmount = tvRedemptionAmount;
        this.tvRedemptionAmountValue = tvRedemptionAmountValue;
        this.tvRedemptionAmountValueUnit = tvRedemptionAmountValueUnit;
        this.tvRedemptionArrival = tvRedemptionArrival;
        this.tvRedemptionArrivalValue = tvRedemptionArrivalValue;
        this.tvSubmissionDate = tvSubmissionDate;
        this.tvSubmissionDateValue = tvSubmissionDateValue;
        this.tvSummary = tvSummary;
        this.viewMinus = viewMinus;
        this.viewTopDivider = viewTopDivider;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
     * constraint-specific API on the root without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so LayoutInflater ignores the root's layout_ attributes because there is
     * no parent to build layout params from. Use the three-argument form when the view will sit
     * inside a known ViewGroup.
     */
    public static StakingActivityRedeemLockedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, this throws NullPointerException at addView,
     * since parent is used there without a check.
     */
    public static StakingActivityRedeemLockedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A non-null parent still supplies layout params
        // for the root, and attaching is done by hand below. This way bind receives the inflated
        // root itself rather than the parent, which inflate would return when attaching.
        View root = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception leaves the root
        // already inside parent.
        return bind(root);
    }

    /**
     * Nests one null check per view in field order. When a lookup returns null, control falls out
     * of every enclosing if to the throw at the end. Example: if the first four views resolve but
     * groupReward's lookup returns null, id still holds that ID when the throw runs, and nothing
     * after it is looked up. So only the first gap is reported, even when several views are
     * missing.
     */
    public static StakingActivityRedeemLockedBinding bind(View rootView) {
        // One variable is reassigned before every lookup instead of using a separate constant per
        // view, because the failure path after the nested ifs needs the ID of whichever lookup
        // failed.
        int id = R.id.g;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when none has the ID. If a view with the ID exists but has another type, the cast
        // throws ClassCastException rather than yielding null.
        NuiButton btnConfirm = (NuiButton) ViewBindings.findChildViewById(rootView, id);
        // Every nesting level below repeats this pattern: assign id, look up, test for null.
        // Reordering the levels changes which view is reported when several are missing.
        if (btnConfirm != null) {
            id = R.id.o;
            ConstraintLayout clSummary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSummary != null) {
                id = R.id.M;
                Group groupEstTotalReward = (Group) ViewBindings.findChildViewById(rootView, id);
                if (groupEstTotalReward != null) {
                    id = R.id.T;
                    Group groupReward = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (groupReward != null) {
                        id = R.id.X;
                        NuiImgCheckBox ivAgreement = (NuiImgCheckBox) ViewBindings.findChildViewById(rootView, id);
                        if (ivAgreement != null) {
                            id = R.id.t0;
                            AppCompatImageView ivTimeAxis = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivTimeAxis != null) {
                                id = R.id.G0;
                                LinearLayout llPrompt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llPrompt != null) {
                                    id = R.id.u1;
                                    // The same ID constant is used for titleBar in the result and
                                    // subscribe bindings as well.
                                    NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
                                    if (titleBar != null) {
                                        id = R.id.y1;
                                        TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvAgreement != null) {
                                            id = R.id.Z1;
                                            TextView tvEarnedInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvEarnedInterest != null) {
                                                id = R.id.a2;
                                                TextView tvEarnedInterestValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvEarnedInterestValue != null) {
                                                    id = R.id.b2;
                                                    TextView tvEstTotalReward = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvEstTotalReward != null) {
                                                        id = R.id.c2;
                                                        TextView tvEstTotalRewardValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvEstTotalRewardValue != null) {
                                                            id = R.id.T2;
                                                            TextView tvPayExtraAsset = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPayExtraAsset != null) {
                                                                id = R.id.V2;
                                                                TextView tvPrincipalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPrincipalAmount != null) {
                                                                    id = R.id.W2;
                                                                    TextView tvPrincipalAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPrincipalAmountValue != null) {
                                                                        id = R.id.X2;
                                                                        TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvPrompt != null) {
                                                                            id = R.id.a3;
                                                                            TextView tvRedemptionAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRedemptionAmount != null) {
                                                                                id = R.id.b3;
                                                                                TextView tvRedemptionAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvRedemptionAmountValue != null) {
                                                                                    id = R.id.c3;
                                                                                    TextView tvRedemptionAmountValueUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvRedemptionAmountValueUnit != null) {
                                                                                        id = R.id.d3;
                                                                                        TextView tvRedemptionArrival = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvRedemptionArrival != null) {
                                                                                            id = R.id.e3;
                                                                                            TextView tvRedemptionArrivalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvRedemptionArrivalValue != null) {
                                                                                                id = R.id.i3;
                                                                                                TextView tvSubmissionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvSubmissionDate != null) {
                                                                                                    id = R.id.j3;
                                                                                                    TextView tvSubmissionDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvSubmissionDateValue != null) {
                                                                                                        id = R.id.m3;
                                                                                                        TextView tvSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvSummary != null) {
                                                                                                            id = R.id.E3;
                                                                                                            // Looked up as a plain View with no cast, so a view
                                                                                                            // of any type with this ID passes the check. The
                                                                                                            // same holds for viewTopDivider below.
                                                                                                            View viewMinus = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (viewMinus != null) {
                                                                                                                id = R.id.F3;
                                                                                                                View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (viewTopDivider != null) {
                                                                                                                    // Reached only when all twenty-seven lookups
                                                                                                                    // returned non-null. Casting rootView still throws
                                                                                                                    // ClassCastException if the layout's root is not a
                                                                                                                    // ConstraintLayout, even though every child was
                                                                                                                    // found.
                                                                                                                    return new StakingActivityRedeemLockedBinding((ConstraintLayout) rootView, btnConfirm, clSummary, groupEstTotalReward, groupReward, ivAgreement, ivTimeAxis, llPrompt, titleBar, tvAgreement, tvEarnedInterest, tvEarnedInterestValue, tvEstTotalReward, tvEstTotalRewardValue, tvPayExtraAsset, tvPrincipalAmount, tvPrincipalAmountValue, tvPrompt, tvRedemptionAmount, tvRedemptionAmountValue, tvRedemptionAmountValueUnit, tvRedemptionArrival, tvRedemptionArrivalValue, tvSubmissionDate, tvSubmissionDateValue, tvSummary, viewMinus, viewTopDivider);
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
        // Runs only after some lookup returned null. getResourceName turns the int ID into its
        // package:type/entry name, and throws Resources.NotFoundException instead if rootView's
        // resources do not contain that ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a binding with an absent
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
