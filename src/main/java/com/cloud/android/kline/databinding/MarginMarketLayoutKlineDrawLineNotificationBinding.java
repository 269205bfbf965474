/*
 * Binds the margin_market_layout_kline_draw_line_notification layout, a ConstraintLayout with two
 * AppCompatTextViews exposed as the content and label fields. inflate always inflates detached,
 * attaches to the given parent only on request, then hands the root to bind. bind resolves both
 * children by id and builds the binding only when both are found, otherwise it throws.
 */
package com.cloud.android.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.android.kline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarginMarketLayoutKlineDrawLineNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextViewContent;

  @NonNull
  public final AppCompatTextView appCompatTextViewLabel;

  /**
   * Private, so an instance exists only after bind has found both children.
   */
  private MarginMarketLayoutKlineDrawLineNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextViewContent,
      @NonNull AppCompatTextView appCompatTextViewLabel) {
    this.rootView = rootView;
    this.appCompatTextViewContent = appCompatTextViewContent;
    this.appCompatTextViewLabel = appCompatTextViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginMarketLayoutKlineDrawLineNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginMarketLayoutKlineDrawLineNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.margin_market_layout_kline_draw_line_notification,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginMarketLayoutKlineDrawLineNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup break out with id still holding the id it was
    // searching for, so one throw site below serves both children.
    missingId: {
      id = R.id.appCompatTextViewContent;
      AppCompatTextView appCompatTextViewContent = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewContent == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewLabel;
      AppCompatTextView appCompatTextViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewLabel == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null. The cast assumes the root element is a
      // ConstraintLayout.
      return new MarginMarketLayoutKlineDrawLineNotificationBinding((ConstraintLayout) rootView,
          appCompatTextViewContent, appCompatTextViewLabel);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message names the absent child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
