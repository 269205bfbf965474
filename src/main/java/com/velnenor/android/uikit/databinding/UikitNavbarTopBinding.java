/*
 * Binds a coordinator-layout top bar with an app bar, a toolbar, a collapsing toolbar layout, two
 * title texts and two included sub-layouts that get their own bindings. bind walks the seven ids
 * in order. For each included sub-layout it first finds the container view, then calls that
 * layout's own bind on it and stores the nested binding instead of the raw view. Callers reach the
 * inner views through those nested fields, for example uikitMenuNavBar.uikitToolBarTitle.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.velnenor.android.uikit.R;

public final class UikitNavbarTopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * This is the nested binding for the included menu bar; its getRoot is the view found under Q4.
   */
  @NonNull
  public final UikitMenuNavBarBinding uikitMenuNavBar;

  @NonNull
  public final UikitTopNavBodyLayoutBinding uikitNavBodyLayout;

  @NonNull
  public final TextView uikitNavSubTitle;

  @NonNull
  public final TextView uikitNavTitle;

  private UikitNavbarTopBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull UikitMenuNavBarBinding uikitMenuNavBar,
      @NonNull UikitTopNavBodyLayoutBinding uikitNavBodyLayout,
      @NonNull TextView uikitNavSubTitle, @NonNull TextView uikitNavTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.uikitMenuNavBar = uikitMenuNavBar;
    this.uikitNavBodyLayout = uikitNavBodyLayout;
    this.uikitNavSubTitle = uikitNavSubTitle;
    this.uikitNavTitle = uikitNavTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitNavbarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitNavbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.O0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitNavbarTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.c;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.s2;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.t2;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.Q4;
      // Looked up as a plain View because only the nested binding below is kept. The null check
      // covers the case where the include itself is absent.
      View uikitMenuNavBar = ViewBindings.findChildViewById(rootView, id);
      if (uikitMenuNavBar == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own exception for a missing inner
      // view. That exception leaves this method directly, so the message then names the inner id
      // rather than Q4.
      UikitMenuNavBarBinding binduikitMenuNavBar = UikitMenuNavBarBinding.bind(uikitMenuNavBar);

      id = R.id.e5;
      View uikitNavBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavBodyLayout == null) {
        break missingId;
      }
      // The body layout is nested the same way: its binding is built from the view found under e5,
      // and any failure inside it propagates unchanged.
      UikitTopNavBodyLayoutBinding binduikitNavBodyLayout = UikitTopNavBodyLayoutBinding.bind(uikitNavBodyLayout);

      id = R.id.G3;
      TextView uikitNavSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavSubTitle == null) {
        break missingId;
      }

      id = R.id.H3;
      TextView uikitNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavTitle == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout.
      return new UikitNavbarTopBinding((CoordinatorLayout) rootView, appBar, toolbar, toolbarLayout,
          binduikitMenuNavBar, binduikitNavBodyLayout, uikitNavSubTitle, uikitNavTitle);
    }
    // Only outer ids reach here. If c, s2, t2, Q4, e5, G3 or H3 is missing, id holds that value
    // when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
