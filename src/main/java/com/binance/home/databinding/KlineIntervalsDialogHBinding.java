/*
 * Binds layout x1, whose LinearLayout root holds the same two ids, s6 and v9, that
 * KlineIntervalsDialogBinding reads under a ConstraintLayout root. inflate produces the view tree
 * and passes it to bind. bind resolves the RecyclerView and the text view, then builds the holder
 * or throws naming the first missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineIntervalsDialogHBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvIntervals;

    private KlineIntervalsDialogHBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvIntervals) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvIntervals = tvIntervals;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The LinearLayout cast comes after both lookups. A tree that has these ids but a different
     * root type gets past the lookups and then fails with ClassCastException.
     */
    @NonNull
    public static KlineIntervalsDialogHBinding bind(@NonNull View rootView) {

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

            return new KlineIntervalsDialogHBinding((LinearLayout) rootView, rvList, tvIntervals);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KlineIntervalsDialogHBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root is neither attached nor given layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineIntervalsDialogHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout root that bind
        // casts. attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
