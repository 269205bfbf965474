/*
 * Gives typed access to the nineteen child views of one inflated list-item layout, plus its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and only then calls the private constructor, so an instance exists only when every view
 * was found. A miss ends bind with an exception rather than a partly filled object. The object
 * holds no state beyond these view references, which are set once and never reassigned.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;
import com.cloud.lib.common.widget.SwitchView;

/**
 * View binding for the lorladex_item_myplan layout; every field is a child found by id in
 * bind(), and the root must be a LinearLayout.
 */
public final class LorladexItemMyplanBinding implements ViewBinding {
    /**
     * The same View object bind received, cast to LinearLayout; getRoot hands it back unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnViewDetail;

    @NonNull
    public final ConstraintLayout cardview;

    @NonNull
    public final View dotLine;

    /**
     * A layout helper, yet still required: bind fails if its id is absent, just as for any visible
     * child.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Bound from R.id.iv_asset; ivAsset and tvAsset are the only two fields here whose ids use
     * underscores, so renaming those ids in the layout must keep these spellings in step.
     */
    @NonNull
    public final ImageView ivAsset;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final ImageView ivEditPlan;

    @NonNull
    public final SwitchView switchview;

    @NonNull
    public final TextView tv24change;

    @NonNull
    public final TextView tvAsset;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNextValue;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvPeriodValue;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusValue;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalValue;

    /**
     * Private, so bind is the only way to build an instance; it assigns the arguments as given and
     * does no checking of its own, relying on bind having already rejected every null.
     */
    private LorladexItemMyplanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewDetail,
            @NonNull ConstraintLayout cardview, @NonNull View dotLine, @NonNull Guideline guideline,
            @NonNull ImageView ivAsset, @NonNull ImageView ivDate, @NonNull ImageView ivEditPlan,
            @NonNull SwitchView switchview, @NonNull TextView tv24change, @NonNull TextView tvAsset,
            @NonNull TextView tvChange, @NonNull TextView tvNext, @NonNull TextView tvNextValue,
            @NonNull TextView tvPeriod, @NonNull TextView tvPeriodValue, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusValue, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue) {
        this.rootView = rootView;
        this.btnViewDetail = btnViewDetail;
        this.cardview = cardview;
        this.dotLine = dotLine;
        this.guideline = guideline;
        this.ivAsset = ivAsset;
        this.ivDate = ivDate;
        this.ivEditPlan = ivEditPlan;
        this.switchview = switchview;
        this.tv24change = tv24change;
        this.tvAsset = tvAsset;
        this.tvChange = tvChange;
        this.tvNext = tvNext;
        this.tvNextValue = tvNextValue;
        this.tvPeriod = tvPeriod;
        this.tvPeriodValue = tvPeriodValue;
        this.tvStatus = tvStatus;
        this.tvStatusValue = tvStatusValue;
        this.tvTotal = tvTotal;
        this.tvTotalValue = tvTotalValue;
    }

    /**
     * Returns the view bind was given, so after inflate it is the layout's top element and never
     * the parent passed to inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is left
     * detached for the caller to add.
     */
    @NonNull
    public static LorladexItemMyplanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorladexItemMyplanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build fitting layout params while
        // still returning the layout's own root; inflating with attach true would return the
        // parent instead, and bind would then search that parent.
        View root = inflater.inflate(R.layout.lorladex_item_myplan, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the ids below. It never returns null: it throws when a
     * child is missing, and fails at the cast when the root is not a LinearLayout.
     */
    @NonNull
    public static LorladexItemMyplanBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below, which names its id.
        int id;
        // Lookups run in field order and stop at the first miss, with id still holding that miss.
        // For example, if btnViewDetail is found but cardview is not, the block breaks with id
        // equal to R.id.cardview, and only cardview is reported.
        missingId: {
            id = R.id.btnViewDetail;
            TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnViewDetail == null) {
                break missingId;
            }

            id = R.id.cardview;
            ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.dotLine;
            View dotLine = ViewBindings.findChildViewById(rootView, id);
            if (dotLine == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_asset;
            ImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
            if (ivAsset == null) {
                break missingId;
            }

            id = R.id.ivDate;
            ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.ivEditPlan;
            ImageView ivEditPlan = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPlan == null) {
                break missingId;
            }

            id = R.id.switchview;
            SwitchView switchview = ViewBindings.findChildViewById(rootView, id);
            if (switchview == null) {
                break missingId;
            }

            id = R.id.tv24change;
            TextView tv24change = ViewBindings.findChildViewById(rootView, id);
            if (tv24change == null) {
                break missingId;
            }

            id = R.id.tv_asset;
            TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
            if (tvAsset == null) {
                break missingId;
            }

            id = R.id.tvChange;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvNextValue;
            TextView tvNextValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNextValue == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tvPeriodValue;
            TextView tvPeriodValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodValue == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStatusValue;
            TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusValue == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalValue;
            TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalValue == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a wrong
            // root type can raise ClassCastException.
            return new LorladexItemMyplanBinding((LinearLayout) rootView, btnViewDetail, cardview,
                    dotLine, guideline, ivAsset, ivDate, ivEditPlan, switchview, tv24change, tvAsset,
                    tvChange, tvNext, tvNextValue, tvPeriod, tvPeriodValue, tvStatus, tvStatusValue,
                    tvTotal, tvTotalValue);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
