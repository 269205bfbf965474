/*
 * Binds a tab item layout whose content is inflated into the given parent, which then serves as
 * the root returned by getRoot(). bind resolves the tab and tips text views and the v_dot view
 * under that root, checking them in that order. It throws NullPointerException naming the first
 * one it cannot find.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class Uikit2TablayoutItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tab;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final View vDot;

  private Uikit2TablayoutItemBinding(@NonNull View rootView, @NonNull AppCompatTextView tab,
      @NonNull AppCompatTextView tips, @NonNull View vDot) {
    this.rootView = rootView;
    this.tab = tab;
    this.tips = tips;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2TablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because @NonNull only documents the contract; a null parent would
    // otherwise reach inflate, which needs it to attach the content.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit2_tablayout_item, parent);
    // bind receives parent rather than the return value of inflate. With a non-null root and
    // attaching, the two-argument inflate returns that same root anyway.
    return bind(parent);
  }

  @NonNull
  public static Uikit2TablayoutItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tab;
      AppCompatTextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      return new Uikit2TablayoutItemBinding(rootView, tab, tips, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
