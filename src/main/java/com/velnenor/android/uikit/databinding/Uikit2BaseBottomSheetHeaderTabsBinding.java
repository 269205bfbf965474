/*
 * Holds typed references to the close icon and KitTabLayout of the
 * uikit2_base_bottom_sheet_header_tabs layout, whose root is a ConstraintLayout. The inflate
 * overloads create the layout detached, attach it only when asked, and always finish in bind. bind
 * looks up iv_close and then kit_tab_layout, and throws a NullPointerException named after the
 * first absent id. So it either returns a complete binding or none at all.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

/**
 * A view binding class for the layout uikit2_base_bottom_sheet_header_tabs.xml.
 */
public final class Uikit2BaseBottomSheetHeaderTabsBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final KitTabLayout kitTabLayout;

  @NonNull
  public final ConstraintLayout root;

  private Uikit2BaseBottomSheetHeaderTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull KitTabLayout kitTabLayout,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.kitTabLayout = kitTabLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, whose root's layout_ attributes take effect only once a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit2_base_bottom_sheet_header_tabs, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2BaseBottomSheetHeaderTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kit_tab_layout;
      KitTabLayout kitTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (kitTabLayout == null) {
        break missingId;
      }

      // No lookup is needed for root: it is the inflated root cast to ConstraintLayout, the same
      // object that getRoot returns.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new Uikit2BaseBottomSheetHeaderTabsBinding((ConstraintLayout) rootView, ivClose,
          kitTabLayout, root);
    }
    // Converts the numeric id to its resource name, so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
