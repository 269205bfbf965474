/*
 * Binds the operational-type list item layout: a RelativeLayout root that is also exposed as
 * operationalTypeRoot, plus six children found by id. The children are a LinearLayout container,
 * two ImageViews, a KitSwitch, a TextView and a nested RelativeLayout. The inflate overloads
 * inflate the layout and pass its root to bind. bind casts the root first, then checks each child
 * in order and builds the instance only when none is missing, throwing with the missing id's
 * resource name otherwise.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.selection.KitSwitch;

/**
 * Every public field is final and non-null once an instance exists, since the only constructor is
 * private and runs only after all lookups pass.
 */
public final class UikitListitemOperationalTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained by casting in bind.
   */
  @NonNull
  public final RelativeLayout operationalTypeRoot;

  @NonNull
  public final LinearLayout uikitLiOperationalTypeCustomViewHolder;

  @NonNull
  public final ImageView uikitLiOperationalTypeIv;

  @NonNull
  public final KitSwitch uikitLiOperationalTypeSwitchIv;

  @NonNull
  public final ImageView uikitLiOperationalTypeTickIv;

  @NonNull
  public final TextView uikitLiOperationalTypeTv;

  @NonNull
  public final RelativeLayout uikitOperationalTextRootHolder;

  private UikitListitemOperationalTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout operationalTypeRoot,
      @NonNull LinearLayout uikitLiOperationalTypeCustomViewHolder,
      @NonNull ImageView uikitLiOperationalTypeIv,
      @NonNull KitSwitch uikitLiOperationalTypeSwitchIv,
      @NonNull ImageView uikitLiOperationalTypeTickIv, @NonNull TextView uikitLiOperationalTypeTv,
      @NonNull RelativeLayout uikitOperationalTextRootHolder) {
    this.rootView = rootView;
    this.operationalTypeRoot = operationalTypeRoot;
    this.uikitLiOperationalTypeCustomViewHolder = uikitLiOperationalTypeCustomViewHolder;
    this.uikitLiOperationalTypeIv = uikitLiOperationalTypeIv;
    this.uikitLiOperationalTypeSwitchIv = uikitLiOperationalTypeSwitchIv;
    this.uikitLiOperationalTypeTickIv = uikitLiOperationalTypeTickIv;
    this.uikitLiOperationalTypeTv = uikitLiOperationalTypeTv;
    this.uikitOperationalTextRootHolder = uikitOperationalTextRootHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitListitemOperationalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitListitemOperationalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.uikit_listitem_operational_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitListitemOperationalTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
      RelativeLayout operationalTypeRoot = (RelativeLayout) rootView;

      id = R.id.uikit_li_operational_type_custom_view_holder;
      LinearLayout uikitLiOperationalTypeCustomViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiOperationalTypeCustomViewHolder == null) {
        break missingId;
      }

      id = R.id.uikit_li_operational_type_iv;
      ImageView uikitLiOperationalTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiOperationalTypeIv == null) {
        break missingId;
      }

      id = R.id.uikit_li_operational_type_switch_iv;
      // Assigning to KitSwitch casts whatever view has this id. A view of another class throws
      // ClassCastException here instead of breaking out to the missing-view error.
      KitSwitch uikitLiOperationalTypeSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiOperationalTypeSwitchIv == null) {
        break missingId;
      }

      id = R.id.uikit_li_operational_type_tick_iv;
      ImageView uikitLiOperationalTypeTickIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiOperationalTypeTickIv == null) {
        break missingId;
      }

      id = R.id.uikit_li_operational_type_tv;
      TextView uikitLiOperationalTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitLiOperationalTypeTv == null) {
        break missingId;
      }

      id = R.id.uikit_operational_text_root_holder;
      // Looked up last, so its id is reported only when the other five children were all found.
      RelativeLayout uikitOperationalTextRootHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitOperationalTextRootHolder == null) {
        break missingId;
      }

      return new UikitListitemOperationalTypeBinding((RelativeLayout) rootView, operationalTypeRoot,
          uikitLiOperationalTypeCustomViewHolder, uikitLiOperationalTypeIv,
          uikitLiOperationalTypeSwitchIv, uikitLiOperationalTypeTickIv, uikitLiOperationalTypeTv,
          uikitOperationalTextRootHolder);
    }
    // id holds the id whose lookup just returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
