/*
 * Gives typed access to the views of the float-setting layout, including two nested layouts that
 * are each wrapped in their own ViewWindowFloatBinding. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up every required child by id and either builds the holder
 * or throws, naming the first id it could not find. All fields are final and are set once in the
 * private constructor, so a holder always refers to a single inflated view tree.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFloatSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewWindowFloatBinding includeFloat;

  @NonNull
  public final ViewWindowFloatBinding includeFloatTop;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTopFloat;

  @NonNull
  public final View viewLine;

  private ActivityFloatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewWindowFloatBinding includeFloat, @NonNull ViewWindowFloatBinding includeFloatTop,
      @NonNull ImageView ivPreview, @NonNull TitleBar titleBar, @NonNull TextView tvFloat,
      @NonNull TextView tvPreview, @NonNull TextView tvTopFloat, @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeFloat = includeFloat;
    this.includeFloatTop = includeFloatTop;
    this.ivPreview = ivPreview;
    this.titleBar = titleBar;
    this.tvFloat = tvFloat;
    this.tvPreview = tvPreview;
    this.tvTopFloat = tvTopFloat;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. Attaching, when asked for, is done with addView, so it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_float_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error path while id still holds
    // the id that failed. The checks run in a fixed order, so a layout lacking both tv_float and
    // view_line reports tv_float.
    missingId: {
      id = R.id.include_float;
      View includeFloat = ViewBindings.findChildViewById(rootView, id);
      if (includeFloat == null) {
        break missingId;
      }
      // The included root view is handed to ViewWindowFloatBinding.bind, and the field stores the
      // resulting holder rather than the raw view.
      ViewWindowFloatBinding binding_includeFloat = ViewWindowFloatBinding.bind(includeFloat);

      id = R.id.include_float_top;
      View includeFloatTop = ViewBindings.findChildViewById(rootView, id);
      if (includeFloatTop == null) {
        break missingId;
      }
      ViewWindowFloatBinding binding_includeFloatTop = ViewWindowFloatBinding.bind(includeFloatTop);

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_top_float;
      TextView tvTopFloat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopFloat == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFloatSettingBinding((ConstraintLayout) rootView, binding_includeFloat,
          binding_includeFloatTop, ivPreview, titleBar, tvFloat, tvPreview, tvTopFloat, viewLine);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
