/*
 * Maps the five required child views of R.layout.account_inbox_activity_detail_toko, a NuiTitleBar
 * and four TextViews under a LinearLayout root, onto public final fields. inflate creates the
 * tree, bind finds each id in turn, and the constructor runs only when all five exist; getRoot
 * gives back the LinearLayout.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.account.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class AccountInboxActivityDetailTokoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id title_bar, whereas AccountInboxActivityDetailTrBinding uses titlebar, so code
   * written against this field name does not compile against that class.
   */
  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewMore;

  private AccountInboxActivityDetailTokoBinding(@NonNull LinearLayout rootView,
      @NonNull NuiTitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvTime, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInboxActivityDetailTokoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent: no attachment and no parent LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInboxActivityDetailTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.account_inbox_activity_detail_toko, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInboxActivityDetailTokoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // title_bar is looked up first, so it is the one reported if several ids are absent.
    missingId: {
      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AccountInboxActivityDetailTokoBinding((LinearLayout) rootView, titleBar, tvContent,
          tvMessageTitle, tvTime, tvViewMore);
    }
    // For example, a missing tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
