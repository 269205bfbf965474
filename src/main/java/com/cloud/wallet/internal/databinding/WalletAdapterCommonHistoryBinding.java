/*
 * Holds typed references to the views of one inflated layout so callers need not look each view up
 * by id. Both inflate overloads inflate R.layout.f and pass the result to bind. bind finds ten
 * required child views in a fixed order and stores them, with the root, in final fields. The first
 * id that cannot be found stops the lookups and throws, so a returned binding has every field set.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletAdapterCommonHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupCredit;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditDesc;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewStatus;

  private WalletAdapterCommonHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCredit, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditDesc, @NonNull TextView tvReview, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvSymbol, @NonNull AppCompatTextView tvTime,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.groupCredit = groupCredit;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvCredit = tvCredit;
    this.tvCreditDesc = tvCreditDesc;
    this.tvReview = tvReview;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAdapterCommonHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAdapterCommonHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by the addView below, so the returned root is the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.f, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAdapterCommonHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id always holds the last id looked up, so after any break it names the missing view.
    // Example: if R.id.S and R.id.k3 are found but R.id.F3 is not, id is R.id.F3 at the break, and
    // no later views are looked up.
    missingId: {
      id = R.id.S;
      Group groupCredit = ViewBindings.findChildViewById(rootView, id);
      if (groupCredit == null) {
        break missingId;
      }

      id = R.id.k3;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.F3;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.M3;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView tvCreditDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDesc == null) {
        break missingId;
      }

      id = R.id.H4;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.P4;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.S4;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.T4;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.x5;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here, after every lookup has passed.
      return new WalletAdapterCommonHistoryBinding((ConstraintLayout) rootView, groupCredit,
          tvAmount, tvCancel, tvCredit, tvCreditDesc, tvReview, tvStatus, tvSymbol, tvTime,
          viewStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
