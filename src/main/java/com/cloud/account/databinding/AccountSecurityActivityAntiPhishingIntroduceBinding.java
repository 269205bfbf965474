/*
 * Binds a LinearLayout-rooted layout with five required children: one button, a title bar and
 * three text views. Both inflate overloads end in bind on a tree built from R.layout.D. bind
 * resolves the ids in a fixed sequence and either returns a complete binding or throws at the
 * first absent view.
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
import com.cloud.lib.common.widget.titlebar.TitleBar;

public final class AccountSecurityActivityAntiPhishingIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnCreate;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvHowWorkAnswer;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvWhatAnswer;

  private AccountSecurityActivityAntiPhishingIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnCreate, @NonNull TitleBar titlebar,
      @NonNull TextView tvHowWorkAnswer, @NonNull TextView tvTopTip, @NonNull TextView tvWhatAnswer) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.titlebar = titlebar;
    this.tvHowWorkAnswer = tvHowWorkAnswer;
    this.tvTopTip = tvTopTip;
    this.tvWhatAnswer = tvWhatAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience path that leaves the root unattached, with no parent to resolve its root layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root parent-specific LayoutParams
    // without adding it yet.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityActivityAntiPhishingIntroduceBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // If R.id.e0 and R.id.K2 are both missing, the break here means only R.id.e0 is named in the
      // exception.
      id = R.id.e0;
      PrimaryButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.K2;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView tvHowWorkAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWorkAnswer == null) {
        break missingId;
      }

      // R.id.P3 also names the top tip text view in
      // AccountSecurityActivityAntiPhishingResultBinding; lookups are per root, so the two layouts
      // do not interfere.
      id = R.id.P3;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.S3;
      TextView tvWhatAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatAnswer == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new AccountSecurityActivityAntiPhishingIntroduceBinding((LinearLayout) rootView,
          btnCreate, titlebar, tvHowWorkAnswer, tvTopTip, tvWhatAnswer);
    }
    // After a break, id holds the first unresolved view, and its resource name becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
