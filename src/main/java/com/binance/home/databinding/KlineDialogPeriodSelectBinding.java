/*
 * Binds the kline_dialog_period_select layout into one object that exposes two RadioGroups, eight
 * RadioButtons, three text views and a top divider view. Inflation through either inflate overload
 * ends in bind. bind looks up each of the fourteen ids and builds the instance through the private
 * constructor, so no field of an instance is null. The radio buttons are held as fields beside
 * their groups, so callers can reach a button directly instead of searching groupMain or groupSub.
 * A layout missing any id makes bind throw a NullPointerException naming the first missing one.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class KlineDialogPeriodSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout, so another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RadioGroup keeps at most one of its direct RadioButton children checked. Which buttons sit
   * under groupMain and which under groupSub is decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup groupMain;

  @NonNull
  public final RadioGroup groupSub;

  @NonNull
  public final RadioButton rbBoll;

  @NonNull
  public final RadioButton rbEma;

  @NonNull
  public final RadioButton rbKdj;

  @NonNull
  public final RadioButton rbMa;

  @NonNull
  public final RadioButton rbMacd;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbRsi;

  @NonNull
  public final RadioButton rbVol;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View viewTopLine;

  private KlineDialogPeriodSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup groupMain, @NonNull RadioGroup groupSub, @NonNull RadioButton rbBoll,
      @NonNull RadioButton rbEma, @NonNull RadioButton rbKdj, @NonNull RadioButton rbMa,
      @NonNull RadioButton rbMacd, @NonNull RadioButton rbNone, @NonNull RadioButton rbRsi,
      @NonNull RadioButton rbVol, @NonNull TextView tvMain, @NonNull TextView tvPeriod,
      @NonNull TextView tvSub, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.groupMain = groupMain;
    this.groupSub = groupSub;
    this.rbBoll = rbBoll;
    this.rbEma = rbEma;
    this.rbKdj = rbKdj;
    this.rbMa = rbMa;
    this.rbMacd = rbMacd;
    this.rbNone = rbNone;
    this.rbRsi = rbRsi;
    this.rbVol = rbVol;
    this.tvMain = tvMain;
    this.tvPeriod = tvPeriod;
    this.tvSub = tvSub;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineDialogPeriodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineDialogPeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kline_dialog_period_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineDialogPeriodSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The fourteen lookups run in the order below and stop at the first miss. If rb_ema and tv_sub
    // are both absent, only rb_ema is reported.
    missingId: {
      id = R.id.group_main;
      // The generic lookup casts to RadioGroup at this assignment. A view that exists under this
      // id but has another type throws a ClassCastException rather than reaching the break.
      RadioGroup groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.group_sub;
      RadioGroup groupSub = ViewBindings.findChildViewById(rootView, id);
      if (groupSub == null) {
        break missingId;
      }

      // Buttons are looked up in alphabetical id order, not grouped by RadioGroup. The first
      // reported missing button follows that order.
      id = R.id.rb_boll;
      RadioButton rbBoll = ViewBindings.findChildViewById(rootView, id);
      if (rbBoll == null) {
        break missingId;
      }

      id = R.id.rb_ema;
      RadioButton rbEma = ViewBindings.findChildViewById(rootView, id);
      if (rbEma == null) {
        break missingId;
      }

      id = R.id.rb_kdj;
      RadioButton rbKdj = ViewBindings.findChildViewById(rootView, id);
      if (rbKdj == null) {
        break missingId;
      }

      id = R.id.rb_ma;
      RadioButton rbMa = ViewBindings.findChildViewById(rootView, id);
      if (rbMa == null) {
        break missingId;
      }

      id = R.id.rb_macd;
      RadioButton rbMacd = ViewBindings.findChildViewById(rootView, id);
      if (rbMacd == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_rsi;
      RadioButton rbRsi = ViewBindings.findChildViewById(rootView, id);
      if (rbRsi == null) {
        break missingId;
      }

      id = R.id.rb_vol;
      RadioButton rbVol = ViewBindings.findChildViewById(rootView, id);
      if (rbVol == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // All fourteen views were found to reach this line. Only the cast of the root can still
      // fail.
      return new KlineDialogPeriodSelectBinding((ConstraintLayout) rootView, groupMain, groupSub,
          rbBoll, rbEma, rbKdj, rbMa, rbMacd, rbNone, rbRsi, rbVol, tvMain, tvPeriod, tvSub,
          viewTopLine);
    }
    // Example: if every id through rb_vol is found but tv_main is absent, id still holds
    // R.id.tv_main. The message ends with its full name in the form package:id/tv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
