/*
 * Gives typed access to the views of the dialog_confirmation layout, which has the most bound
 * children here: thirteen, plus the root. The inflate overloads create the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * are present. tv_left and tv_right are bound as AppCompatTextView, and the rest of the text views
 * as plain TextView. Any missing id ends bind with a NullPointerException that names the first id
 * not found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;

/**
 * The fields are final and set only by the private constructor, which only bind calls. A binding
 * therefore never holds a null view.
 */
public final class DialogConfirmationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final LinearLayout lyContent;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvIban;

    /**
     * This field is typed AppCompatTextView rather than TextView, so the view with id tv_left must
     * be an AppCompatTextView or a subclass of it, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final TextView tvReceicerName;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout xllAgree;

    /**
     * Ten of the fourteen parameters are TextView or a subtype of it. If two arguments are swapped
     * at the call site, the code still compiles, but the fields then point at the wrong views, so
     * keep the call in bind aligned with this parameter order.
     */
    private DialogConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgree, @NonNull LinearLayout lyContent, @NonNull TextView tvAgree, @NonNull TextView tvAmount, @NonNull TextView tvContent, @NonNull TextView tvFee, @NonNull TextView tvGet, @NonNull TextView tvIban, @NonNull AppCompatTextView tvLeft, @NonNull TextView tvReceicerName, @NonNull AppCompatTextView tvRight, @NonNull TextView tvTitle, @NonNull LinearLayout xllAgree) {
        this.rootView = rootView;
        this.ivAgree = ivAgree;
        this.lyContent = lyContent;
        this.tvAgree = tvAgree;
        this.tvAmount = tvAmount;
        this.tvContent = tvContent;
        this.tvFee = tvFee;
        this.tvGet = tvGet;
        this.tvIban = tvIban;
        this.tvLeft = tvLeft;
        this.tvReceicerName = tvReceicerName;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.xllAgree = xllAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root's layout params are not derived from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. The parent only informs the layout params,
        // and addView runs below only when asked, which requires parent to be non-null.
        View view = inflater.inflate(R.layout.dialog_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // The thirteen lookups run in the order written, and the first null breaks out. For
        // example, if tv_fee and tv_iban are both absent, the exception names tv_fee because it is
        // checked first.
        missingId: {
            id = R.id.iv_agree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.ly_content;
            LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
            if (lyContent == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_get;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_iban;
            TextView tvIban = ViewBindings.findChildViewById(rootView, id);
            if (tvIban == null) {
                break missingId;
            }

            // findChildViewById is generic, so a view with this id that is not an
            // AppCompatTextView triggers ClassCastException at this assignment rather than a null
            // result.
            id = R.id.tv_left;
            AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_receicer_name;
            TextView tvReceicerName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceicerName == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xll_agree;
            LinearLayout xllAgree = ViewBindings.findChildViewById(rootView, id);
            if (xllAgree == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The cast requires the inflated
            // root to be a LinearLayout.
            return new DialogConfirmationBinding((LinearLayout) rootView, ivAgree, lyContent,
                    tvAgree, tvAmount, tvContent, tvFee, tvGet, tvIban, tvLeft, tvReceicerName,
                    tvRight, tvTitle, xllAgree);
        }
        // Reached only through a break, so id is the failed lookup. getResourceName turns it into
        // a readable name such as package:id/tv_iban for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
