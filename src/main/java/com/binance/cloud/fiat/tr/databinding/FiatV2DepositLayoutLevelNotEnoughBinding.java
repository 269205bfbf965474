/*
 * Holds typed references to a verify button and a text view in a layout whose root is a
 * LinearLayout. bind finds both by id and throws, naming the id, if either is absent. The inflate
 * overloads create the view tree first and then delegate to bind.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class FiatV2DepositLayoutLevelNotEnoughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NuiButton btnVerify;

  @NonNull
  public final TextView tvLevelContent;

  private FiatV2DepositLayoutLevelNotEnoughBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnVerify, @NonNull TextView tvLevelContent) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.tvLevelContent = tvLevelContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatV2DepositLayoutLevelNotEnoughBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates the layout detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatV2DepositLayoutLevelNotEnoughBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatV2DepositLayoutLevelNotEnoughBinding bind(@NonNull View rootView) {
    int id;
    // If btnVerify is found but tvLevelContent is not, id has already moved on to the second id,
    // so the exception names that one.
    missingId: {
      id = R.id.d;
      NuiButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      // The LinearLayout cast must match the layout root's actual type.
      return new FiatV2DepositLayoutLevelNotEnoughBinding((LinearLayout) rootView, btnVerify,
          tvLevelContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
