/*
 * Binds a list item, layout R.layout.n, whose LinearLayout root doubles as itemContainer, plus an
 * inner content container, an icon and three text views. inflate creates the item and calls bind.
 * bind takes the root as the container without any lookup, then resolves the other five children
 * in a fixed order. It throws, naming the first missing ID, if any child is absent.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountItemCapitalBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), so changes made through either reach the one view.
   */
  public final LinearLayout itemContainer;

  public final LinearLayout itemContentContainer;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvSymbol;

  public final AppCompatTextView tvTitle;

  private AccountItemCapitalBinding(LinearLayout rootView,
      LinearLayout itemContainer, LinearLayout itemContentContainer,
      AppCompatImageView ivIcon, AppCompatTextView tvName,
      AppCompatTextView tvSymbol, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemContentContainer = itemContentContainer;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AccountItemCapitalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountItemCapitalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The manual addView keeps the returned root the item itself; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountItemCapitalBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself is the item container.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.j1;
      // j1 is the first ID that can break the block; the root cast above cannot break it, only
      // throw ClassCastException for a non-LinearLayout root.
      LinearLayout itemContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContentContainer == null) {
        break missingId;
      }

      id = R.id.r1;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // m3 and O3 are also used by other layouts here; each lookup only searches under this
      // rootView.
      id = R.id.m3;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.C3;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.O3;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object already held in
      // itemContainer.
      return new AccountItemCapitalBinding((LinearLayout) rootView, itemContainer,
          itemContentContainer, ivIcon, tvName, tvSymbol, tvTitle);
    }
    // id holds whichever of j1, r1, m3, C3 or O3 was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
