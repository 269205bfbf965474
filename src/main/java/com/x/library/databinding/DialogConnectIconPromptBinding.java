/*
 * Gives typed access to the views of the dialog_connect_icon_prompt layout. inflate builds the
 * view tree and passes it to bind. bind checks five required children by id, one after another,
 * then hands them with the root to the private constructor. Since bind is the only caller of that
 * constructor, every instance has all five views. A missing id makes bind throw a
 * NullPointerException that names that id.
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
 * Exposes five child views as final fields. getRoot returns the root narrowed to LinearLayout.
 */
public final class DialogConnectIconPromptBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout xllSubmit;

    private DialogConnectIconPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull LinearLayout xllSubmit) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.xllSubmit = xllSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConnectIconPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout params are not derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConnectIconPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing the parent only lets it build fitting
        // layout params. A true attachToParent with a null parent fails at addView.
        View view = inflater.inflate(R.layout.dialog_connect_icon_prompt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogConnectIconPromptBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block, which skips the return and runs the error
        // path below with id still set.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xll_submit;
            LinearLayout xllSubmit = ViewBindings.findChildViewById(rootView, id);
            if (xllSubmit == null) {
                break missingId;
            }

            // All five lookups passed. A root that is not a LinearLayout fails this cast with
            // ClassCastException.
            return new DialogConnectIconPromptBinding((LinearLayout) rootView, ivIcon, tvContent,
                    tvSubmit, tvTitle, xllSubmit);
        }
        // For example, if iv_icon and tv_content are found but tv_submit is absent, id is
        // R.id.tv_submit and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
