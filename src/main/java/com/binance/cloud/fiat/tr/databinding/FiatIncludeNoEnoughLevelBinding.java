/*
 * Binds a LinearLayout layout that shows a verify button and a tip text. inflate inflates the
 * layout detached, optionally attaches it, and then bind resolves the two children by id. bind
 * throws, naming the first child it cannot find. llNoEnoughLevel is the root view itself.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatIncludeNoEnoughLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A NuiButton, a different button class from the KitButton used by the dialog bindings in this
   * package.
   */
  @NonNull
  public final NuiButton btnVerify;

  /**
   * Same object as rootView, since bind casts the root directly.
   */
  @NonNull
  public final LinearLayout llNoEnoughLevel;

  @NonNull
  public final TextView tvLevelTip;

  private FiatIncludeNoEnoughLevelBinding(@NonNull LinearLayout rootView,
      @NonNull NuiButton btnVerify, @NonNull LinearLayout llNoEnoughLevel,
      @NonNull TextView tvLevelTip) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.llNoEnoughLevel = llNoEnoughLevel;
    this.tvLevelTip = tvLevelTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatIncludeNoEnoughLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatIncludeNoEnoughLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fiat_include_no_enough_level, parent, false);
    if (attachToParent) {
      // A null parent combined with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatIncludeNoEnoughLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_verify;
      NuiButton btnVerify = (NuiButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The root needs no lookup or null check. id still holds btn_verify until the next step
      // reassigns it.
      LinearLayout llNoEnoughLevel = (LinearLayout) rootView;

      id = R.id.tv_level_tip;
      TextView tvLevelTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTip == null) {
        break missingId;
      }

      return new FiatIncludeNoEnoughLevelBinding((LinearLayout) rootView, btnVerify, llNoEnoughLevel,
          tvLevelTip);
    }
    // For example, if btn_verify is found but tv_level_tip is not, the message names tv_level_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
