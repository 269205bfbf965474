/*
 * Binds the views of the crypto_activity_declaration_list layout to typed final fields. inflate
 * builds the view tree and passes its root to bind. bind looks up the five required children by
 * id, then either builds the binding or throws, naming the first child it could not find.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;
import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public final class CryptoActivityDeclarationListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactSupport;

  @NonNull
  public final NuiEmptyView emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CommonRefreshLayout refresh;

  @NonNull
  public final NuiTitleBar titleBar;

  private CryptoActivityDeclarationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactSupport, @NonNull NuiEmptyView emptyView,
      @NonNull RecyclerView listView, @NonNull CommonRefreshLayout refresh,
      @NonNull NuiTitleBar titleBar) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.emptyView = emptyView;
    this.listView = listView;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoActivityDeclarationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoActivityDeclarationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView does it
    // below, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.crypto_activity_declaration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoActivityDeclarationListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Children are checked in a fixed order; the first null lookup breaks out, skipping the later
    // lookups and the constructor.
    missingId: {
      id = R.id.contact_support;
      LinearLayout contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NuiEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refresh;
      CommonRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CryptoActivityDeclarationListBinding((LinearLayout) rootView, contactSupport,
          emptyView, listView, refresh, titleBar);
    }
    // Example: if contact_support and empty_view are found but list_view is not, id holds
    // R.id.list_view and getResourceName turns it into that resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
