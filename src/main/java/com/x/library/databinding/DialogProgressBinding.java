/*
 * Gives typed access to the views of the dialog_progress layout. inflate creates the view tree and
 * passes it to bind. bind looks up the image and message views by id and uses the root itself as
 * llParent. As a result, llParent and getRoot always refer to the same LinearLayout object. A
 * missing id ends bind with a NullPointerException that names it.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;

/**
 * Exposes ivProgress, llParent and tvMsg as final fields set once by the private constructor.
 */
public final class DialogProgressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProgress;

    /**
     * Holds the same object as rootView, so changes made through llParent or through getRoot
     * affect the same view.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvMsg;

    private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProgress, @NonNull LinearLayout llParent, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.llParent = llParent;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below. The parent only informs the layout params and
        // must be non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            // llParent is the root itself, so no id lookup or null check runs for it. A root that
            // is not a LinearLayout throws ClassCastException here, before tv_msg is checked.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as llParent.
            return new DialogProgressBinding((LinearLayout) rootView, ivProgress, llParent,
                    tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
