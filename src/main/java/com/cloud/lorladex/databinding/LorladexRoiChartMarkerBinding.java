/*
 * Binds a small marker layout with two text views for a time and a value. bind finds those two by
 * id, then reuses the root itself for the third field instead of searching for it. Only the two
 * text views can cause the missing-view exception.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;

/**
 * View binding for lorladex_roi_chart_marker; the root LinearLayout is itself viewRoiDataMarker,
 * so both fields refer to the same view.
 */
public final class LorladexRoiChartMarkerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvValue;

    /**
     * Not looked up by id: bind fills it with the root, so it is always the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout viewRoiDataMarker;

    private LorladexRoiChartMarkerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTime, @NonNull TextView tvValue,
            @NonNull LinearLayout viewRoiDataMarker) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
        this.viewRoiDataMarker = viewRoiDataMarker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LorladexRoiChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorladexRoiChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is null, the root gets no layout params from a parent; when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.lorladex_roi_chart_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LorladexRoiChartMarkerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below, which names its id.
        int id;
        // tvTime is checked before tvValue, so if both are absent the message names tvTime.
        missingId: {
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Cast rather than searched, so the layout's top element must itself be this
            // LinearLayout; a different root type fails here with ClassCastException.
            LinearLayout viewRoiDataMarker = (LinearLayout) rootView;

            // Root and viewRoiDataMarker receive the same reference.
            return new LorladexRoiChartMarkerBinding((LinearLayout) rootView, tvTime, tvValue,
                    viewRoiDataMarker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
