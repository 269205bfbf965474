/*
 * Binds a message list row, layout R.layout.k, with a ConstraintLayout root, exposing a type icon,
 * title, content and time texts, and a dot view. The inflate overloads create the row and pass it
 * to bind. bind looks up z1, T2, L3, O3 and T3 in that order and stops at the first one missing,
 * throwing with its name. Those are the same IDs AccountInboxListItemMessageTokoBinding uses.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountInboxListItemMessageTrBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Plain ImageView, so an AppCompatImageView under z1 also satisfies this binding, since
   * AppCompatImageView extends ImageView.
   */
  public final ImageView ivType;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final View vDot;

  private AccountInboxListItemMessageTrBinding(ConstraintLayout rootView,
      ImageView ivType, TextView tvContent, TextView tvTime,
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

  public static AccountInboxListItemMessageTrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountInboxListItemMessageTrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the manual addView keeps the returned root the
    // row, not the parent.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountInboxListItemMessageTrBinding bind(View rootView) {
    int id;
    missingId: {
      // Because id is set before each search, a failed lookup leaves its own ID in id for the
      // message below.
      id = R.id.z1;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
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
      // Any view type is accepted under T3, since the field is a plain View.
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new AccountInboxListItemMessageTrBinding((ConstraintLayout) rootView, ivType,
          tvContent, tvTime, tvTitle, vDot);
    }
    // The NullPointerException carries the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
