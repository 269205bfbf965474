/*
 * Binds the market-trade input: a selector made of a container, a text and a dropdown image, plus
 * an edit text, a placeholder and the frame. The frame is the layout's LinearLayout root, so
 * nuiLlFrame and getRoot() share one object, while the other five views are looked up by id in
 * bind. inflate always ends in bind, and the private constructor is reached only after every
 * lookup has passed.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewInputTradeMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final AppCompatEditText nuiEditText;

  @NonNull
  public final LinearLayout nuiLlFrame;

  @NonNull
  public final AppCompatTextView nuiTvPlaceholder;

  /**
   * The layout's view for this id must be a TextView or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvSelector;

  private NuiViewInputTradeMarketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDropdown, @NonNull LinearLayout llSelector,
      @NonNull AppCompatEditText nuiEditText, @NonNull LinearLayout nuiLlFrame,
      @NonNull AppCompatTextView nuiTvPlaceholder, @NonNull TextView tvSelector) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.llSelector = llSelector;
    this.nuiEditText = nuiEditText;
    this.nuiLlFrame = nuiLlFrame;
    this.nuiTvPlaceholder = nuiTvPlaceholder;
    this.tvSelector = tvSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewInputTradeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewInputTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation; attaching is left to the addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nui_view_input_trade_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewInputTradeMarketBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run ivDropdown, llSelector, nuiEditText, nuiTvPlaceholder, tvSelector; the first
    // null breaks out with id still set to that lookup, so it alone is named.
    missingId: {
      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.llSelector;
      LinearLayout llSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.nuiEditText;
      AppCompatEditText nuiEditText = ViewBindings.findChildViewById(rootView, id);
      if (nuiEditText == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps nuiEditText's value; the cast fails with
      // ClassCastException for a non-LinearLayout root before the last two lookups run.
      LinearLayout nuiLlFrame = (LinearLayout) rootView;

      id = R.id.nuiTvPlaceholder;
      AppCompatTextView nuiTvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvSelector;
      TextView tvSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root field and nuiLlFrame hold the same
      // object.
      return new NuiViewInputTradeMarketBinding((LinearLayout) rootView, ivDropdown, llSelector, nuiEditText, nuiLlFrame, nuiTvPlaceholder, tvSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
