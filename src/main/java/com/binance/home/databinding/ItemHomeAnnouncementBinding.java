/*
 * Wraps the item_home_announcement layout, which has a RelativeLayout root holding a logo image
 * and date and title text views. The inflate methods inflate without attaching, add the root to
 * the parent only if asked, and then call bind. bind finds each required child in order and throws
 * on the first one that is absent, naming it by resource name.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ItemHomeAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvAnnouncementTitle;

  private ItemHomeAnnouncementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAnnouncementDate, @NonNull TextView tvAnnouncementTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned RelativeLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with attachToParent true it must be non-null,
    // because the next lines call addView on it directly.
    View root = inflater.inflate(R$layout.item_home_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_logo, then tv_announcement_date, then tv_announcement_title; a miss
    // breaks out with id set to that view.
    missingId: {
      id = R$id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R$id.tv_announcement_date;
      TextView tvAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDate == null) {
        break missingId;
      }

      id = R$id.tv_announcement_title;
      TextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      // Built only when all three children exist; the root must be a RelativeLayout or this cast
      // throws.
      return new ItemHomeAnnouncementBinding((RelativeLayout) rootView, ivLogo,
          tvAnnouncementDate, tvAnnouncementTitle);
    }
    // Example: a layout lacking tv_announcement_date stops at the second lookup, so the message
    // names that id and not the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
