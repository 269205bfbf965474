/*
 * Gives typed access to the views of the dialog_bottom_select layout. The inflate overloads build
 * the view tree and hand it to bind. bind resolves five required children by id, in a fixed order,
 * and passes them with the root to the private constructor. bind is the only path to an instance,
 * so every binding carries non-null references to all five views. If any id is missing, bind
 * throws a NullPointerException that names the first one checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;

/**
 * The five child fields are public final and set once. The root stays private and is returned by
 * getRoot as a LinearLayout.
 */
public final class DialogBottomSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvChoice;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout xllConfirm;

    private DialogBottomSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvChoice, @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull LinearLayout xllConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvChoice = rvChoice;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.xllConfirm = xllConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, and the parent serves only to build layout params.
        // Attaching happens below and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogBottomSelectBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_choice;
            // findChildViewById is generic, so if the view with id rv_choice is not a
            // RecyclerView, the assignment throws ClassCastException rather than yielding null.
            RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
            if (rvChoice == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xll_confirm;
            LinearLayout xllConfirm = ViewBindings.findChildViewById(rootView, id);
            if (xllConfirm == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast requires the inflated root to
            // be a LinearLayout.
            return new DialogBottomSelectBinding((LinearLayout) rootView, ivClose, rvChoice,
                    tvConfirm, tvTitle, xllConfirm);
        }
        // id still holds the failed lookup's id. For example, if iv_close and rv_choice are found
        // but tv_confirm is absent, the message names tv_confirm's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
