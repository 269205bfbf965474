/*
 * Holds typed references to the sixteen required children of a header layout whose root is a
 * ConstraintLayout: two plain views, four RelativeLayout rows and ten text views. Callers either
 * inflate layout v1 through one of the two inflate overloads or pass an already inflated tree to
 * bind. bind checks every child in a fixed order and, once all are found, hands them to the
 * private constructor. The resulting object only stores the references; its fields are final and
 * never reassigned.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and only bind calls it, after every lookup has returned a view. So
 * each field of an instance is non-null.
 */
public final class KlineIncludeHeaderViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view class under these ids is accepted; only their presence
     * is checked.
     */
    @NonNull
    public final View guideHigh;

    @NonNull
    public final View guideVol;

    @NonNull
    public final TextView highText;

    @NonNull
    public final TextView highValue;

    @NonNull
    public final TextView lowText;

    @NonNull
    public final TextView lowValue;

    /**
     * The text views further down are looked up from the root on their own, not from inside these
     * rows.
     */
    @NonNull
    public final RelativeLayout rllyHigh;

    @NonNull
    public final RelativeLayout rllyLow;

    @NonNull
    public final RelativeLayout rllyVol;

    @NonNull
    public final RelativeLayout rllyVolUsdt;

    @NonNull
    public final TextView tvFiatPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView volText;

    @NonNull
    public final TextView volUsdtText;

    @NonNull
    public final TextView volUsdtValue;

    @NonNull
    public final TextView volValue;

    private KlineIncludeHeaderViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View guideHigh,
            @NonNull View guideVol,
            @NonNull TextView highText,
            @NonNull TextView highValue,
            @NonNull TextView lowText,
            @NonNull TextView lowValue,
            @NonNull RelativeLayout rllyHigh,
            @NonNull RelativeLayout rllyLow,
            @NonNull RelativeLayout rllyVol,
            @NonNull RelativeLayout rllyVolUsdt,
            @NonNull TextView tvFiatPrice,
            @NonNull TextView tvPrice,
            @NonNull TextView volText,
            @NonNull TextView volUsdtText,
            @NonNull TextView volUsdtValue,
            @NonNull TextView volValue) {
        this.rootView = rootView;
        this.guideHigh = guideHigh;
        this.guideVol = guideVol;
        this.highText = highText;
        this.highValue = highValue;
        this.lowText = lowText;
        this.lowValue = lowValue;
        this.rllyHigh = rllyHigh;
        this.rllyLow = rllyLow;
        this.rllyVol = rllyVol;
        this.rllyVolUsdt = rllyVolUsdt;
        this.tvFiatPrice = tvFiatPrice;
        this.tvPrice = tvPrice;
        this.volText = volText;
        this.volUsdtText = volUsdtText;
        this.volUsdtValue = volUsdtValue;
        this.volValue = volValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind.
        return rootView;
    }

    @NonNull
    public static KlineIncludeHeaderViewBinding bind(@NonNull View rootView) {

        // id always holds the most recently requested id, and the first failed lookup breaks out
        // with it still set. With several views missing, only the earliest in this order is
        // reported. For example, if both O0 and Ab are absent, the message names O0, and Ab is
        // never searched for.
        int id;
        missingId:
        {
            id = R.id.O0;
            View guideHigh = ViewBindings.findChildViewById(rootView, id);
            if (guideHigh == null) {
                break missingId;
            }

            id = R.id.P0;
            View guideVol = ViewBindings.findChildViewById(rootView, id);
            if (guideVol == null) {
                break missingId;
            }

            id = R.id.T0;
            TextView highText = ViewBindings.findChildViewById(rootView, id);
            if (highText == null) {
                break missingId;
            }

            id = R.id.U0;
            TextView highValue = ViewBindings.findChildViewById(rootView, id);
            if (highValue == null) {
                break missingId;
            }

            id = R.id.S4;
            TextView lowText = ViewBindings.findChildViewById(rootView, id);
            if (lowText == null) {
                break missingId;
            }

            id = R.id.T4;
            TextView lowValue = ViewBindings.findChildViewById(rootView, id);
            if (lowValue == null) {
                break missingId;
            }

            id = R.id.O5;
            RelativeLayout rllyHigh = ViewBindings.findChildViewById(rootView, id);
            if (rllyHigh == null) {
                break missingId;
            }

            id = R.id.R5;
            RelativeLayout rllyLow = ViewBindings.findChildViewById(rootView, id);
            if (rllyLow == null) {
                break missingId;
            }

            id = R.id.X5;
            RelativeLayout rllyVol = ViewBindings.findChildViewById(rootView, id);
            if (rllyVol == null) {
                break missingId;
            }

            id = R.id.Y5;
            RelativeLayout rllyVolUsdt = ViewBindings.findChildViewById(rootView, id);
            if (rllyVolUsdt == null) {
                break missingId;
            }

            id = R.id.j9;
            TextView tvFiatPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFiatPrice == null) {
                break missingId;
            }

            id = R.id.ia;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.xb;
            TextView volText = ViewBindings.findChildViewById(rootView, id);
            if (volText == null) {
                break missingId;
            }

            id = R.id.yb;
            TextView volUsdtText = ViewBindings.findChildViewById(rootView, id);
            if (volUsdtText == null) {
                break missingId;
            }

            id = R.id.zb;
            TextView volUsdtValue = ViewBindings.findChildViewById(rootView, id);
            if (volUsdtValue == null) {
                break missingId;
            }

            id = R.id.Ab;
            TextView volValue = ViewBindings.findChildViewById(rootView, id);
            if (volValue == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all sixteen lookups succeed. A root
            // of any other type passes every lookup and then fails here with ClassCastException.
            return new KlineIncludeHeaderViewBinding((ConstraintLayout) rootView, guideHigh, guideVol,
                    highText, highValue, lowText, lowValue, rllyHigh, rllyLow, rllyVol, rllyVolUsdt,
                    tvFiatPrice, tvPrice, volText, volUsdtText, volUsdtValue, volValue);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KlineIncludeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout parameters,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineIncludeHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true to inflate would make it return the parent, but bind needs the layout root.
        // So the view is inflated unattached and added by hand, which requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
