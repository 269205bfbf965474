/*
 * Binds the toolbar layout, whose appcompat Toolbar root is exposed both as rootView and as
 * toolbar, to its nav icon, right icon, title text and title container. bind looks these up in
 * that order and stops at the first absent one, throwing a NullPointerException with its resource
 * name. HybridActivityBardNewBinding reuses this bind on its included toolbar view.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.binance.hybrid.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BsBardToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Toolbar toolbar;

  public final AppCompatImageView toolbarNavIcon;

  public final AppCompatImageView toolbarRightIcon;

  public final TextView toolbarTitle;

  public final LinearLayout toolbarTitleContainer;

  private BsBardToolbarBinding(Toolbar rootView, Toolbar toolbar,
      AppCompatImageView toolbarNavIcon, AppCompatImageView toolbarRightIcon,
      TextView toolbarTitle, LinearLayout toolbarTitleContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static BsBardToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BsBardToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_bard_toolbar, parent, false);
    // parent is touched only here; inflate(inflater) passes null with false, so the one-argument
    // form never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BsBardToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the layout's root is the toolbar; any other root type throws
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_nav_icon;
      AppCompatImageView toolbarNavIcon = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks this id, and the break skips to the error path with
      // id still set to toolbar_nav_icon.
      if (toolbarNavIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_right_icon;
      AppCompatImageView toolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_container;
      LinearLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }

      return new BsBardToolbarBinding((Toolbar) rootView, toolbar, toolbarNavIcon, toolbarRightIcon,
          toolbarTitle, toolbarTitleContainer);
    }
    // getResourceName turns the int id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
