/*
 * Holds typed references to a status image and two text views inside a layout rooted at a
 * ConstraintLayout. inflate creates the view tree without attaching it during inflation and then
 * calls bind. bind finds the three children by id and either builds the binding or throws, naming
 * the missing id.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.fiat.tr.R;

public final class FiatV2DepositDialogIbanCopyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  private FiatV2DepositDialogIbanCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView tvPrompt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatV2DepositDialogIbanCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatV2DepositDialogIbanCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n, parent, false);
    // The view is added to parent only after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatV2DepositDialogIbanCopyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with id pointing at that view.
    missingId: {
      id = R.id.y;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The final cast requires the layout root to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new FiatV2DepositDialogIbanCopyBinding((ConstraintLayout) rootView, ivStatus, tvPrompt,
          tvTitle);
    }
    // getResourceName converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
