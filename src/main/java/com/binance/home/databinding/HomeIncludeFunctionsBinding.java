/*
 * Binds a layout whose only required child is a RecyclerView under a ConstraintLayout root.
 * inflate loads the layout and bind looks that child up by id. bind either returns a binding
 * holding both views or throws a NullPointerException naming the missing child's resource.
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

public final class HomeIncludeFunctionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFunctions;

    private HomeIncludeFunctionsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvFunctions) {
        this.rootView = rootView;
        this.rvFunctions = rvFunctions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIncludeFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIncludeFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches the view.
        // attachToParent set to true therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.a0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIncludeFunctionsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.g6;
            RecyclerView rvFunctions = ViewBindings.findChildViewById(rootView, id);
            if (rvFunctions == null) {
                break missingId;
            }

            // Reached only when the list exists. The cast requires the root of the inflated layout
            // to be a ConstraintLayout.
            return new HomeIncludeFunctionsBinding((ConstraintLayout) rootView, rvFunctions);
        }
        // There is only one lookup, so the reported id is always the RecyclerView's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
