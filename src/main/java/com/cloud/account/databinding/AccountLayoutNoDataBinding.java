/*
 * Binds a LinearLayout root and one TextView found beneath it. The root is exposed twice, through
 * getRoot and as llNoData. inflate creates the tree and passes it to bind. bind fails with a
 * NullPointerException if the TextView is missing and with a ClassCastException if the root is not
 * a LinearLayout.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;

public final class AccountLayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, not from a lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvHint;

  private AccountLayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching, if asked for, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails here rather than with
      // the missing-view error.
      LinearLayout llNoData = (LinearLayout) rootView;
      // Only one child is required, so when the exception below is thrown, it always names
      // R.id.d3.
      id = R.id.d3;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new AccountLayoutNoDataBinding((LinearLayout) rootView, llNoData, tvHint);
    }
    // Reached only when the tvHint lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
