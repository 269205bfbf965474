/*
 * Binds R.layout.l, a FrameLayout root holding a single required TextView. With only one view
 * there is no labeled block: bind checks the one id directly and throws a NullPointerException
 * naming it if it is missing.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletCapitalListItemCryptoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCryptoTitle;

  private WalletCapitalListItemCryptoTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCryptoTitle) {
    this.rootView = rootView;
    this.tvCryptoTitle = tvCryptoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCapitalListItemCryptoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCapitalListItemCryptoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, addView attaches the
    // root, so parent must not be null.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCapitalListItemCryptoTitleBinding bind(@NonNull View rootView) {
    // The id is kept in a local so that the error message can name the same resource.
    int id = R.id.P3;
    TextView tvCryptoTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvCryptoTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast is unchecked; the root must be a FrameLayout, or this throws ClassCastException.
    return new WalletCapitalListItemCryptoTitleBinding((FrameLayout) rootView, tvCryptoTitle);
  }
}
