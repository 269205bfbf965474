/*
 * Wraps one inflated home-list item so that its coin icon, coin name, two badges, return figure
 * and label, and action text can be reached as typed final fields. Both inflate overloads finish
 * by calling bind, and bind can also wrap a view inflated by other code. The constructor runs only
 * after all seven lookups succeed, and the fields are final, so a binding always holds a complete,
 * fixed set of views.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;

/**
 * Binds R.layout.lorladex_home_item, whose root must be a ConstraintLayout; btnCreate is typed
 * here as a plain TextView, unlike the PrimaryButton of the same id in the plan screen, because
 * each binding follows its own layout.
 */
public final class LorladexHomeItemBinding implements ViewBinding {
  /**
   * Private root, returned as ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final TextView tvBadgeHot;

  @NonNull
  public final TextView tvBadgeNew;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvHistoryRoi;

  @NonNull
  public final TextView tvHistoryRoiLabel;

  /**
   * Only bind calls this; it stores views already found and checks nothing.
   */
  private LorladexHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCreate,
      @NonNull AppCompatImageView ivCoinIcon, @NonNull TextView tvBadgeHot,
      @NonNull TextView tvBadgeNew, @NonNull TextView tvCoinName, @NonNull TextView tvHistoryRoi,
      @NonNull TextView tvHistoryRoiLabel) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivCoinIcon = ivCoinIcon;
    this.tvBadgeHot = tvBadgeHot;
    this.tvBadgeNew = tvBadgeNew;
    this.tvCoinName = tvCoinName;
    this.tvHistoryRoi = tvHistoryRoi;
    this.tvHistoryRoiLabel = tvHistoryRoiLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, so callers can use constraint-specific APIs on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LorladexHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root that bind needs; with true, inflate would
    // return the parent. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.lorladex_home_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the view that was not found, so the
    // message reports the first gap in lookup order.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      // The generic lookup result is cast to AppCompatImageView, so the view under this id must be
      // that class or a subclass, or a ClassCastException follows.
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_badge_hot;
      TextView tvBadgeHot = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeHot == null) {
        break missingId;
      }

      id = R.id.tv_badge_new;
      TextView tvBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNew == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_history_roi;
      TextView tvHistoryRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRoi == null) {
        break missingId;
      }

      id = R.id.tv_history_roi_label;
      TextView tvHistoryRoiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRoiLabel == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root class throws ClassCastException.
      return new LorladexHomeItemBinding((ConstraintLayout) rootView, btnCreate, ivCoinIcon,
          tvBadgeHot, tvBadgeNew, tvCoinName, tvHistoryRoi, tvHistoryRoiLabel);
    }
    // Only reached after a break; the id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
