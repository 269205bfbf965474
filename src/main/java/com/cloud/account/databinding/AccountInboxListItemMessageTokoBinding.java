/*
 * Binds a message list row, layout R.layout.j, with a ConstraintLayout root, exposing a type icon,
 * title, content and time texts, and a dot view. The inflate overloads create the row and call
 * bind. bind resolves the five children in a fixed order and either returns a fully populated
 * binding or throws, naming the first ID it could not find. AccountInboxListItemMessageTrBinding
 * uses the same IDs and differs only in exposing the icon as a plain ImageView.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountInboxListItemMessageTokoBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatImageView ivType;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type under T3 satisfies the lookup.
   */
  public final View vDot;

  private AccountInboxListItemMessageTokoBinding(ConstraintLayout rootView,
      AppCompatImageView ivType, TextView tvContent, TextView tvTime,
      TextView tvTitle, View vDot) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountInboxListItemMessageTokoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountInboxListItemMessageTokoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // while leaving it detached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountInboxListItemMessageTokoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.z1;
      // The assignment casts the found view, so a view under z1 that is not an AppCompatImageView
      // fails with ClassCastException rather than with the missing-view exception.
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.L3;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.O3;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.T3;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new AccountInboxListItemMessageTokoBinding((ConstraintLayout) rootView, ivType,
          tvContent, tvTime, tvTitle, vDot);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
