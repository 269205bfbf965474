/*
 * Wraps the toolbar layout whose root is itself a Toolbar, exposing that root and nine child views
 * as final fields. Both inflate overloads inflate R.layout.bs_toolbar_new detached and then call
 * bind. bind looks up each child in a fixed order and builds the binding only when all nine are
 * present. The first absent child ends the lookup, so the NullPointerException names only that id
 * even if later ones are missing too.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class BsToolbarNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarNavIcon;

  @NonNull
  public final ProgressBar toolbarProgress;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarRightTextView;

  @NonNull
  public final ImageView toolbarSecondRightIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @NonNull
  public final ImageView toolbarTitleLeftIcon;

  @NonNull
  public final ImageView toolbarTitleRightIcon;

  private BsToolbarNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarNavIcon, @NonNull ProgressBar toolbarProgress,
      @NonNull ImageView toolbarRightIcon, @NonNull TextView toolbarRightTextView,
      @NonNull ImageView toolbarSecondRightIcon, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout toolbarTitleContainer, @NonNull ImageView toolbarTitleLeftIcon,
      @NonNull ImageView toolbarTitleRightIcon) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarNavIcon = toolbarNavIcon;
    this.toolbarProgress = toolbarProgress;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarRightTextView = toolbarRightTextView;
    this.toolbarSecondRightIcon = toolbarSecondRightIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.toolbarTitleLeftIcon = toolbarTitleLeftIcon;
    this.toolbarTitleRightIcon = toolbarTitleRightIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BsToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root just as the inflater would,
    // while inflate still returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.bs_toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsToolbarNewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Casting the root first means a root that is not a Toolbar throws ClassCastException before
      // any child lookup.
      Toolbar toolbar = (Toolbar) rootView;

      // Lookups run in field order. For example, if both the progress bar and the title are
      // missing, the error names R.id.toolbar_progress because it is checked first.
      id = R.id.toolbar_nav_icon;
      ImageView toolbarNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_right_icon;
      ImageView toolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text_view;
      TextView toolbarRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_second_right_icon;
      ImageView toolbarSecondRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondRightIcon == null) {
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

      id = R.id.toolbar_title_left_icon;
      ImageView toolbarTitleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_right_icon;
      ImageView toolbarTitleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleRightIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every @NonNull field holds a view.
      return new BsToolbarNewBinding((Toolbar) rootView, toolbar, toolbarNavIcon, toolbarProgress,
          toolbarRightIcon, toolbarRightTextView, toolbarSecondRightIcon, toolbarTitle,
          toolbarTitleContainer, toolbarTitleLeftIcon, toolbarTitleRightIcon);
    }
    // Resources.getResourceName yields the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
