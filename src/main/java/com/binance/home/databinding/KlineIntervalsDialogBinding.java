/*
 * Wraps layout w1, a ConstraintLayout holding a RecyclerView and a text view, in a ViewBinding.
 * The inflate overloads inflate that layout and call bind. bind looks up both children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineIntervalsDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvIntervals;

    private KlineIntervalsDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvIntervals) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvIntervals = tvIntervals;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * s6 is checked before v9, so if both are missing the message names s6.
     * KlineIntervalsDialogHBinding looks up these same two ids under a LinearLayout root.
     */
    @NonNull
    public static KlineIntervalsDialogBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.s6;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.v9;
            TextView tvIntervals = ViewBindings.findChildViewById(rootView, id);
            if (tvIntervals == null) {
                break missingId;
            }

            // The root cast runs last. A tree whose root is not a ConstraintLayout fails with
            // ClassCastException even when both children exist.
            return new KlineIntervalsDialogBinding((ConstraintLayout) rootView, rvList, tvIntervals);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KlineIntervalsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineIntervalsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is attached by hand after being inflated unattached. With attachToParent true
        // and a null parent, addView has nothing to call on.
        View root = inflater.inflate(R.layout.w1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
