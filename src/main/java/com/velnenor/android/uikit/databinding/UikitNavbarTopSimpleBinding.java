/*
 * Binds a simple top bar inside a constraint layout: a toolbar, an included menu bar kept as its
 * own nested binding, and a title text. inflate creates the tree, and bind resolves the children
 * in order. The nested menu binding is built from the included view before the title is looked up.
 * The first missing id aborts with an exception naming it.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.velnenor.android.uikit.R;

public final class UikitNavbarTopSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is the same menu binding type used elsewhere in this package, so its back, menu and title
   * views are reached through this field.
   */
  @NonNull
  public final UikitMenuNavBarBinding uikitNavBarTopSimpleMenu;

  @NonNull
  public final TextView uikitNavBarTopSimpleTitleTv;

  private UikitNavbarTopSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull UikitMenuNavBarBinding uikitNavBarTopSimpleMenu,
      @NonNull TextView uikitNavBarTopSimpleTitleTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.uikitNavBarTopSimpleMenu = uikitNavBarTopSimpleMenu;
    this.uikitNavBarTopSimpleTitleTv = uikitNavBarTopSimpleTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitNavbarTopSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitNavbarTopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.P0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitNavbarTopSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.s2;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Z4;
      // Only the include's container is looked up here. Its children are found by the nested bind
      // on the next step, which throws on its own if one is absent.
      View uikitNavBarTopSimpleMenu = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavBarTopSimpleMenu == null) {
        break missingId;
      }
      UikitMenuNavBarBinding binduikitNavBarTopSimpleMenu = UikitMenuNavBarBinding.bind(uikitNavBarTopSimpleMenu);

      id = R.id.d5;
      // Reached only after the nested menu binding succeeded, so a missing d5 is reported only
      // when the menu bar is complete.
      TextView uikitNavBarTopSimpleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavBarTopSimpleTitleTv == null) {
        break missingId;
      }

      return new UikitNavbarTopSimpleBinding((ConstraintLayout) rootView, toolbar,
          binduikitNavBarTopSimpleMenu, uikitNavBarTopSimpleTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
