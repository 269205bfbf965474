/*
 * Inflates or wraps view_home_function and exposes an image view, a text view and an inner
 * RelativeLayout as fields. bind looks up each child under the inflated root in the order iv_func,
 * root_view_layout, tv_func, and throws on the first one missing. Two similar names must not be
 * confused: the private rootView_ is the inflated root that getRoot returns, while the public
 * rootView is the child with ID root_view_layout.
 */
package com.cloud.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lite.R;


public final class ViewHomeFunctionBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivFunc;

    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvFunc;

    private ViewHomeFunctionBinding(@NonNull RelativeLayout rootView_,
            @NonNull AppCompatImageView ivFunc, @NonNull RelativeLayout rootView,
            @NonNull TextView tvFunc) {
        this.rootView_ = rootView_;
        this.ivFunc = ivFunc;
        this.rootView = rootView;
        this.tvFunc = tvFunc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outer inflated view, not the public rootView field.
        return rootView_;
    }

    @NonNull
    public static ViewHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind. Attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_home_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeFunctionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_func;
            AppCompatImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
            if (ivFunc == null) {
                break missingId;
            }

            id = R.id.root_view_layout;
            // This is looked up beneath the root, so it is a separate view from the root itself,
            // and it becomes the public rootView field.
            RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.tv_func;
            TextView tvFunc = ViewBindings.findChildViewById(rootView, id);
            if (tvFunc == null) {
                break missingId;
            }

            // Argument order matters here: the cast root goes to rootView_, and the
            // root_view_layout child goes to rootView.
            return new ViewHomeFunctionBinding((RelativeLayout) rootView, ivFunc, rootViewLayout, tvFunc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
