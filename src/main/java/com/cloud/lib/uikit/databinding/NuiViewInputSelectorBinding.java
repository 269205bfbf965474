/*
 * Binds the selector row of the input kit: two images, arrow and icon, and two texts, small and
 * main. inflate creates the tree from the selector layout and always finishes through bind, which
 * resolves the four ids and then builds the instance. The binding stores only those final
 * references and the root.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewInputSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nuiIvArrow;

  @NonNull
  public final AppCompatImageView nuiIvIcon;

  @NonNull
  public final AppCompatTextView nuiTvSmallText;

  @NonNull
  public final AppCompatTextView nuiTvText;

  private NuiViewInputSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nuiIvArrow, @NonNull AppCompatImageView nuiIvIcon,
      @NonNull AppCompatTextView nuiTvSmallText, @NonNull AppCompatTextView nuiTvText) {
    this.rootView = rootView;
    this.nuiIvArrow = nuiIvArrow;
    this.nuiIvIcon = nuiIvIcon;
    this.nuiTvSmallText = nuiTvSmallText;
    this.nuiTvText = nuiTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewInputSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is returned unattached and without layout params made by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewInputSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, with attachment done below, means the returned root is the layout's top view in
    // both cases; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nui_view_input_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewInputSelectorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, carrying in id the value of the lookup that
    // failed; a missing nuiTvSmallText, for example, leaves nuiIvArrow and nuiIvIcon found but
    // unused.
    missingId: {
      id = R.id.nuiIvArrow;
      AppCompatImageView nuiIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvArrow == null) {
        break missingId;
      }

      id = R.id.nuiIvIcon;
      AppCompatImageView nuiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuiIvIcon == null) {
        break missingId;
      }

      id = R.id.nuiTvSmallText;
      AppCompatTextView nuiTvSmallText = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvSmallText == null) {
        break missingId;
      }

      id = R.id.nuiTvText;
      AppCompatTextView nuiTvText = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvText == null) {
        break missingId;
      }

      return new NuiViewInputSelectorBinding((ConstraintLayout) rootView, nuiIvArrow, nuiIvIcon,
          nuiTvSmallText, nuiTvText);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and would
    // itself throw Resources.NotFoundException if the id had no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
