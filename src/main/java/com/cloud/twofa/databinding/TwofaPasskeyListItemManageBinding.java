/*
 * Binds the nine required children of the twofa_passkey_list_item_manage layout to typed fields
 * under a ConstraintLayout root. Either inflate overload inflates that layout and hands its root
 * to bind. bind checks each child in a fixed order and throws on the first one that is absent. The
 * constructor is private and called only after all nine checks pass, so every public field of a
 * returned instance is non-null.
 */
package com.cloud.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.twofa.R;

public final class TwofaPasskeyListItemManageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding stays tied to the views found
   * when it was built.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvAddDate;

  @NonNull
  public final TextView tvAddDateValue;

  @NonNull
  public final TextView tvClientId;

  @NonNull
  public final TextView tvClientIdValue;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvLastDateValue;

  private TwofaPasskeyListItemManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDevice, @NonNull TextView tvAddDate,
      @NonNull TextView tvAddDateValue, @NonNull TextView tvClientId,
      @NonNull TextView tvClientIdValue, @NonNull TextView tvDevice, @NonNull TextView tvLastDate,
      @NonNull TextView tvLastDateValue) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDevice = ivDevice;
    this.tvAddDate = tvAddDate;
    this.tvAddDateValue = tvAddDateValue;
    this.tvClientId = tvClientId;
    this.tvClientIdValue = tvClientIdValue;
    this.tvDevice = tvDevice;
    this.tvLastDate = tvLastDate;
    this.tvLastDateValue = tvLastDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to produce layout params for.
   * The three-argument form avoids that when a parent is known.
   */
  @NonNull
  public static TwofaPasskeyListItemManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwofaPasskeyListItemManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the item root rather
    // than the parent, and bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.twofa_passkey_list_item_manage, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwofaPasskeyListItemManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id lives outside the block so its last value survives a break and can be named in the
    // exception.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_date;
      TextView tvAddDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDate == null) {
        break missingId;
      }

      id = R.id.tv_add_date_value;
      TextView tvAddDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDateValue == null) {
        break missingId;
      }

      id = R.id.tv_client_id;
      TextView tvClientId = ViewBindings.findChildViewById(rootView, id);
      if (tvClientId == null) {
        break missingId;
      }

      id = R.id.tv_client_id_value;
      TextView tvClientIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClientIdValue == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_last_date;
      TextView tvLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDate == null) {
        break missingId;
      }

      id = R.id.tv_last_date_value;
      TextView tvLastDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDateValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new TwofaPasskeyListItemManageBinding((ConstraintLayout) rootView, ivDelete, ivDevice,
          tvAddDate, tvAddDateValue, tvClientId, tvClientIdValue, tvDevice, tvLastDate,
          tvLastDateValue);
    }
    // Example: if every view through tv_client_id_value exists but tv_device does not, the seventh
    // check breaks with id at R.id.tv_device, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
