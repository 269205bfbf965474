/*
 * Binds the account_tr_layout_voucher_result layout, a LinearLayout root holding one required
 * button, btnHistory. inflate() creates the view without letting the inflater attach it, then adds
 * it to parent itself when asked. bind() looks up btnHistory and throws a NullPointerException
 * carrying the resource name if the button is absent.
 */
package com.cloud.account.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.account.tr.R;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountTrLayoutVoucherResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitButton btnHistory;

  private AccountTrLayoutVoucherResultBinding(@NonNull LinearLayout rootView,
      @NonNull KitButton btnHistory) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTrLayoutVoucherResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTrLayoutVoucherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so that the root gets layout params suited to that container, even
    // when it is not attached.
    View root = inflater.inflate(R.layout.account_tr_layout_voucher_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTrLayoutVoucherResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHistory;
      KitButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the layout's root
      // changes type.
      return new AccountTrLayoutVoucherResultBinding((LinearLayout) rootView, btnHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
