/*
 * Binds a footer layout whose root is a LinearLayout holding an alert container and three text
 * views. The inflate overloads inflate layout u1 and pass the tree to bind. bind finds each
 * required child by id, then either builds a holder of final view references or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineIncludeFooterViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lnlyAlert;

    /**
     * Not looked up by id: bind fills this with the root itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvSell;

    private KlineIncludeFooterViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout lnlyAlert,
            @NonNull LinearLayout root,
            @NonNull TextView tvAlert,
            @NonNull TextView tvBuy,
            @NonNull TextView tvSell) {
        this.rootView = rootView;
        this.lnlyAlert = lnlyAlert;
        this.root = root;
        this.tvAlert = tvAlert;
        this.tvBuy = tvBuy;
        this.tvSell = tvSell;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KlineIncludeFooterViewBinding bind(@NonNull View rootView) {

        int id;
        // Each step stores its id before searching, so breaking out of this labeled block leaves
        // id at the first missing view, and the message below names that view.
        missingId:
        {
            id = R.id.w4;
            LinearLayout lnlyAlert = ViewBindings.findChildViewById(rootView, id);
            if (lnlyAlert == null) {
                break missingId;
            }

            // No id check applies to the root. If the view passed in is not a LinearLayout, this
            // cast throws ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.i8;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.C8;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.ta;
            TextView tvSell = ViewBindings.findChildViewById(rootView, id);
            if (tvSell == null) {
                break missingId;
            }

            return new KlineIncludeFooterViewBinding((LinearLayout) rootView, lnlyAlert, root, tvAlert,
                    tvBuy, tvSell);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KlineIncludeFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineIncludeFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards, so bind receives the
        // layout root rather than the parent. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.u1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
