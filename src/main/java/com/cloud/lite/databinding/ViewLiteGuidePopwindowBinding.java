/*
 * Inflates or wraps view_lite_guide_popwindow, whose FrameLayout root holds two text views,
 * tvContent and tvGuideOk. The inflate overloads build the view and pass it to bind. bind resolves
 * both children by ID and constructs the binding, or throws a NullPointerException whose message
 * carries the resource name of the missing ID.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;


public final class ViewLiteGuidePopwindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGuideOk;

    private ViewLiteGuidePopwindowBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvGuideOk) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvGuideOk = tvGuideOk;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiteGuidePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view with no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiteGuidePopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_lite_guide_popwindow, parent, false);
        // The parent is dereferenced only on this path, so a null parent is accepted only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiteGuidePopwindowBinding bind(@NonNull View rootView) {
        // tv_content is checked before tv_guide_ok, so when both are absent the message names
        // tv_content.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_guide_ok;
            TextView tvGuideOk = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideOk == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another type throws ClassCastException here instead
            // of a missing-ID error.
            return new ViewLiteGuidePopwindowBinding((FrameLayout) rootView, tvContent, tvGuideOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
