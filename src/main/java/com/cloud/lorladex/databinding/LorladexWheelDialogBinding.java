/*
 * Binds a wheel-picker dialog layout with a ConstraintLayout root. The inflate overloads create
 * the tree and delegate to bind, which finds the cancel and confirm labels, the divider and the
 * wheel in that order. It then builds the object or throws, naming the first missing id.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView;

/**
 * View binding for lorladex_wheel_dialog: cancel and confirm labels, a divider and a
 * KitWheelView under a ConstraintLayout root.
 */
public final class LorladexWheelDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Typed only as View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View vLine;

    /**
     * A library wheel widget. A view with this id of any other type fails with ClassCastException
     * at the lookup assignment in bind, not with the missing-view exception.
     */
    @NonNull
    public final KitWheelView wvItemWheel;

    /**
     * Private, so every instance comes from bind with all four children already confirmed
     * non-null.
     */
    private LorladexWheelDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View vLine,
            @NonNull KitWheelView wvItemWheel) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.vLine = vLine;
        this.wvItemWheel = wvItemWheel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LorladexWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorladexWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the dialog root as the returned view, while a supplied parent only
        // shapes its layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.lorladex_wheel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LorladexWheelDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below, which names its id.
        int id;
        // The lookups stop at the first missing id, which stays in id for the error message below.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.wvItemWheel;
            KitWheelView wvItemWheel = ViewBindings.findChildViewById(rootView, id);
            if (wvItemWheel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast runs only after all four children are
            // found.
            return new LorladexWheelDialogBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
                    vLine, wvItemWheel);
        }
        // getResourceName renders the failed id in package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
