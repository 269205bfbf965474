/*
 * Gives typed access to an item layout with two ImageViews and four TextViews under a
 * ConstraintLayout root. A layout is either inflated through one of the inflate overloads, which
 * pass it to bind, or bound directly by calling bind on an existing view. bind walks the six
 * required ids in a fixed order. It either builds the object or throws NullPointerException naming
 * the first missing id.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletItemFlexibleGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; instances come only from bind, which supplies views already checked for null.
   */
  private WalletItemFlexibleGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCoin, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubValue, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCoin = ivCoin;
    this.tvSubTitle = tvSubTitle;
    this.tvSubValue = tvSubValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemFlexibleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemFlexibleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, so root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemFlexibleGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If ivArrow is missing, id is R.id.h0 at the break and none of the later lookups run.
      id = R.id.h0;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.i0;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.W2;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.Y2;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new WalletItemFlexibleGroupBinding((ConstraintLayout) rootView, ivArrow, ivCoin,
          tvSubTitle, tvSubValue, tvTitle, tvValue);
    }
    // Runs only after a break and converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
