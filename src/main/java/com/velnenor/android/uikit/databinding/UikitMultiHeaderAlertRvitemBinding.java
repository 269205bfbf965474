/*
 * Binds a list-item layout with an item text and a title text inside a linear root. The root also
 * serves as the uikitAlertDialogRoot field, so getRoot and that field return the same object. bind
 * resolves the two texts in order and throws with the id of the first one missing.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitMultiHeaderAlertRvitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uikitAlertDialogItemTxt;

  @NonNull
  public final LinearLayout uikitAlertDialogRoot;

  @NonNull
  public final TextView uikitAlertDialogTitleItemTv;

  private UikitMultiHeaderAlertRvitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uikitAlertDialogItemTxt, @NonNull LinearLayout uikitAlertDialogRoot,
      @NonNull TextView uikitAlertDialogTitleItemTv) {
    this.rootView = rootView;
    this.uikitAlertDialogItemTxt = uikitAlertDialogItemTxt;
    this.uikitAlertDialogRoot = uikitAlertDialogRoot;
    this.uikitAlertDialogTitleItemTv = uikitAlertDialogTitleItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitMultiHeaderAlertRvitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitMultiHeaderAlertRvitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L0, parent, false);
    // parent is dereferenced only when attachToParent is true, so in that case it must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitMultiHeaderAlertRvitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.K3;
      TextView uikitAlertDialogItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDialogItemTxt == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only below the root. A root of another type throws
      // ClassCastException.
      LinearLayout uikitAlertDialogRoot = (LinearLayout) rootView;

      id = R.id.L3;
      TextView uikitAlertDialogTitleItemTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitAlertDialogTitleItemTv == null) {
        break missingId;
      }

      // The rootView and uikitAlertDialogRoot passed here are the same instance.
      return new UikitMultiHeaderAlertRvitemBinding((LinearLayout) rootView,
          uikitAlertDialogItemTxt, uikitAlertDialogRoot, uikitAlertDialogTitleItemTv);
    }
    // Reached only through a break, with id holding K3 or L3, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
