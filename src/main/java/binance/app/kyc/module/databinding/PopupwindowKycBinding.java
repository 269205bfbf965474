/*
 * Gives typed access to a popup layout whose root and its one required child, mll_transaction, are
 * both LinearLayouts. Both inflate overloads pass through bind. A layout without that child throws
 * a NullPointerException naming the missing id instead of yielding a binding with a null field.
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

public final class PopupwindowKycBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mllTransaction;

    private PopupwindowKycBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mllTransaction) {
        this.rootView = rootView;
        this.mllTransaction = mllTransaction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowKycBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the detached root. If attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.popupwindow_kyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowKycBinding bind(@NonNull View rootView) {
        // Only one child is required, so a single lookup takes the place of a labeled block.
        // getResourceName turns the numeric id into its name for the message.
        int id = R.id.mll_transaction;
        LinearLayout mllTransaction = ViewBindings.findChildViewById(rootView, id);
        if (mllTransaction == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PopupwindowKycBinding((LinearLayout) rootView, mllTransaction);
    }
}
