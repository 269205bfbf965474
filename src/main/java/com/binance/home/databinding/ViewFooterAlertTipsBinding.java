/*
 * View binding for a LinearLayout from R$layout.c2 that holds two required text views. inflate
 * inflates without attaching, adds the root to the parent when asked, and calls bind. bind looks
 * up both views and throws NullPointerException naming the first one it cannot find.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ViewFooterAlertTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvFooterTips;

  private ViewFooterAlertTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFooter,
      @NonNull TextView tvFooterTips) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
    this.tvFooterTips = tvFooterTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterAlertTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterAlertTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R$layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterAlertTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both views are missing, the message
      // names R$id.m9.
      id = R$id.m9;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R$id.n9;
      TextView tvFooterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewFooterAlertTipsBinding((LinearLayout) rootView, tvFooter, tvFooterTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
