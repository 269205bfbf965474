/*
 * Typed access to the R.layout.K0 item, a RelativeLayout whose children include a second
 * RelativeLayout, an icon, a badge text and a function label. inflate creates the tree, optionally
 * attaches it, and then calls bind. bind finds the four children by id in order and either builds
 * the binding or throws a NullPointerException naming the first id that was missing.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeFunctionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by R.id.G0, separate from rootView.
   */
  @NonNull
  public final RelativeLayout frameBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final AppCompatTextView tvFunction;

  private ItemHomeFunctionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameBg, @NonNull ImageView ivIcon, @NonNull TextView tvBadge,
      @NonNull AppCompatTextView tvFunction) {
    this.rootView = rootView;
    this.frameBg = frameBg;
    this.ivIcon = ivIcon;
    this.tvBadge = tvBadge;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the addView below, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.K0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.G0;
      // The declared type is RelativeLayout, so the view with this id must be one or the
      // assignment throws ClassCastException.
      RelativeLayout frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.R2;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.t8;
      // tvBadge is a plain TextView while tvFunction is an AppCompatTextView; the view class in
      // the layout must fit each declared type.
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.p9;
      AppCompatTextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      return new ItemHomeFunctionsBinding((RelativeLayout) rootView, frameBg, ivIcon, tvBadge,
          tvFunction);
    }
    // id holds the last id tried, so the message names the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
