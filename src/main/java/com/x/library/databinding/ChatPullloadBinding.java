/*
 * Exposes the chat_pullload layout's two ImageViews as typed fields on a RelativeLayout root. The
 * inflate overloads inflate the layout and hand its root to bind, which finds each image by id and
 * returns an immutable holder. An absent image ends binding with a NullPointerException naming its
 * id.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout R.layout.chat_pullload with a RelativeLayout root and two required image children.
 */
public final class ChatPullloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView refreshingIcon;

  @NonNull
  public final ImageView stateIv;

  private ChatPullloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView refreshingIcon, @NonNull ImageView stateIv) {
    this.rootView = rootView;
    this.refreshingIcon = refreshingIcon;
    this.stateIv = stateIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPullloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPullloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent; parent, if given, only determines its layout
    // params.
    View root = inflater.inflate(R.layout.chat_pullload, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPullloadBinding bind(@NonNull View rootView) {
    int id;
    // When both images are missing, the error names R.id.refreshing_icon, because it is looked up first.
    missingId: {
      id = R.id.refreshing_icon;
      ImageView refreshingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshingIcon == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException even when
      // both images were found.
      return new ChatPullloadBinding((RelativeLayout) rootView, refreshingIcon, stateIv);
    }
    // Turns the id left by the break into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
