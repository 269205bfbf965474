/*
 * Inflates or wraps the view_function_setting_list layout and exposes its two image views and its
 * text view as typed fields. Both inflate overloads hand the new view to bind. bind looks up each
 * required child by ID and builds the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first one missing. The LinearLayout root is kept private and
 * reached through getRoot.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;


public final class ViewFunctionSettingListBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivAddList;

    @NonNull
    public final AppCompatImageView ivFunc;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFunc;

    private ViewFunctionSettingListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivAddList, @NonNull AppCompatImageView ivFunc,
            @NonNull TextView tvFunc) {
        this.rootView = rootView;
        this.ivAddList = ivAddList;
        this.ivFunc = ivFunc;
        this.tvFunc = tvFunc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFunctionSettingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFunctionSettingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get its layout params, while attachToRoot false keeps the
        // returned view as the layout's own root for bind. Attaching is done by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_function_setting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFunctionSettingListBinding bind(@NonNull View rootView) {
        // After a break this still holds the ID whose lookup failed. For example, if iv_add_list
        // is found but iv_func is not, the message names iv_func's full resource name.
        int id;
        missingId: {
            id = R.id.iv_add_list;
            AppCompatImageView ivAddList = ViewBindings.findChildViewById(rootView, id);
            if (ivAddList == null) {
                break missingId;
            }

            id = R.id.iv_func;
            AppCompatImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
            if (ivFunc == null) {
                break missingId;
            }

            id = R.id.tv_func;
            TextView tvFunc = ViewBindings.findChildViewById(rootView, id);
            if (tvFunc == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // here, after all three lookups have passed.
            return new ViewFunctionSettingListBinding((LinearLayout) rootView, ivAddList, ivFunc, tvFunc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
