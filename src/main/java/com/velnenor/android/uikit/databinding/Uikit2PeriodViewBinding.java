/*
 * Binds a LinearLayout root and three TextViews found beneath it; the root itself is also exposed
 * as layoutPeriod. inflate builds the tree from R.layout.z and passes it to bind. bind casts the
 * root first, then requires all three TextViews, and reports the first absent id by name in a
 * NullPointerException.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class Uikit2PeriodViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is the same object as the private rootView, because bind assigns the cast root to
     * both.
     */
    @NonNull
    public final LinearLayout layoutPeriod;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTo;

    private Uikit2PeriodViewBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout layoutPeriod, @NonNull TextView tvEnd,
                                    @NonNull TextView tvStart, @NonNull TextView tvTo) {
        this.rootView = rootView;
        this.layoutPeriod = layoutPeriod;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
        this.tvTo = tvTo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Uikit2PeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Uikit2PeriodViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The tree is inflated detached, so attachment happens only below; attachToParent set to
        // true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Uikit2PeriodViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // A root that is not a LinearLayout throws a ClassCastException here, before any id is
            // checked.
            LinearLayout layoutPeriod = (LinearLayout) rootView;

            id = R.id.K2;
            // Lookups run in the order tvEnd, tvStart, tvTo; the first null breaks out with id set
            // to that view's id, so the later ones are not checked.
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.Y2;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.d3;
            TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            return new Uikit2PeriodViewBinding((LinearLayout) rootView, layoutPeriod, tvEnd,
                    tvStart, tvTo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
