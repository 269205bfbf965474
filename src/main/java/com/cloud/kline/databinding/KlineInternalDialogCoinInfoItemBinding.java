/*
 * Connects the coin info item layout to typed references. inflate builds the view tree and hands
 * its root to bind, which finds the subtitle and title text views under it and stores them with
 * the root in final fields. A missing child stops binding with a NullPointerException that names
 * the child's id. The root must be a LinearLayout for the last cast to succeed.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineInternalDialogCoinInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoinInfoItemSubtitle;

  @NonNull
  public final TextView tvCoinInfoItemTitle;

  private KlineInternalDialogCoinInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCoinInfoItemSubtitle, @NonNull TextView tvCoinInfoItemTitle) {
    this.rootView = rootView;
    this.tvCoinInfoItemSubtitle = tvCoinInfoItemSubtitle;
    this.tvCoinInfoItemTitle = tvCoinInfoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineInternalDialogCoinInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineInternalDialogCoinInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so a given parent only supplies layout params for
    // the root. Attaching is a separate step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kline_internal_dialog_coin_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineInternalDialogCoinInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out to the error path below, and id still holds the id that failed.
    // Lookups run in declaration order, so if both views are missing, the subtitle's id is the one
    // reported.
    missingId: {
      id = R.id.tv_coin_info_item_subtitle;
      TextView tvCoinInfoItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinInfoItemSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_coin_info_item_title;
      TextView tvCoinInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinInfoItemTitle == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a missing view is reported before a
      // root that is not a LinearLayout could raise ClassCastException.
      return new KlineInternalDialogCoinInfoItemBinding((LinearLayout) rootView,
          tvCoinInfoItemSubtitle, tvCoinInfoItemTitle);
    }
    // getResourceName gives the full name, of the form package:id/tv_coin_info_item_title when the
    // title is absent, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
