/*
 * Binds the include_coin_token layout, a LinearLayout root with three category TextViews. bind
 * casts the root first, then looks up tvCategory1 to tvCategory3 in order and throws an exception
 * naming the first missing one. The root is exposed twice, through getRoot and through the public
 * root field.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeCoinTokenBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both constructor parameters.
     */
    public final LinearLayout root;

    public final TextView tvCategory1;

    public final TextView tvCategory2;

    public final TextView tvCategory3;

    private IncludeCoinTokenBinding(LinearLayout rootView, LinearLayout root, TextView tvCategory1, TextView tvCategory2, TextView tvCategory3) {
        this.rootView = rootView;
        this.root = root;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvCategory3 = tvCategory3;
    }

    public static IncludeCoinTokenBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails at once
        // with ClassCastException.
        LinearLayout root = (LinearLayout)rootView;
        int id = R.id.tvCategory1;
        TextView tvCategory1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCategory1 != null) {
            id = R.id.tvCategory2;
            TextView tvCategory2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategory2 != null) {
                id = R.id.tvCategory3;
                TextView tvCategory3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                // Reached only when all three are found; the constructor gets root as both its
                // first and second argument.
                if (tvCategory3 != null)
                    return new IncludeCoinTokenBinding(root, root, tvCategory1, tvCategory2, tvCategory3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static IncludeCoinTokenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeCoinTokenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's root, then attaches only on
        // request; attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.include_coin_token, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
