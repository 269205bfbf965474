/*
 * Binds a two-child row layout, an icon and a label, whose root is a ConstraintLayout. Inflating
 * always goes through bind, which finds both children by id and then builds the object. If a child
 * is missing, bind throws instead of returning.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;

/**
 * View binding for lorladex_recurring_cycle_item, with a picker icon and a text label under a
 * ConstraintLayout root.
 */
public final class LorladexRecurringCycleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first, so when both children are missing, only this id appears in the exception.
     */
    @NonNull
    public final AppCompatImageView ivRecurringCyclePicker;

    @NonNull
    public final TextView tvRecurringCycleItem;

    private LorladexRecurringCycleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivRecurringCyclePicker,
            @NonNull TextView tvRecurringCycleItem) {
        this.rootView = rootView;
        this.ivRecurringCyclePicker = ivRecurringCyclePicker;
        this.tvRecurringCycleItem = tvRecurringCycleItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LorladexRecurringCycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorladexRecurringCycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the row root as the return value, while a given parent
        // still supplies layout params. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.lorladex_recurring_cycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LorladexRecurringCycleItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below, which names its id.
        int id;
        // The labelled block lets each null check jump past the return straight to the error path,
        // with id left at the failed lookup.
        missingId: {
            id = R.id.ivRecurringCyclePicker;
            AppCompatImageView ivRecurringCyclePicker = ViewBindings.findChildViewById(rootView, id);
            if (ivRecurringCyclePicker == null) {
                break missingId;
            }

            id = R.id.tvRecurringCycleItem;
            TextView tvRecurringCycleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRecurringCycleItem == null) {
                break missingId;
            }

            // This cast requires the root to be a ConstraintLayout; any other root type fails here
            // after both lookups succeed.
            return new LorladexRecurringCycleItemBinding((ConstraintLayout) rootView,
                    ivRecurringCyclePicker, tvRecurringCycleItem);
        }
        // Only reachable by break, so id always holds one of the two ids tried above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
