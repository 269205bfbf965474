/*
 * Holds the popup layout's root LinearLayout and its mll_transaction child so callers reach both
 * without repeated lookups. Both inflate overloads inflate the layout, optionally attach it, and
 * pass the root to bind, which fails with the missing view's resource name when the child is not
 * found.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.order.module.R;

public final class PopupwindowTransactionSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mllTransaction;

  private PopupwindowTransactionSwitchBinding(@NonNull LinearLayout rootView,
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
  public static PopupwindowTransactionSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTransactionSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so bind always receives the layout's own root; with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_transaction_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTransactionSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mll_transaction;
      LinearLayout mllTransaction = ViewBindings.findChildViewById(rootView, id);
      if (mllTransaction == null) {
        // Leaves the labeled block so the code after it can report the missing ID by resource
        // name.
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PopupwindowTransactionSwitchBinding((LinearLayout) rootView, mllTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
