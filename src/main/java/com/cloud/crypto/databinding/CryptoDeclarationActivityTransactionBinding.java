/*
 * Binds the declaration transaction layout, whose root is a ConstraintLayout, to typed references.
 * inflate builds R.layout.crypto_declaration_activity_transaction. bind resolves three required
 * children (a FrameLayout, a NuiTitleBar and a text view). If it cannot find one, it throws a
 * NullPointerException with that child's resource name, checking them in order.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.crypto.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoDeclarationActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the FrameLayout itself is bound; views added to it later are not reachable through this
   * object.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final NuiTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTopTip;

  private CryptoDeclarationActivityTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull NuiTitleBar titleBar,
      @NonNull AppCompatTextView tvTopTip) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.titleBar = titleBar;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDeclarationActivityTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoDeclarationActivityTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind needs, not parent.
    View root = inflater.inflate(R.layout.crypto_declaration_activity_transaction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDeclarationActivityTransactionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Checked in order fl_content, title_bar, tv_top_tip; only the first missing id is reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      AppCompatTextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new CryptoDeclarationActivityTransactionBinding((ConstraintLayout) rootView, flContent,
          titleBar, tvTopTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
