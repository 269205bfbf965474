/*
 * Binds a settings screen layout with a LinearLayout root and exposes fifteen typed references.
 * They are two ImageViews, a KitDivider, two KitSliders, a NuiTitleBar, eight TextViews and the
 * root again as rootLayout. Both inflate overloads inflate R.layout.H1 and end in bind. bind
 * searches for fourteen children by id in a fixed order and stops at the first one that is absent.
 * Apart from rootLayout, every field is a distinct view found by id, and all are fixed once the
 * private constructor runs.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.velnenor.android.uikit2.divider.KitDivider;
import com.velnenor.android.uikit.slider.KitSlider;

public final class MarketDetailActivityChartHeightSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChartHeightMainChart;

  @NonNull
  public final ImageView ivChartHeightSubChart;

  @NonNull
  public final KitDivider kdChartHeightMainChart;

  @NonNull
  public final KitSlider ksMainChartHeight;

  @NonNull
  public final KitSlider ksSubChartHeight;

  /**
   * Holds the same object as rootView; bind casts the root instead of searching for a child, so
   * this reference is never a separate view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvMainChartHeightTitle;

  @NonNull
  public final TextView tvMainDefault;

  @NonNull
  public final TextView tvMainHigh;

  @NonNull
  public final TextView tvMainLow;

  @NonNull
  public final TextView tvSubChartHeightTitle;

  @NonNull
  public final TextView tvSubDefault;

  @NonNull
  public final TextView tvSubHigh;

  @NonNull
  public final TextView tvSubLow;

  /**
   * Arguments are positional and many share a type, so the order here must match the call in bind.
   * Swapping two of the eight TextView arguments still compiles but binds the wrong labels.
   */
  private MarketDetailActivityChartHeightSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChartHeightMainChart, @NonNull ImageView ivChartHeightSubChart,
      @NonNull KitDivider kdChartHeightMainChart, @NonNull KitSlider ksMainChartHeight,
      @NonNull KitSlider ksSubChartHeight, @NonNull LinearLayout rootLayout,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvMainChartHeightTitle,
      @NonNull TextView tvMainDefault, @NonNull TextView tvMainHigh, @NonNull TextView tvMainLow,
      @NonNull TextView tvSubChartHeightTitle, @NonNull TextView tvSubDefault,
      @NonNull TextView tvSubHigh, @NonNull TextView tvSubLow) {
    this.rootView = rootView;
    this.ivChartHeightMainChart = ivChartHeightMainChart;
    this.ivChartHeightSubChart = ivChartHeightSubChart;
    this.kdChartHeightMainChart = kdChartHeightMainChart;
    this.ksMainChartHeight = ksMainChartHeight;
    this.ksSubChartHeight = ksSubChartHeight;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvMainChartHeightTitle = tvMainChartHeightTitle;
    this.tvMainDefault = tvMainDefault;
    this.tvMainHigh = tvMainHigh;
    this.tvMainLow = tvMainLow;
    this.tvSubChartHeightTitle = tvSubChartHeightTitle;
    this.tvSubDefault = tvSubDefault;
    this.tvSubHigh = tvSubHigh;
    this.tvSubLow = tvSubLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDetailActivityChartHeightSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDetailActivityChartHeightSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true would return the parent instead of
    // the new root, and bind needs the root to search its children.
    View root = inflater.inflate(R.layout.H1, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null when attachToParent is true, or
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDetailActivityChartHeightSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the last id tried. For example, if the lookups from R.id.H2 through R.id.G9
    // succeed and R.id.H9 returns null, the block exits with id set to R.id.H9. The exception
    // names that resource, and R.id.I9 onward are never searched.
    missingId: {
      id = R.id.H2;
      ImageView ivChartHeightMainChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChartHeightMainChart == null) {
        break missingId;
      }

      id = R.id.I2;
      ImageView ivChartHeightSubChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChartHeightSubChart == null) {
        break missingId;
      }

      id = R.id.s3;
      KitDivider kdChartHeightMainChart = ViewBindings.findChildViewById(rootView, id);
      if (kdChartHeightMainChart == null) {
        break missingId;
      }

      id = R.id.G3;
      KitSlider ksMainChartHeight = ViewBindings.findChildViewById(rootView, id);
      if (ksMainChartHeight == null) {
        break missingId;
      }

      id = R.id.H3;
      KitSlider ksSubChartHeight = ViewBindings.findChildViewById(rootView, id);
      if (ksSubChartHeight == null) {
        break missingId;
      }

      // The root itself becomes rootLayout, so this step needs no id and cannot break out. A root
      // that is not a LinearLayout throws ClassCastException here, before the remaining lookups
      // run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.T6;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.F9;
      TextView tvMainChartHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainChartHeightTitle == null) {
        break missingId;
      }

      id = R.id.G9;
      TextView tvMainDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDefault == null) {
        break missingId;
      }

      id = R.id.H9;
      TextView tvMainHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHigh == null) {
        break missingId;
      }

      id = R.id.I9;
      TextView tvMainLow = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLow == null) {
        break missingId;
      }

      id = R.id.Ea;
      TextView tvSubChartHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChartHeightTitle == null) {
        break missingId;
      }

      id = R.id.Fa;
      TextView tvSubDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDefault == null) {
        break missingId;
      }

      id = R.id.Ga;
      TextView tvSubHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHigh == null) {
        break missingId;
      }

      id = R.id.Ha;
      TextView tvSubLow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLow == null) {
        break missingId;
      }

      // This cast repeats the one that already succeeded above, so it cannot fail here; rootView
      // and rootLayout become the same instance.
      return new MarketDetailActivityChartHeightSettingBinding((LinearLayout) rootView,
          ivChartHeightMainChart, ivChartHeightSubChart, kdChartHeightMainChart, ksMainChartHeight,
          ksSubChartHeight, rootLayout, titleBar, tvMainChartHeightTitle, tvMainDefault, tvMainHigh,
          tvMainLow, tvSubChartHeightTitle, tvSubDefault, tvSubHigh, tvSubLow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
