/*
 * Binds the views of the lorladex_activity_detail layout to typed final fields, with a
 * ConstraintLayout root reached through getRoot. Both inflate overloads build the tree and pass
 * its root to bind. bind resolves each id in turn and constructs the binding only after the last
 * lookup succeeds. The first missing id instead becomes a NullPointerException naming that
 * resource, so no instance is ever built with a null field.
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

import com.cloud.lorladex.R;
import com.cloud.lib.common.widget.button.SecondaryButton;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LorladexActivityDetailBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts its argument to ConstraintLayout, so a
     * layout with another top element fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SecondaryButton btnRemove;

    @NonNull
    public final ImageView ivAsset;

    @NonNull
    public final LinearLayout lnlyList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAsset;

    /**
     * tvKey through tvKey7 and tvValue through tvValue7 are independent fields, each tied to its
     * own id in bind. Nothing here pairs or iterates them, so code that treats them as rows must
     * name each one.
     */
    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvKey2;

    @NonNull
    public final TextView tvKey3;

    @NonNull
    public final TextView tvKey4;

    @NonNull
    public final TextView tvKey5;

    @NonNull
    public final TextView tvKey6;

    @NonNull
    public final TextView tvKey7;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    @NonNull
    public final TextView tvValue4;

    @NonNull
    public final TextView tvValue5;

    @NonNull
    public final TextView tvValue6;

    @NonNull
    public final TextView tvValue7;

    /**
     * Private and called only from bind. Many parameters are TextView, so an argument order that
     * differs from this list still compiles but assigns views to the wrong fields.
     */
    private LorladexActivityDetailBinding(@NonNull ConstraintLayout rootView,
        @NonNull SecondaryButton btnRemove, @NonNull ImageView ivAsset,
        @NonNull LinearLayout lnlyList, @NonNull TitleBar titleBar, @NonNull TextView tvAsset,
        @NonNull TextView tvKey, @NonNull TextView tvKey2, @NonNull TextView tvKey3,
        @NonNull TextView tvKey4, @NonNull TextView tvKey5, @NonNull TextView tvKey6,
        @NonNull TextView tvKey7, @NonNull TextView tvStatus, @NonNull TextView tvValue,
        @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4,
        @NonNull TextView tvValue5, @NonNull TextView tvValue6, @NonNull TextView tvValue7) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.ivAsset = ivAsset;
        this.lnlyList = lnlyList;
        this.titleBar = titleBar;
        this.tvAsset = tvAsset;
        this.tvKey = tvKey;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
        this.tvKey5 = tvKey5;
        this.tvKey6 = tvKey6;
        this.tvKey7 = tvKey7;
        this.tvStatus = tvStatus;
        this.tvValue = tvValue;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LorladexActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root comes back detached and the other
        // overload's non-null-parent precondition is met.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorladexActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root for bind to
        // cast. parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.lorladex_activity_detail, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly. That
        // happens before bind runs, so a later binding failure leaves the root already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LorladexActivityDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A successful run leaves through the return at the end of the block. Any failed lookup
        // breaks to the code after it, with id naming that view.
        missingId: {
            // Ids in this layout use the same camelCase spelling as the fields. id is set before
            // each lookup, so a break carries the id of the view that was not found.
            id = R.id.btnRemove;
            // The generic result is cast to SecondaryButton on assignment, so a view with this id
            // but another class throws ClassCastException instead of breaking out.
            SecondaryButton btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.ivAsset;
            ImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
            if (ivAsset == null) {
                break missingId;
            }

            id = R.id.lnlyList;
            LinearLayout lnlyList = ViewBindings.findChildViewById(rootView, id);
            if (lnlyList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAsset;
            TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
            if (tvAsset == null) {
                break missingId;
            }

            id = R.id.tvKey;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tvKey2;
            TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey2 == null) {
                break missingId;
            }

            id = R.id.tvKey3;
            TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey3 == null) {
                break missingId;
            }

            id = R.id.tvKey4;
            TextView tvKey4 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey4 == null) {
                break missingId;
            }

            id = R.id.tvKey5;
            TextView tvKey5 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey5 == null) {
                break missingId;
            }

            id = R.id.tvKey6;
            TextView tvKey6 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey6 == null) {
                break missingId;
            }

            id = R.id.tvKey7;
            TextView tvKey7 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey7 == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Worked case: if tvValue were absent, id would hold R.id.tvValue at the break and the
            // exception message would end with id/tvValue. Every earlier lookup must have
            // succeeded for this line to run.
            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tvValue2;
            TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.tvValue3;
            TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue3 == null) {
                break missingId;
            }

            id = R.id.tvValue4;
            TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue4 == null) {
                break missingId;
            }

            id = R.id.tvValue5;
            TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue5 == null) {
                break missingId;
            }

            id = R.id.tvValue6;
            TextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue6 == null) {
                break missingId;
            }

            id = R.id.tvValue7;
            TextView tvValue7 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue7 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so no constructor argument
            // can be null.
            return new LorladexActivityDetailBinding((ConstraintLayout) rootView, btnRemove,
                    ivAsset, lnlyList, titleBar, tvAsset, tvKey, tvKey2, tvKey3, tvKey4, tvKey5,
                    tvKey6, tvKey7, tvStatus, tvValue, tvValue2, tvValue3, tvValue4, tvValue5,
                    tvValue6, tvValue7);
        }
        // getResourceName expands the integer id to package:type/entry form so the message names
        // the view. The throw follows directly, so this method never returns a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
