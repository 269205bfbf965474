/*
 * Wraps the announcement empty-list layout, whose root is a single LinearLayout, through Android
 * view binding. inflate builds the layout detached, optionally adds it to the parent, and then
 * bind casts the root view and exposes it both as getRoot and as the public root field.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeAnnouncementEmptyRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private HomeAnnouncementEmptyRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnnouncementEmptyRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnnouncementEmptyRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its root; a true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.home_announcement_empty_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnnouncementEmptyRecycleviewBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming rootView; a non-LinearLayout view
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout root = (LinearLayout) rootView;

    // Both constructor arguments are the same view, so root and getRoot return one object.
    return new HomeAnnouncementEmptyRecycleviewBinding((LinearLayout) rootView, root);
  }
}
