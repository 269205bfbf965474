/*
 * Binds a picker frame: a LinearLayout root holding a FrameLayout container, a LinearLayout, two
 * KitButtons and two TextViews. inflate creates the tree from R.layout.A and forwards it to bind.
 * bind runs six id lookups in a fixed order, casts the root after the second, and throws a
 * NullPointerException naming the first id it cannot find. The root is exposed both through
 * getRoot and through the rootContainer field.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.button.KitButton;

public final class Uikit2PickerviewBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final LinearLayout llButtons;

    /**
     * This field refers to the root, not a child; bind sets it from the cast rootView rather than
     * by id.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final KitButton tvCancel;

    @NonNull
    public final KitButton tvConfirm;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private Uikit2PickerviewBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentContainer,
                                        @NonNull LinearLayout llButtons, @NonNull LinearLayout rootContainer,
                                        @NonNull KitButton tvCancel, @NonNull KitButton tvConfirm,
                                        @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.llButtons = llButtons;
        this.rootContainer = rootContainer;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Uikit2PickerviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Uikit2PickerviewBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true, addView dereferences
        // parent, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.A, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Uikit2PickerviewBaseBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.J;
            // A null here breaks out before the root cast, so a tree lacking R.id.J reports that
            // missing id even if its root type is also wrong.
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.y1;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            // With R.id.J and R.id.y1 present, a root that is not a LinearLayout throws a
            // ClassCastException here, before the remaining four ids are checked.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.F2;
            KitButton tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.I2;
            KitButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.b3;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.c3;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast once more here, so rootView and rootContainer end up as the same
            // LinearLayout.
            return new Uikit2PickerviewBaseBinding((LinearLayout) rootView, contentContainer, llButtons,
                    rootContainer, tvCancel, tvConfirm, tvTips, tvTitle);
        }
        // id still holds the failed lookup, because only a break reaches this line;
        // getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
