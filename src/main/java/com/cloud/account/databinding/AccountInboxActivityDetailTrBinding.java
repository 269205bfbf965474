/*
 * Gives typed access to the five required child views of
 * R.layout.account_inbox_activity_detail_tr: a NuiTitleBar and four TextViews below a LinearLayout
 * root. Both inflate overloads end in bind, which checks titlebar, tv_content, tv_message_title,
 * tv_time and tv_view_more in that order and builds the binding only when none is missing.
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

public final class AccountInboxActivityDetailTrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id titlebar, unlike AccountInboxActivityDetailTokoBinding, whose matching field
   * is titleBar from id title_bar.
   */
  @NonNull
  public final NuiTitleBar titlebar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Only copies references; bind has done every null check first.
   */
  private AccountInboxActivityDetailTrBinding(@NonNull LinearLayout rootView,
      @NonNull NuiTitleBar titlebar, @NonNull TextView tvContent,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvTime, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.titlebar = titlebar;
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
  public static AccountInboxActivityDetailTrBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller places getRoot() in its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInboxActivityDetailTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies LayoutParams, so bind receives the new root
    // and never the parent.
    View root = inflater.inflate(R.layout.account_inbox_activity_detail_tr, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInboxActivityDetailTrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.titlebar;
      NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById is generic, so a view with this id that is not a TextView causes
      // ClassCastException rather than the null branch.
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

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new AccountInboxActivityDetailTrBinding((LinearLayout) rootView, titlebar, tvContent,
          tvMessageTitle, tvTime, tvViewMore);
    }
    // getResourceName maps the int left in id back to a name, for example one ending in
    // id/tv_view_more when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
