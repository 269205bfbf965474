/*
 * Binds a layout whose LinearLayout root holds one ImageView, one RecyclerView and four TextViews,
 * exposing each child as a final typed field. inflate creates the root and, when asked, attaches
 * it to a parent, then hands the root to bind. bind looks up the six children by id in field order
 * and throws a NullPointerException naming the first one it cannot find. Otherwise it passes them
 * to the private constructor, the only place the fields are set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ViewKlineOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicatorSetting;

  @NonNull
  public final RecyclerView rvDeputy;

  @NonNull
  public final TextView tvBoll;

  @NonNull
  public final TextView tvEma;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvNone;

  /**
   * Private; bind is the only caller and has already checked every view for null.
   */
  private ViewKlineOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicatorSetting, @NonNull RecyclerView rvDeputy, @NonNull TextView tvBoll,
      @NonNull TextView tvEma, @NonNull TextView tvMa, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.ivIndicatorSetting = ivIndicatorSetting;
    this.rvDeputy = rvDeputy;
    this.tvBoll = tvBoll;
    this.tvEma = tvEma;
    this.tvMa = tvMa;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout params from the layout file are
    // dropped and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, not the parent; the parent,
    // if any, only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.T2;
      ImageView ivIndicatorSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorSetting == null) {
        break missingId;
      }

      id = R.id.n6;
      RecyclerView rvDeputy = ViewBindings.findChildViewById(rootView, id);
      if (rvDeputy == null) {
        break missingId;
      }

      id = R.id.A8;
      TextView tvBoll = ViewBindings.findChildViewById(rootView, id);
      if (tvBoll == null) {
        break missingId;
      }

      id = R.id.f9;
      TextView tvEma = ViewBindings.findChildViewById(rootView, id);
      if (tvEma == null) {
        break missingId;
      }

      id = R.id.D9;
      TextView tvMa = ViewBindings.findChildViewById(rootView, id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.R9;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // Built only after all six lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ViewKlineOptionBinding((LinearLayout) rootView, ivIndicatorSetting, rvDeputy,
          tvBoll, tvEma, tvMa, tvNone);
    }
    // id holds the last id set before the break; if tvEma is absent, its id is named even when
    // tvMa and tvNone are also missing, since they are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
