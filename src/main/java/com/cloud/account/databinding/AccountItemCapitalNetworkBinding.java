/*
 * Binds a network row, layout R.layout.o, whose LinearLayout root doubles as itemContainer, with
 * an inner content container and detail, name and suspend text views. inflate creates the row and
 * calls bind. bind reuses the root as the container, then resolves j1, o3, p3 and q3 in order. If
 * one is missing, it throws with its name and returns no partial binding.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountItemCapitalNetworkBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Same object as rootView, so itemContainer and getRoot() refer to the one root view.
   */
  public final LinearLayout itemContainer;

  public final LinearLayout itemContentContainer;

  public final AppCompatTextView tvNetworkDetail;

  public final AppCompatTextView tvNetworkName;

  public final AppCompatTextView tvNetworkSuspend;

  private AccountItemCapitalNetworkBinding(LinearLayout rootView,
      LinearLayout itemContainer, LinearLayout itemContentContainer,
      AppCompatTextView tvNetworkDetail, AppCompatTextView tvNetworkName,
      AppCompatTextView tvNetworkSuspend) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemContentContainer = itemContentContainer;
    this.tvNetworkDetail = tvNetworkDetail;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkSuspend = tvNetworkSuspend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountItemCapitalNetworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountItemCapitalNetworkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountItemCapitalNetworkBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself is the item container.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // j1 is also the content container ID in AccountItemCapitalBinding; lookups stay within this
      // row's tree.
      id = R.id.j1;
      LinearLayout itemContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContentContainer == null) {
        break missingId;
      }

      id = R.id.o3;
      AppCompatTextView tvNetworkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDetail == null) {
        break missingId;
      }

      id = R.id.p3;
      AppCompatTextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.q3;
      // Last lookup; passing it means every required view was found.
      AppCompatTextView tvNetworkSuspend = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSuspend == null) {
        break missingId;
      }

      // Casting rootView again gives the same object as itemContainer.
      return new AccountItemCapitalNetworkBinding((LinearLayout) rootView, itemContainer,
          itemContentContainer, tvNetworkDetail, tvNetworkName, tvNetworkSuspend);
    }
    // Only the first missing ID is reported, because the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
