/*
 * Inflates or wraps the view_functions_setting layout, exposing its RelativeLayout root, two image
 * views, a RelativeLayout child rllyRemove and a text view. The inflate overloads build the view
 * and delegate to bind. bind checks the four children in a fixed order and throws a
 * NullPointerException naming the first one absent. The root serves two roles at once: getRoot
 * returns it, and it is also published as the public field function1.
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


public final class ViewFunctionsSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout function1;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivFunc;

    @NonNull
    public final RelativeLayout rllyRemove;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvFunc;

    private ViewFunctionsSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout function1, @NonNull AppCompatImageView ivAdd,
            @NonNull AppCompatImageView ivFunc, @NonNull RelativeLayout rllyRemove,
            @NonNull TextView tvFunc) {
        this.rootView = rootView;
        this.function1 = function1;
        this.ivAdd = ivAdd;
        this.ivFunc = ivFunc;
        this.rllyRemove = rllyRemove;
        this.tvFunc = tvFunc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFunctionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFunctionsSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here, and attachToRoot stays false so bind receives
        // the layout's own root. Because parent is dereferenced when attachToParent is true, it
        // must then be non-null.
        View root = inflater.inflate(R.layout.view_functions_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFunctionsSettingBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so after a break the exception can turn exactly
        // that ID into a resource name.
        int id;
        missingId: {
            // The root layout itself is also exposed as function1
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            // The root was cast before any lookup, so a root that is not a RelativeLayout fails
            // with ClassCastException before any missing-ID check runs.
            id = R.id.iv_add;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_func;
            AppCompatImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
            if (ivFunc == null) {
                break missingId;
            }

            id = R.id.rlly_remove;
            RelativeLayout rllyRemove = ViewBindings.findChildViewById(rootView, id);
            if (rllyRemove == null) {
                break missingId;
            }

            id = R.id.tv_func;
            TextView tvFunc = ViewBindings.findChildViewById(rootView, id);
            if (tvFunc == null) {
                break missingId;
            }

            // The same object fills both the private root and function1, so anything done through
            // function1 acts on the view that getRoot returns.
            return new ViewFunctionsSettingBinding(rootView_, rootView_, ivAdd, ivFunc, rllyRemove, tvFunc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
