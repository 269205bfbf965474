/*
 * Binds a layout whose only required child is a RecyclerView. inflate loads the layout and bind
 * finds that child by id, then wraps it together with the ConstraintLayout root. If the child is
 * absent, bind throws a NullPointerException naming its resource instead of returning a binding.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDialogMarketFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFilter;

    private HomeDialogMarketFilterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFilter) {
        this.rootView = rootView;
        this.rvFilter = rvFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogMarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogMarketFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only to build layout params and never attaches the view
        // itself. Passing true for attachToParent therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.X, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogMarketFilterBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.o6;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            // Reached only when the list was found. The cast requires the inflated root to be a
            // ConstraintLayout.
            return new HomeDialogMarketFilterBinding((ConstraintLayout) rootView, rvFilter);
        }
        // With one lookup, id can only be that list's id when the block is left early.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
