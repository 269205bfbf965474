/*
 * Binds a CardView-rooted layout with two AppCompatTextView children and exposes them as fields.
 * inflate creates the view tree and passes it to bind, which finds both text views and throws if
 * either is absent.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class MarketLayoutKlineDrawLineNotificationBinding implements ViewBinding {
  /**
   * Root view; bind requires the passed view to be a CardView, since it is cast without a check.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextViewContent;

  @NonNull
  public final AppCompatTextView appCompatTextViewLabel;

  private MarketLayoutKlineDrawLineNotificationBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextViewContent,
      @NonNull AppCompatTextView appCompatTextViewLabel) {
    this.rootView = rootView;
    this.appCompatTextViewContent = appCompatTextViewContent;
    this.appCompatTextViewLabel = appCompatTextViewLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutKlineDrawLineNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the parent only shapes layout params; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.O1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutKlineDrawLineNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The content view is looked up before the label, so if both are missing the message names the
    // content id.
    missingId: {
      id = R.id.s;
      AppCompatTextView appCompatTextViewContent = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewContent == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatTextView appCompatTextViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewLabel == null) {
        break missingId;
      }

      // Built only when both lookups succeed, so neither text field is ever null.
      return new MarketLayoutKlineDrawLineNotificationBinding((CardView) rootView,
          appCompatTextViewContent, appCompatTextViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name getResourceName returns for the failing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
