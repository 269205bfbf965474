/*
 * Binds uikit_input_num, a ConstraintLayout root holding an EditText and two
 * KitLongClickImageButton views, exposed as etLongClick, ibAddLongClick and ibSubLongClick. Both
 * inflate overloads call bind. bind requires all three ids in that order and throws a
 * NullPointerException naming the first one it cannot find. The root is reached only through
 * getRoot.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.common.KitLongClickImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitInputNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLongClick;

  @NonNull
  public final KitLongClickImageButton ibAddLongClick;

  @NonNull
  public final KitLongClickImageButton ibSubLongClick;

  private UikitInputNumBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etLongClick,
      @NonNull KitLongClickImageButton ibAddLongClick,
      @NonNull KitLongClickImageButton ibSubLongClick) {
    this.rootView = rootView;
    this.etLongClick = etLongClick;
    this.ibAddLongClick = ibAddLongClick;
    this.ibSubLongClick = ibSubLongClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitInputNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it gets the view through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_input_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitInputNumBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break from this block carries the failing id to the error path after it.
    missingId: {
      id = R.id.et_long_click;
      // If a view has this id but is not an EditText, the assignment throws ClassCastException
      // rather than taking the missing-view path.
      EditText etLongClick = ViewBindings.findChildViewById(rootView, id);
      if (etLongClick == null) {
        break missingId;
      }

      id = R.id.ib_add_long_click;
      KitLongClickImageButton ibAddLongClick = ViewBindings.findChildViewById(rootView, id);
      if (ibAddLongClick == null) {
        break missingId;
      }

      id = R.id.ib_sub_long_click;
      KitLongClickImageButton ibSubLongClick = ViewBindings.findChildViewById(rootView, id);
      if (ibSubLongClick == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new UikitInputNumBinding((ConstraintLayout) rootView, etLongClick, ibAddLongClick,
          ibSubLongClick);
    }
    // For example, if only ib_sub_long_click is absent, the first two lookups pass and the message
    // names ib_sub_long_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
