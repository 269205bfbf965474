/*
 * Binds a settings row, layout R.layout.l, with a LinearLayout root holding a view kept as
 * btnSwitch, a NuiSwitch and a name label. Besides the inflate path,
 * AccountInboxActivitySettingBinding calls this bind on each of its two included rows. A row
 * lacking any of these three views therefore makes the settings screen binding fail too.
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

public final class AccountInboxListItemTypeBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Plain View type, so any view with ID o0 is accepted.
   */
  public final View btnSwitch;

  public final NuiSwitch switchView;

  public final TextView tvName;

  private AccountInboxListItemTypeBinding(LinearLayout rootView, View btnSwitch,
      NuiSwitch switchView, TextView tvName) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.switchView = switchView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountInboxListItemTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountInboxListItemTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountInboxListItemTypeBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run o0, D2, m3 in order, and the first one missing ends the block with its ID in
      // id.
      id = R.id.o0;
      View btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.D2;
      NuiSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, which every included row bound from the settings
      // screen must therefore have.
      return new AccountInboxListItemTypeBinding((LinearLayout) rootView, btnSwitch, switchView,
          tvName);
    }
    // The message names the missing ID resolved against the row's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
