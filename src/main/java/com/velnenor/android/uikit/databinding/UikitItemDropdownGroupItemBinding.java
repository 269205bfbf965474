/*
 * Wraps layout R.layout.v0, whose LinearLayout root must hold four children, and exposes them as
 * final fields. inflate builds the tree and delegates to bind. bind returns a binding only once
 * R.id.e4, f4, i4 and l4 all resolve, and otherwise throws a NullPointerException naming the first
 * absent one. UikitItemSelectPopBinding also requires children under R.id.i4 and R.id.l4, so both
 * bindings expect those ids.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitItemDropdownGroupItemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after all four lookups succeed, so a root of
   * another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uikitDropdownGroupEntity;

  /**
   * Typed as plain View, so any view class under R.id.f4 is accepted.
   */
  @NonNull
  public final View uikitDropdownGroupSeparator;

  @NonNull
  public final ImageView uikitDropdownItemIc;

  @NonNull
  public final TextView uikitDropdownItemTvItem;

  private UikitItemDropdownGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uikitDropdownGroupEntity,
      @NonNull View uikitDropdownGroupSeparator, @NonNull ImageView uikitDropdownItemIc,
      @NonNull TextView uikitDropdownItemTvItem) {
    this.rootView = rootView;
    this.uikitDropdownGroupEntity = uikitDropdownGroupEntity;
    this.uikitDropdownGroupSeparator = uikitDropdownGroupSeparator;
    this.uikitDropdownItemIc = uikitDropdownItemIc;
    this.uikitDropdownItemTvItem = uikitDropdownItemTvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemDropdownGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemDropdownGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // keeping the root as the returned view. addView follows only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.v0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemDropdownGroupItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it on the failing id; with e4 and f4 found
    // and i4 absent, the message names R.id.i4.
    missingId: {
      id = R.id.e4;
      LinearLayout uikitDropdownGroupEntity = ViewBindings.findChildViewById(rootView, id);
      if (uikitDropdownGroupEntity == null) {
        break missingId;
      }

      id = R.id.f4;
      View uikitDropdownGroupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uikitDropdownGroupSeparator == null) {
        break missingId;
      }

      id = R.id.i4;
      ImageView uikitDropdownItemIc = ViewBindings.findChildViewById(rootView, id);
      if (uikitDropdownItemIc == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView uikitDropdownItemTvItem = ViewBindings.findChildViewById(rootView, id);
      if (uikitDropdownItemTvItem == null) {
        break missingId;
      }

      return new UikitItemDropdownGroupItemBinding((LinearLayout) rootView,
          uikitDropdownGroupEntity, uikitDropdownGroupSeparator, uikitDropdownItemIc,
          uikitDropdownItemTvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
