/*
 * Wraps an occupation list row of one check view and one name text view, resolved once and exposed
 * as final fields. Both inflate overloads end in bind, so a layout missing either child fails when
 * the binding is created, not at first use.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.kyc.module.R;

public final class ItemOccupationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View ivCheck;

    @NonNull
    public final TextView name;

    private ItemOccupationBinding(@NonNull ConstraintLayout rootView, @NonNull View ivCheck, @NonNull TextView name) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent to inflate while refusing attachment lets the parent supply the root's
        // layout params. The optional addView then attaches the root, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_occupation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOccupationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_check, then name. A null result breaks out with id still set to that
        // lookup, so the thrown NullPointerException reports the resource name of the first absent
        // child.
        missingId: {
            id = R.id.iv_check;
            View ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemOccupationBinding((ConstraintLayout) rootView, ivCheck, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
