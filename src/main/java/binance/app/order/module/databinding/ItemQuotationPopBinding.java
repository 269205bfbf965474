/*
 * Binds the item_quotation_pop layout, whose root is a LinearLayout holding one required TextView
 * with id tv_item. bind looks that view up and throws a NullPointerException naming the id when it
 * is absent. inflate inflates without attaching, adds the view to the parent itself when asked,
 * then binds.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.order.module.R;

public final class ItemQuotationPopBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvItem;

    private ItemQuotationPopBinding(LinearLayout rootView, TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemQuotationPopBinding bind(View rootView) {
        int id;
        id = R.id.tv_item;
        TextView tvItem = ViewBindings.findChildViewById(rootView, id);
        // The single lookup is checked directly, so a missing view is reported before any cast of
        // the root.
        if (tvItem == null) {
            String missingId =
                    rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout only after the lookup, so a root of another type throws
        // ClassCastException here.
        return new ItemQuotationPopBinding((LinearLayout) rootView, tvItem);
    }

    public static ItemQuotationPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQuotationPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind expects; the parent, if any,
        // still supplies layout parameters.
        View view = inflater.inflate(R.layout.item_quotation_pop, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
