/*
 * Gives typed access to the include_alert_detail_item layout: two images and three text views
 * under a ConstraintLayout root. inflate creates the layout and calls bind, which finds each child
 * by ID and throws on the first one that is absent, so a returned binding has every field set.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeAlertDetailItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivAlertDelete;

    public final ImageView ivAlertLogo;

    public final AppCompatTextView tvAlertTitle;

    public final TextView tvFrequency;

    public final TextView tvTips;

    /**
     * Private and reached only from bind, after all five children have been found.
     */
    private IncludeAlertDetailItemBinding(ConstraintLayout rootView, ImageView ivAlertDelete, ImageView ivAlertLogo, AppCompatTextView tvAlertTitle, TextView tvFrequency, TextView tvTips) {
        this.rootView = rootView;
        this.ivAlertDelete = ivAlertDelete;
        this.ivAlertLogo = ivAlertLogo;
        this.tvAlertTitle = tvAlertTitle;
        this.tvFrequency = tvFrequency;
        this.tvTips = tvTips;
    }

    /**
     * Lookups run in the order ivAlertDelete, ivAlertLogo, tvAlertTitle, tvFrequency, tvTips; if
     * tvFrequency is absent, for example, id holds R.id.tvFrequency when the throw is reached. The
     * root is cast to ConstraintLayout only on success, so a root of another type throws
     * ClassCastException after all lookups pass.
     */
    public static IncludeAlertDetailItemBinding bind(View rootView) {
        int id = R.id.ivAlertDelete;
        ImageView ivAlertDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAlertDelete != null) {
            id = R.id.ivAlertLogo;
            ImageView ivAlertLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlertLogo != null) {
                id = R.id.tvAlertTitle;
                // Cast to AppCompatTextView, so R.id.tvAlertTitle must be that class or a subclass
                // in the layout.
                AppCompatTextView tvAlertTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAlertTitle != null) {
                    id = R.id.tvFrequency;
                    TextView tvFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvFrequency != null) {
                        id = R.id.tvTips;
                        TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTips != null)
                            return new IncludeAlertDetailItemBinding((ConstraintLayout)rootView, ivAlertDelete, ivAlertLogo, tvAlertTitle, tvFrequency, tvTips);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static IncludeAlertDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeAlertDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent, which bind needs; parent
        // may be null unless attachToParent is true.
        View root = inflater.inflate(R.layout.include_alert_detail_item, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
