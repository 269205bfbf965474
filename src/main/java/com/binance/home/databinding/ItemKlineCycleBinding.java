/*
 * Gives typed access to the layout V0: a LinearLayout root holding a required TextView, tvName.
 * Inflation goes through the inflate overloads into bind, which looks up the child and either
 * builds the holder or throws naming the missing id.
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

public final class ItemKlineCycleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemKlineCycleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKlineCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKlineCycleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it afterwards only
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.V0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKlineCycleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.E7;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The root cast assumes V0's top view is a LinearLayout; a view of any other type
            // passed to bind raises ClassCastException.
            return new ItemKlineCycleBinding((LinearLayout) rootView, tvName);
        }
        // getResourceName turns the int id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
