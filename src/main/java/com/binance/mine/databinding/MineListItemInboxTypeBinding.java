/*
 * Binds a list-item layout, R$layout.G, to three child views by id lookup, without the
 * data-binding runtime. Both inflate overloads end in bind, which resolves every field or throws a
 * NullPointerException naming the first missing id. The returned instance therefore never holds a
 * null field.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binance.mine.R$id;
import com.binance.mine.R$layout;
import com.x.library.widget.XSwitchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineListItemInboxTypeBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Kept as a plain View with no cast, so any view type carrying R$id.h is accepted.
     */
    public final View btnSwitch;

    public final XSwitchView switchView;

    public final TextView tvName;

    private MineListItemInboxTypeBinding(LinearLayout rootView, View btnSwitch,
            XSwitchView switchView, TextView tvName) {
        this.rootView = rootView;
        this.btnSwitch = btnSwitch;
        this.switchView = switchView;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MineListItemInboxTypeBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    public static MineListItemInboxTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the explicit addView below is the only attach.
        View root = inflater.inflate(R$layout.G, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MineListItemInboxTypeBinding bind(View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // Checked in the order btnSwitch, switchView, tvName. The first missing one ends the
            // block.
            id = R$id.h;
            View btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R$id.P0;
            // A view with this id that is not an XSwitchView throws ClassCastException instead of
            // the missing-view error.
            XSwitchView switchView = (XSwitchView) ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R$id.f2;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type fails here.
            return new MineListItemInboxTypeBinding((LinearLayout) rootView, btnSwitch,
                    switchView, tvName);
        }
        // id still holds the failed lookup. For example, it is R$id.P0 when switchView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
