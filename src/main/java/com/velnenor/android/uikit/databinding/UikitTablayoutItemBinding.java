/*
 * Binds four child views of layout R.layout.r1, which inflate always adds directly into a
 * caller-supplied container. Because inflate then binds against that container, getRoot returns
 * parent rather than a root of its own. bind searches for R.id.f2, R.id.g2, R.id.h2 and R.id.n2 in
 * that order and throws a NullPointerException naming the first one it cannot find.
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

public final class UikitTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tab;

  @NonNull
  public final View tabBottom;

  @NonNull
  public final View tabTop;

  @NonNull
  public final AppCompatTextView tips;

  private UikitTablayoutItemBinding(@NonNull View rootView, @NonNull AppCompatTextView tab,
      @NonNull View tabBottom, @NonNull View tabTop, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabBottom = tabBottom;
    this.tabTop = tabTop;
    this.tips = tips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before anything is inflated, because the
    // layout has no other place to be added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root argument, inflate attaches the layout's views to parent itself.
    inflater.inflate(R.layout.r1, parent);
    // Binding against parent makes the container the binding's root.
    return bind(parent);
  }

  @NonNull
  public static UikitTablayoutItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // id tracks the lookup in progress. If R.id.h2 is missing, for instance, the error names
    // R.id.h2 and R.id.n2 is never searched.
    missingId: {
      id = R.id.f2;
      AppCompatTextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.g2;
      View tabBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabBottom == null) {
        break missingId;
      }

      id = R.id.h2;
      View tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.n2;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the binding accepts any View type as root.
      return new UikitTablayoutItemBinding(rootView, tab, tabBottom, tabTop, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
