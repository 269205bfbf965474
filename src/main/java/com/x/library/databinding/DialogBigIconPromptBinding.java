/*
 * Gives typed access to the views of the dialog_big_icon_prompt layout. The inflate overloads
 * build the view tree and pass it to bind. bind looks up the six required children by id, checking
 * each one as it goes, and passes them with the root to the private constructor, so bind is the
 * only route to an instance. Fields are final and set once, so a binding always points at the tree
 * it was built from. If a layout edit drops or renames one of these ids, every caller fails at
 * bind time rather than at a later view access.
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
 * Exposes the six child views as public final fields and keeps the root private behind getRoot,
 * which returns it as a LinearLayout.
 */
public final class DialogBigIconPromptBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout xllSubmit;

    private DialogBigIconPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull LinearLayout xllSubmit) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCancel = tvCancel;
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
    public static DialogBigIconPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBigIconPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so the inflater can create
        // layout params that suit it, and the addView below does the attaching. With
        // attachToParent true, parent must not be null or addView throws.
        View view = inflater.inflate(R.layout.dialog_big_icon_prompt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogBigIconPromptBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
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

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new DialogBigIconPromptBinding((LinearLayout) rootView, ivIcon, tvCancel,
                    tvContent, tvSubmit, tvTitle, xllSubmit);
        }
        // Only a break reaches this line, so id holds the lookup that failed. For example, if
        // iv_icon is found but tv_cancel is not, id is R.id.tv_cancel and the message ends with a
        // name of the form package:id/tv_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
