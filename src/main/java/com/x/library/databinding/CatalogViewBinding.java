/*
 * Exposes the catalog_view layout's two icons, a subtitle AppCompatTextView and a title TextView
 * as typed fields on a LinearLayout root. The inflate overloads inflate the layout and delegate to
 * bind, which looks up four children by id and takes baseCatalogLlParent from the root by a cast.
 * Binding stops at the first absent child with a NullPointerException naming that id.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.x.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds layout R.layout.catalog_view; baseCatalogLlParent is the root LinearLayout itself, not a child view.
 */
public final class CatalogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseCatalogIvIcon;

  @NonNull
  public final ImageView baseCatalogIvIcon2;

  @NonNull
  public final LinearLayout baseCatalogLlParent;

  @NonNull
  public final AppCompatTextView baseCatalogTvSubtitle;

  @NonNull
  public final TextView baseCatalogTvTitle;

  private CatalogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView baseCatalogIvIcon,
      @NonNull ImageView baseCatalogIvIcon2, @NonNull LinearLayout baseCatalogLlParent,
      @NonNull AppCompatTextView baseCatalogTvSubtitle, @NonNull TextView baseCatalogTvTitle) {
    this.rootView = rootView;
    this.baseCatalogIvIcon = baseCatalogIvIcon;
    this.baseCatalogIvIcon2 = baseCatalogIvIcon2;
    this.baseCatalogLlParent = baseCatalogLlParent;
    this.baseCatalogTvSubtitle = baseCatalogTvSubtitle;
    this.baseCatalogTvTitle = baseCatalogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; parent, when given, only supplies layout params until it
    // is attached below.
    View root = inflater.inflate(R.layout.catalog_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id holding the first missing child; with
    // both icons absent, base_catalog_iv_icon is reported.
    missingId: {
      id = R.id.base_catalog_iv_icon;
      ImageView baseCatalogIvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseCatalogIvIcon == null) {
        break missingId;
      }

      id = R.id.base_catalog_iv_icon2;
      ImageView baseCatalogIvIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseCatalogIvIcon2 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot trigger the missing-id error; a
      // root that is not a LinearLayout throws ClassCastException here, after both icons are
      // found.
      LinearLayout baseCatalogLlParent = (LinearLayout) rootView;

      id = R.id.base_catalog_tv_subtitle;
      // The view under this id must be an AppCompatTextView, a narrower type than the TextView
      // used for the title; a plain TextView here throws ClassCastException.
      AppCompatTextView baseCatalogTvSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseCatalogTvSubtitle == null) {
        break missingId;
      }

      id = R.id.base_catalog_tv_title;
      TextView baseCatalogTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseCatalogTvTitle == null) {
        break missingId;
      }

      // rootView and baseCatalogLlParent are passed the same object, so both fields refer to one
      // view.
      return new CatalogViewBinding((LinearLayout) rootView, baseCatalogIvIcon, baseCatalogIvIcon2,
          baseCatalogLlParent, baseCatalogTvSubtitle, baseCatalogTvTitle);
    }
    // Turns the id held at the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
