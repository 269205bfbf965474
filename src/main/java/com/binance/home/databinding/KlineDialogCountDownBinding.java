/*
 * Gives typed access to the countdown image and three text views of dialog layout n1, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each view by id in order.
 * It either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineDialogCountDownBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to ConstraintLayout without a check.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivCountdown;

  public final TextView tvIndicator;

  public final TextView tvOrderHistory;

  public final TextView tvOrderHistoryTips;

  private KlineDialogCountDownBinding(ConstraintLayout rootView,
      ImageView ivCountdown, TextView tvIndicator,
      TextView tvOrderHistory, TextView tvOrderHistoryTips) {
    this.rootView = rootView;
    this.ivCountdown = ivCountdown;
    this.tvIndicator = tvIndicator;
    this.tvOrderHistory = tvOrderHistory;
    this.tvOrderHistoryTips = tvOrderHistoryTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KlineDialogCountDownBinding inflate(LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  public static KlineDialogCountDownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding happens below when asked, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.n1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KlineDialogCountDownBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the view that was not found; for
    // example, a missing t9 view stops the search before Z9 and aa are looked up.
    missingId: {
      id = R.id.K2;
      ImageView ivCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.Z9;
      TextView tvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistory == null) {
        break missingId;
      }

      id = R.id.aa;
      TextView tvOrderHistoryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryTips == null) {
        break missingId;
      }

      // Runs only when all four views were found; the argument order must match the private
      // constructor.
      return new KlineDialogCountDownBinding((ConstraintLayout) rootView, ivCountdown, tvIndicator,
          tvOrderHistory, tvOrderHistoryTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name of the failing id, which tells which view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
