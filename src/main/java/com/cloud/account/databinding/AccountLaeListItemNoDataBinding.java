/*
 * Wraps a layout whose only bound view is its LinearLayout root. bind does no child lookups, so it
 * fails only on a null root or on a root of another type.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.account.R;

public final class AccountLaeListItemNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only reference this binding keeps.
   */
  private AccountLaeListItemNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLaeListItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLaeListItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLaeListItemNoDataBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup touches rootView. Without it, casting
    // null would succeed and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException when the root is not a LinearLayout.
    return new AccountLaeListItemNoDataBinding((LinearLayout) rootView);
  }
}
