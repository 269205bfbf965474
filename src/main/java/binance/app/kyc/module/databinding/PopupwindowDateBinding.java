/*
 * View binding for the popupwindow_date layout: inflate builds the views and passes the root to
 * bind, which finds the mll_transaction child and stores both in an immutable holder. A holder is
 * only returned when that child exists; otherwise bind throws an exception that names the missing
 * resource.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.kyc.module.R;

public final class PopupwindowDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mllTransaction;

    private PopupwindowDateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mllTransaction) {
        this.rootView = rootView;
        this.mllTransaction = mllTransaction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand, so bind always gets the layout's
        // own root and not the parent; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.popupwindow_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowDateBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the error path with id still holding the
        // missing resource.
        missingId: {
            id = R.id.mll_transaction;
            LinearLayout mllTransaction = ViewBindings.findChildViewById(rootView, id);
            if (mllTransaction == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new PopupwindowDateBinding((LinearLayout) rootView, mllTransaction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
