/*
 * Binds the row layout R.layout.m, whose LinearLayout root holds a view kept as btnSwitch, a
 * NuiSwitch and a name label. It looks up the same three IDs as AccountInboxListItemTypeBinding,
 * in the same order. inflate creates the row and calls bind, which throws on the first missing
 * view.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.account.R;
import com.cloud.lib.uikit.selection.NuiSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountInboxListItemTypeNewBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the view under o0 may be of any type.
   */
  public final View btnSwitch;

  public final NuiSwitch switchView;

  public final TextView tvName;

  private AccountInboxListItemTypeNewBinding(LinearLayout rootView,
      View btnSwitch, NuiSwitch switchView, TextView tvName) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.switchView = switchView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountInboxListItemTypeNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountInboxListItemTypeNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountInboxListItemTypeNewBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets a break report exactly which of o0, D2 or m3 was
      // absent.
      id = R.id.o0;
      View btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.D2;
      // The found view is cast on assignment; a view under D2 that is not a NuiSwitch throws
      // ClassCastException.
      NuiSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all three children are found; the root must be a LinearLayout.
      return new AccountInboxListItemTypeNewBinding((LinearLayout) rootView, btnSwitch, switchView,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
