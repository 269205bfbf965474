/*
 * Gives typed access to the views of the dialog_prompt layout: three TextViews and a
 * DrawableSizeTextView title. The inflate overloads build the view tree and pass it to bind. bind
 * finds the four children by id in order, then constructs the binding with the root. Only bind
 * calls the private constructor, so each instance has all four views. A missing id makes bind
 * throw a NullPointerException that names the first id not found.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;
import com.x.library.widget.DrawableSizeTextView;

/**
 * The root is kept private behind getRoot, and the four children are public final fields.
 */
public final class DialogPromptBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvRight;

    /**
     * Typed as DrawableSizeTextView, so the view with id tv_title must be that widget or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final DrawableSizeTextView tvTitle;

    private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft, @NonNull TextView tvMsg, @NonNull TextView tvRight, @NonNull DrawableSizeTextView tvTitle) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvMsg = tvMsg;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The parent is used for layout params, and when
        // attachToParent is true it must be non-null for the addView below.
        View view = inflater.inflate(R.layout.dialog_prompt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogPromptBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // findChildViewById is generic, so a view with id tv_title of another type fails here
            // with ClassCastException rather than with the missing-view error.
            DrawableSizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast requires the inflated root to
            // be a LinearLayout.
            return new DialogPromptBinding((LinearLayout) rootView, tvLeft, tvMsg, tvRight, tvTitle);
        }
        // For example, if tv_left and tv_msg are found but tv_right is absent, id is R.id.tv_right
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
