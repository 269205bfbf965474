/*
 * Binds the layout U0, whose root is a ConstraintLayout, to an EditText et1 and a TextView tv1.
 * The inflate overloads create the view tree and pass it to bind. bind finds both children by id
 * and returns a holder only when both are present; otherwise it throws.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ItemIndicatorPeriodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText et1;

    @NonNull
    public final TextView tv1;

    /**
     * Private, so every instance comes from bind after both children were found.
     */
    private ItemIndicatorPeriodBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et1,
                                       @NonNull TextView tv1) {
        this.rootView = rootView;
        this.et1 = et1;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndicatorPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndicatorPeriodBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.U0, parent, false);
        // With attachToParent true and parent null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndicatorPeriodBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, on a break, it still names the view that was
        // not found. et1 is checked first, so if both are missing only et1's id is reported.
        missingId: {
            id = R.id.l0;
            EditText et1 = ViewBindings.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.e7;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            return new ItemIndicatorPeriodBinding((ConstraintLayout) rootView, et1, tv1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
