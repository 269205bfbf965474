/*
 * Wraps a layout whose LinearLayout root contains an EditText and two AppCompatImageViews,
 * exposing each as a final public field. inflate builds the tree and passes its root to bind,
 * which fetches the three children in a fixed order and builds the binding only once all are
 * present. NuiViewSearchNavigationBinding also looks up the same three IDs, so layouts bound by
 * both classes share these child IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nuiEtContent;

  @NonNull
  public final AppCompatImageView nuiIvClear;

  @NonNull
  public final AppCompatImageView nuiIvIcon;

  private NuiViewSearchBarBinding(@NonNull LinearLayout rootView, @NonNull EditText nuiEtContent,
      @NonNull AppCompatImageView nuiIvClear, @NonNull AppCompatImageView nuiIvIcon) {
    this.rootView = rootView;
    this.nuiEtContent = nuiEtContent;
    this.nuiIvClear = nuiIvClear;
    this.nuiIvIcon = nuiIvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the layout's root are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewSearchBarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if H and T resolve but V does not, id
      // still holds R.id.V at the break, and that is the ID reported.
      id = R.id.H;
      EditText nuiEtContent = ViewBindings.findChildViewById(rootView, id);
      if (nuiEtContent == null) {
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

      return new NuiViewSearchBarBinding((LinearLayout) rootView, nuiEtContent, nuiIvClear,
          nuiIvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
