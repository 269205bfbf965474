/*
 * Exposes the chat_listview layout's ChatLayout root and its PullableListView child as typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which takes
 * pullloadView from the root by a cast and looks up only contentView by id.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.chat.ChatLayout;
import com.x.library.pullableview.PullableListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout R.layout.chat_listview; the root is a ChatLayout, which is also exposed as pullloadView.
 */
public final class ChatListviewBinding implements ViewBinding {
  @NonNull
  private final ChatLayout rootView;

  @NonNull
  public final PullableListView contentView;

  @NonNull
  public final ChatLayout pullloadView;

  private ChatListviewBinding(@NonNull ChatLayout rootView,
      @NonNull PullableListView contentView, @NonNull ChatLayout pullloadView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pullloadView = pullloadView;
  }

  @Override
  @NonNull
  public ChatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, with parent supplying only layout params.
    View root = inflater.inflate(R.layout.chat_listview, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only child lookup here, so a missing-id error can only ever name R.id.content_view.
      id = R.id.content_view;
      PullableListView contentView = (PullableListView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Taken from the root by a cast; a root that is not a ChatLayout throws ClassCastException,
      // after contentView has been found.
      ChatLayout pullloadView = (ChatLayout) rootView;

      // Both rootView and pullloadView receive the same ChatLayout instance.
      return new ChatListviewBinding((ChatLayout) rootView, contentView, pullloadView);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
