/*
 * Binds a popup layout from R.layout.m0: a LinearLayout holding a horizontal list and four text
 * views, stored in tvBoll, tvClose, tvEma and tvMa. bind looks up all five children in order and
 * aborts at the first missing one. It exposes the root both as llParent and through getRoot.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.x.library.widget.HorizontalListView;

public final class HqKlineIndexPopupwindowBinding implements ViewBinding {
    /**
     * Looked up first. When it is absent, no other child is checked and the error names R.id.X0.
     */
    public final HorizontalListView hlvDeputyIndex;
    public final LinearLayout llParent;
    private final LinearLayout rootView;
    public final TextView tvBoll;
    public final TextView tvClose;
    public final TextView tvEma;
    public final TextView tvMa;

    private HqKlineIndexPopupwindowBinding(LinearLayout linearLayout, HorizontalListView horizontalListView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.hlvDeputyIndex = horizontalListView;
        this.llParent = linearLayout2;
        this.tvBoll = textView;
        this.tvClose = textView2;
        this.tvEma = textView3;
        this.tvMa = textView4;
    }

    public static HqKlineIndexPopupwindowBinding bind(View view) {
        int i = R.id.X0;
        HorizontalListView horizontalListView = (HorizontalListView) ViewBindings.findChildViewById(view, i);
        if (horizontalListView != null) {
            // The root is cast right after the list is found, so a root that is not a LinearLayout
            // fails before the text lookups run.
            LinearLayout linearLayout = (LinearLayout) view;
            // Texts are checked in the order R.id.A8, R.id.O8, R.id.f9, R.id.D9, with i updated
            // before each lookup. For example, if both R.id.O8 and R.id.D9 are missing, only
            // R.id.O8 is reported.
            i = R.id.A8;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.O8;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.f9;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.D9;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            // linearLayout fills both rootView and llParent.
                            return new HqKlineIndexPopupwindowBinding(linearLayout, horizontalListView, linearLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HqKlineIndexPopupwindowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HqKlineIndexPopupwindowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the view gets the parent's layout parameters without being
        // added to it. Adding happens only on the z branch.
        View inflate = layoutInflater.inflate(R.layout.m0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
