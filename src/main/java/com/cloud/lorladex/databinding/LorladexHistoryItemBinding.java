/*
 * Wraps one inflated history row so that its seventeen child views, an asset image and label, an
 * error image, a list container, a time label and six key/value label pairs, can be read as typed
 * final fields. Both inflate overloads end in bind, and bind can also take a row view inflated
 * elsewhere. bind looks up every id in turn and builds the object only after all seventeen are
 * found, so a half-filled binding never exists. The fields never change after construction, so a
 * row view can be bound once and its binding reused for later updates.
 */
package com.cloud.lorladex.databinding;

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

import com.cloud.lorladex.R;

/**
 * Binds the views of R.layout.lorladex_history_item, whose root must be a LinearLayout; the six
 * tvKey/tvValue pairs are all required, so a row layout with fewer pairs cannot be bound by this
 * class.
 */
public final class LorladexHistoryItemBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAsset;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout lnlyList;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  /**
   * Only bind calls this constructor; it stores the already checked views and validates nothing
   * itself.
   */
  private LorladexHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAsset,
      @NonNull ImageView ivError, @NonNull LinearLayout lnlyList, @NonNull TextView tvAsset,
      @NonNull TextView tvKey, @NonNull TextView tvKey2, @NonNull TextView tvKey3,
      @NonNull TextView tvKey4, @NonNull TextView tvKey5, @NonNull TextView tvKey6,
      @NonNull TextView tvTime, @NonNull TextView tvValue, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvValue4, @NonNull TextView tvValue5,
      @NonNull TextView tvValue6) {
    this.rootView = rootView;
    this.ivAsset = ivAsset;
    this.ivError = ivError;
    this.lnlyList = lnlyList;
    this.tvAsset = tvAsset;
    this.tvKey = tvKey;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the row's root as the LinearLayout it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static LorladexHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent-derived layout params until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorladexHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent rather
    // than the row root that bind expects; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.lorladex_history_item, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorladexHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out, id still
    // names that view for the message below.
    missingId: {
      id = R.id.iv_asset;
      // The lookup covers the root's descendants only, and the result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking.
      ImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.lnly_list;
      LinearLayout lnlyList = ViewBindings.findChildViewById(rootView, id);
      if (lnlyList == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      // The pairs are checked as all keys, then tv_time, then all values; if tv_key3 and tv_value
      // are both absent, only tv_key3 is reported, because the first failure ends the search.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_key3;
      TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tv_key4;
      TextView tvKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = R.id.tv_key5;
      TextView tvKey5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = R.id.tv_key6;
      TextView tvKey6 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tv_value6;
      TextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; a different root class throws ClassCastException even
      // after every child lookup has succeeded.
      return new LorladexHistoryItemBinding((LinearLayout) rootView, ivAsset, ivError, lnlyList,
          tvAsset, tvKey, tvKey2, tvKey3, tvKey4, tvKey5, tvKey6, tvTime, tvValue, tvValue2, tvValue3,
          tvValue4, tvValue5, tvValue6);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry form of the
    // missing id, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException that carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
