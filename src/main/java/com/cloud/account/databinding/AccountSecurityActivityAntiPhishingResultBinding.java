/*
 * Binds six required views under a LinearLayout root: two buttons of different classes, a title
 * bar and three text views. inflate builds the tree from R.layout.E and passes the root to bind.
 * bind finds each id in a fixed order, builds the binding when all six are present, and otherwise
 * throws naming the first missing id.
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
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.button.SecondaryButton;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public final class AccountSecurityActivityAntiPhishingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButton btnChangeCode;

  @NonNull
  public final PrimaryButton btnDone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHowWork;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Private and reached only from bind, so every argument here has already passed its null check.
   */
  private AccountSecurityActivityAntiPhishingResultBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButton btnChangeCode, @NonNull PrimaryButton btnDone,
      @NonNull TitleBar titleBar, @NonNull TextView tvCode, @NonNull TextView tvHowWork,
      @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.btnChangeCode = btnChangeCode;
    this.btnDone = btnDone;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvHowWork = tvHowWork;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; whether the root joins it is decided by the branch
    // below.
    View root = inflater.inflate(R.layout.E, parent, false);
    // Reaching addView requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingResultBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This lookup expects a SecondaryButton and the one for R.id.i0 expects a PrimaryButton, so
      // swapping the two classes in the layout fails here with ClassCastException.
      id = R.id.Y;
      SecondaryButton btnChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCode == null) {
        break missingId;
      }

      id = R.id.i0;
      PrimaryButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // R.id.J2 is the same id that AccountSecurityActivityAddWithdrawAddressBinding uses for its
      // title bar; the search covers only this root.
      id = R.id.J2;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.S2;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView tvHowWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWork == null) {
        break missingId;
      }

      id = R.id.P3;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast to LinearLayout happens at this
      // point, after the lookups.
      return new AccountSecurityActivityAntiPhishingResultBinding((LinearLayout) rootView,
          btnChangeCode, btnDone, titleBar, tvCode, tvHowWork, tvTopTip);
    }
    // getResourceName gives the readable name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException naming only the first absent id in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
