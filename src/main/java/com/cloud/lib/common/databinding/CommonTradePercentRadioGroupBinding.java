/*
 * Binds the common_trade_percent_radio_group layout: a FrameLayout root holding a RadioGroup and
 * four RadioButtons, rb_1 to rb_4, each kept as a public final field. The inflate overloads create
 * the tree unattached and pass it to bind. Bind finds the group first and then the buttons in
 * order, and builds the binding only when all five are present.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.common.R;

public final class CommonTradePercentRadioGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup groupMain;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  private CommonTradePercentRadioGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup groupMain, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4) {
    this.rootView = rootView;
    this.groupMain = groupMain;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTradePercentRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTradePercentRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. With true, LayoutInflater would
    // return parent, and bind would search the wrong view. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.common_trade_percent_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTradePercentRadioGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.group_main;
      RadioGroup groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      // The buttons are searched from rootView, not from groupMain, so they only need to be
      // descendants of the root. For example, if rb_3 is missing, id is R.id.rb_3 when the block
      // is left, and rb_4 is never checked.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The FrameLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new CommonTradePercentRadioGroupBinding((FrameLayout) rootView, groupMain, rb1, rb2,
          rb3, rb4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
