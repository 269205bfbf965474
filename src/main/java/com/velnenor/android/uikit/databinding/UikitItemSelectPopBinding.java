/*
 * Wraps layout R.layout.w0: a ConstraintLayout root with one ImageView and two TextViews, found
 * under R.id.i4, R.id.l4 and R.id.m4. Both inflate overloads end in bind, which looks the three
 * ids up in that order. It calls the private constructor only if all three resolve, and otherwise
 * throws a NullPointerException naming the first missing one. It shares i4 and l4 with
 * UikitItemDropdownGroupItemBinding, but it needs a ConstraintLayout root and adds m4.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitItemSelectPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitDropdownItemIc;

  @NonNull
  public final TextView uikitDropdownItemTvItem;

  @NonNull
  public final TextView uikitDropdownItemTvNum;

  private UikitItemSelectPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitDropdownItemIc, @NonNull TextView uikitDropdownItemTvItem,
      @NonNull TextView uikitDropdownItemTvNum) {
    this.rootView = rootView;
    this.uikitDropdownItemIc = uikitDropdownItemIc;
    this.uikitDropdownItemTvItem = uikitDropdownItemTvItem;
    this.uikitDropdownItemTvNum = uikitDropdownItemTvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout's own root with params suited
    // to parent. The attach step is manual and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemSelectPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If i4 is found but l4 is not, the break leaves id on R.id.l4, and that name is the one
    // reported.
    missingId: {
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

      id = R.id.m4;
      TextView uikitDropdownItemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (uikitDropdownItemTvNum == null) {
        break missingId;
      }

      // The cast runs only after the three lookups pass, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException.
      return new UikitItemSelectPopBinding((ConstraintLayout) rootView, uikitDropdownItemIc,
          uikitDropdownItemTvItem, uikitDropdownItemTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
