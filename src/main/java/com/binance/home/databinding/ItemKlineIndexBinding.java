/*
 * Binds the layout X0 to a LinearLayout root and a required TextView, tvName. The inflate
 * overloads create the views and call bind, which finds tvName and returns the holder, or throws
 * when it is absent.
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

public final class ItemKlineIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemKlineIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKlineIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachment off, so no container is involved and the
        // root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKlineIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.X0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKlineIndexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the same id that ItemIndexHBinding looks up for its tvName, though here it
            // is searched in a different layout.
            id = R.id.P9;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            return new ItemKlineIndexBinding((LinearLayout) rootView, tvName);
        }
        // Reached only through the break above; id still holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
