/*
 * Wraps the account video chat layout. inflate builds the view tree, and bind finds three required
 * child views, throwing a NullPointerException that names the first id it cannot find. The root
 * must be a CardView and is exposed both by getRoot and as accountVideoChatContainer.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.binance.hybrid.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountVideoChatLayoutBinding implements ViewBinding {
  private final CardView rootView;

  public final View accountVideoChatClick;

  public final CardView accountVideoChatContainer;

  public final ImageView accountVideoMiddleExpand;

  public final ImageView accountVideoMiddleShrink;

  private AccountVideoChatLayoutBinding(CardView rootView,
      View accountVideoChatClick, CardView accountVideoChatContainer,
      ImageView accountVideoMiddleExpand, ImageView accountVideoMiddleShrink) {
    this.rootView = rootView;
    this.accountVideoChatClick = accountVideoChatClick;
    this.accountVideoChatContainer = accountVideoChatContainer;
    this.accountVideoMiddleExpand = accountVideoMiddleExpand;
    this.accountVideoMiddleShrink = accountVideoMiddleShrink;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static AccountVideoChatLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountVideoChatLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the view by hand, so bind
    // always gets the layout's own root and not the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_video_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountVideoChatLayoutBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break out of this block leaves id
    // naming the view that was absent.
    missingId: {
      id = R.ViewIds.account_video_chat_click;
      View accountVideoChatClick = ViewBindings.findChildViewById(rootView, id);
      if (accountVideoChatClick == null) {
        break missingId;
      }

      // The container is the root itself and is cast without a lookup; a root that is not a
      // CardView throws ClassCastException here.
      CardView accountVideoChatContainer = (CardView) rootView;

      id = R.ViewIds.account_video_middle_expand;
      ImageView accountVideoMiddleExpand = ViewBindings.findChildViewById(rootView, id);
      if (accountVideoMiddleExpand == null) {
        break missingId;
      }

      id = R.ViewIds.account_video_middle_shrink;
      ImageView accountVideoMiddleShrink = ViewBindings.findChildViewById(rootView, id);
      if (accountVideoMiddleShrink == null) {
        break missingId;
      }

      return new AccountVideoChatLayoutBinding((CardView) rootView, accountVideoChatClick,
          accountVideoChatContainer, accountVideoMiddleExpand, accountVideoMiddleShrink);
    }
    // Turns the numeric id back into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
