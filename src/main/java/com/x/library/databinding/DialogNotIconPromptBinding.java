/*
 * Gives typed access to the views of the dialog_not_icon_prompt layout: two TextViews and a
 * LinearLayout. inflate produces the view tree and passes it to bind. bind resolves the three
 * children by id in order and builds the binding only when all exist. A missing id stops bind with
 * a NullPointerException that names it.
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

/**
 * The three public fields are final and non-null. The root is kept private and returned by
 * getRoot.
 */
public final class DialogNotIconPromptBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final LinearLayout xllSubmit;

    private DialogNotIconPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull LinearLayout xllSubmit) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.xllSubmit = xllSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotIconPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotIconPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent, if any, only shapes layout params, and
        // attachToParent true needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.dialog_not_icon_prompt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogNotIconPromptBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block, so the return is skipped and id keeps the id
        // that was not found.
        missingId: {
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

            id = R.id.xll_submit;
            LinearLayout xllSubmit = ViewBindings.findChildViewById(rootView, id);
            if (xllSubmit == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new DialogNotIconPromptBinding((LinearLayout) rootView, tvContent, tvSubmit,
                    xllSubmit);
        }
        // For example, if tv_content is found but tv_submit is not, id is R.id.tv_submit and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
