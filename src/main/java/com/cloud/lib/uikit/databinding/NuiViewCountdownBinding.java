/*
 * Binds a layout with a FrameLayout root to two parallel sets of views, one horizontal and one
 * vertical, each with a LinearLayout and countdown, tip and title texts. Both inflate overloads
 * pass the inflated root to bind. bind resolves the eight children in alphabetical id order and
 * builds the holder only if all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.lib.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NuiViewCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The horizontal and vertical fields come in matching pairs. bind requires both members of every
   * pair, so a layout providing only one orientation cannot be bound.
   */
  @NonNull
  public final LinearLayout nuiLlHorizontal;

  @NonNull
  public final LinearLayout nuiLlVertical;

  @NonNull
  public final TextView nuiTvCountdownHorizontal;

  @NonNull
  public final TextView nuiTvCountdownVertical;

  @NonNull
  public final TextView nuiTvTipHorizontal;

  @NonNull
  public final TextView nuiTvTipVertical;

  @NonNull
  public final AppCompatTextView nuiTvTitleHorizontal;

  @NonNull
  public final AppCompatTextView nuiTvTitleVertical;

  /**
   * Private: instances are created only in bind after all eight lookups succeed, so no field is
   * ever null.
   */
  private NuiViewCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout nuiLlHorizontal, @NonNull LinearLayout nuiLlVertical,
      @NonNull TextView nuiTvCountdownHorizontal, @NonNull TextView nuiTvCountdownVertical,
      @NonNull TextView nuiTvTipHorizontal, @NonNull TextView nuiTvTipVertical,
      @NonNull AppCompatTextView nuiTvTitleHorizontal,
      @NonNull AppCompatTextView nuiTvTitleVertical) {
    this.rootView = rootView;
    this.nuiLlHorizontal = nuiLlHorizontal;
    this.nuiLlVertical = nuiLlVertical;
    this.nuiTvCountdownHorizontal = nuiTvCountdownHorizontal;
    this.nuiTvCountdownVertical = nuiTvCountdownVertical;
    this.nuiTvTipHorizontal = nuiTvTipHorizontal;
    this.nuiTvTipVertical = nuiTvTipVertical;
    this.nuiTvTitleHorizontal = nuiTvTitleHorizontal;
    this.nuiTvTitleVertical = nuiTvTitleVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view rather than the parent LayoutInflater would
    // otherwise return; the view is attached by hand below.
    View root = inflater.inflate(R.layout.nui_view_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewCountdownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Checks start with nui_ll_horizontal. Ids are tried alphabetically, which puts horizontal
      // before vertical within each pair.
      id = R.id.nui_ll_horizontal;
      LinearLayout nuiLlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (nuiLlHorizontal == null) {
        break missingId;
      }

      id = R.id.nui_ll_vertical;
      LinearLayout nuiLlVertical = ViewBindings.findChildViewById(rootView, id);
      if (nuiLlVertical == null) {
        break missingId;
      }

      id = R.id.nui_tv_countdown_horizontal;
      TextView nuiTvCountdownHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvCountdownHorizontal == null) {
        break missingId;
      }

      // If only nui_tv_countdown_vertical is absent, the three lookups before it succeed and id is
      // set to it here. The break then reports it without checking the four tip and title ids.
      id = R.id.nui_tv_countdown_vertical;
      TextView nuiTvCountdownVertical = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvCountdownVertical == null) {
        break missingId;
      }

      id = R.id.nui_tv_tip_horizontal;
      TextView nuiTvTipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTipHorizontal == null) {
        break missingId;
      }

      id = R.id.nui_tv_tip_vertical;
      TextView nuiTvTipVertical = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTipVertical == null) {
        break missingId;
      }

      id = R.id.nui_tv_title_horizontal;
      AppCompatTextView nuiTvTitleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTitleHorizontal == null) {
        break missingId;
      }

      id = R.id.nui_tv_title_vertical;
      AppCompatTextView nuiTvTitleVertical = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvTitleVertical == null) {
        break missingId;
      }

      return new NuiViewCountdownBinding((FrameLayout) rootView, nuiLlHorizontal, nuiLlVertical,
          nuiTvCountdownHorizontal, nuiTvCountdownVertical, nuiTvTipHorizontal, nuiTvTipVertical,
          nuiTvTitleHorizontal, nuiTvTitleVertical);
    }
    // getResourceName maps the int id to its full package:id/name form, so the message shows the
    // layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
