/*
 * Holds typed references to the five children of a LinearLayout-rooted layout: an EditText, three
 * AppCompatImageViews and an AppCompatTextView. inflate creates the tree, and bind resolves the
 * children in the order H, R, T, V, l0, returning a binding only when every one is found.
 * NuiViewSearchBarBinding also requires H, T and V, so this binding adds nuiIvAction and
 * nuiTvAction on top of that set.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewSearchNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nuiEtContent;

  @NonNull
  public final AppCompatImageView nuiIvAction;

  @NonNull
  public final AppCompatImageView nuiIvClear;

  @NonNull
  public final AppCompatImageView nuiIvIcon;

  @NonNull
  public final AppCompatTextView nuiTvAction;

  private NuiViewSearchNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nuiEtContent, @NonNull AppCompatImageView nuiIvAction,
      @NonNull AppCompatImageView nuiIvClear, @NonNull AppCompatImageView nuiIvIcon,
      @NonNull AppCompatTextView nuiTvAction) {
    this.rootView = rootView;
    this.nuiEtContent = nuiEtContent;
    this.nuiIvAction = nuiIvAction;
    this.nuiIvClear = nuiIvClear;
    this.nuiIvIcon = nuiIvIcon;
    this.nuiTvAction = nuiTvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewSearchNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewSearchNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root rather than parent; the attach,
    // when asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.A, parent, false);
    // attachToParent true with a null parent fails at addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewSearchNavigationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with R and l0 both absent only R
      // is reported.
      id = R.id.H;
      EditText nuiEtContent = ViewBindings.findChildViewById(rootView, id);
      if (nuiEtContent == null) {
        break missingId;
      }

      id = R.id.R;
      AppCompatImageView nuiIvAction = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvAction == null) {
        break missingId;
      }

      id = R.id.T;
      AppCompatImageView nuiIvClear = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvClear == null) {
        break missingId;
      }

      id = R.id.V;
      AppCompatImageView nuiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvIcon == null) {
        break missingId;
      }

      id = R.id.l0;
      AppCompatTextView nuiTvAction = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvAction == null) {
        break missingId;
      }

      // Each field is fixed here. A root that is not a LinearLayout fails this cast with
      // ClassCastException after every child was found.
      return new NuiViewSearchNavigationBinding((LinearLayout) rootView, nuiEtContent, nuiIvAction,
          nuiIvClear, nuiIvIcon, nuiTvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
