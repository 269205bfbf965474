/*
 * Holds typed references to a ConstraintLayout-rooted layout with a PrimaryButton, three TextViews
 * and a plain View. The inflate overloads create the tree and pass it to bind. bind finds the five
 * children by id in field order. It either returns a fully populated holder or throws with the
 * resource name of the first id it could not find.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.common.widget.button.PrimaryButton;

public final class CryptoLayoutWithdrawContentBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnWithdraw;

  @NonNull
  public final TextView tvGetLabel;

  @NonNull
  public final TextView tvGetValue;

  @NonNull
  public final TextView tvNetworkFee;

  /**
   * This field is declared as a plain View, so a view of any class with this id satisfies the
   * lookup and no cast can fail for it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so instances come only from bind, after all five children have
   * been found.
   */
  private CryptoLayoutWithdrawContentBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnWithdraw, @NonNull TextView tvGetLabel,
      @NonNull TextView tvGetValue, @NonNull TextView tvNetworkFee, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.tvGetLabel = tvGetLabel;
    this.tvGetValue = tvGetValue;
    this.tvNetworkFee = tvNetworkFee;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoLayoutWithdrawContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoLayoutWithdrawContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoLayoutWithdrawContentBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.q;
      // The lookup's return type comes from the assignment. If the view with this id is not a
      // PrimaryButton, the cast throws ClassCastException before the null check runs.
      PrimaryButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView tvGetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLabel == null) {
        break missingId;
      }

      id = R.id.J1;
      TextView tvGetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGetValue == null) {
        break missingId;
      }

      // R.id.a2 is also the id that CryptoListItemNetworkBinding binds to its tvNetworkFee. Each
      // layout resolves it within its own tree.
      id = R.id.a2;
      TextView tvNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFee == null) {
        break missingId;
      }

      id = R.id.I2;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root passes the lookups and fails
      // here.
      return new CryptoLayoutWithdrawContentBottomBinding((ConstraintLayout) rootView, btnWithdraw,
          tvGetLabel, tvGetValue, tvNetworkFee, viewDivider);
    }
    // The name comes from the id of the failed lookup, for example R.id.J1 if only tvGetValue is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
