/*
 * Abstract binding type for one OCBS history row: a root LinearLayout with three TextViews, plus
 * an OcbsOrder variable. The concrete subclass supplies the views once through the constructor and
 * implements setTradinginfobean. getTradinginfobean reads the stored value back.
 */
package com.binance.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.binance.home.OcbsOrder;

/**
 * One row of the OCBS history list: amount, time and status of an OcbsOrder.
 */
public abstract class ItemOcbsHistoryBinding extends ViewDataBinding {
  /**
   * Root of the row; the other three views sit inside it.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Set through setTradinginfobean; null until an order is set.
   */
  @Bindable
  protected OcbsOrder mTradinginfobean;

  /**
   * Views arrive in the order layoutParent, tvAmount, tvStatus, tvTime, which is not the order of
   * their id slots.
   */
  protected ItemOcbsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutParent, TextView tvAmount, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass, which decides whether setting it causes a rebind.
   */
  public abstract void setTradinginfobean(@Nullable OcbsOrder tradinginfobean);

  @Nullable
  public OcbsOrder getTradinginfobean() {
    return mTradinginfobean;
  }
}
