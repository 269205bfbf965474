/*
 * Holds typed references to a LinearLayout root and its one required TextView child, tvName, for
 * the layout T0. Either inflate overload creates the views and hands them to bind. bind can also
 * take a view inflated elsewhere, and it either returns a filled holder or throws if tvName's id
 * is not found.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ItemIndexHBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemIndexHBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexHBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater size the root from the
        // parent's layout params without adding it. Attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.T0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexHBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.P9;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            return new ItemIndexHBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
