/*
 * Wraps the dialog_risk_score layout, whose root is itself a NuiNotification, so there are no
 * child views to look up. inflate builds the tree without attaching it, adds the root to the
 * parent when asked, then calls bind, which only checks for null and casts.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.binance.home.R;
import com.cloud.lib.uikit.notification.NuiNotification;

public final class DialogRiskScoreBinding implements ViewBinding {
  @NonNull
  private final NuiNotification rootView;

  private DialogRiskScoreBinding(@NonNull NuiNotification rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NuiNotification getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the value passed to bind is the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_risk_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskScoreBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences the root before the cast, so this check gives a null root
    // a named failure. A root of another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogRiskScoreBinding((NuiNotification) rootView);
  }
}
