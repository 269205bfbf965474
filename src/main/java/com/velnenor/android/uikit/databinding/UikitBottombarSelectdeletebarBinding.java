/*
 * Binds a ConstraintLayout-rooted tree holding two ImageViews, two LinearLayouts and two TextViews
 * to final fields. Callers either inflate through one of the inflate overloads or pass an existing
 * root to bind. Both paths end in bind, which checks all six children and throws on the first one
 * that is absent.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitBottombarSelectdeletebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final LinearLayout deleteLinearLayout;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final LinearLayout selectLinearLayout;

  @NonNull
  public final TextView selectTextView;

  @NonNull
  public final ImageView starImageView;

  /**
   * Reached only from bind, after every child has been found non-null.
   */
  private UikitBottombarSelectdeletebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull LinearLayout deleteLinearLayout,
      @NonNull TextView deleteTextView, @NonNull LinearLayout selectLinearLayout,
      @NonNull TextView selectTextView, @NonNull ImageView starImageView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.deleteLinearLayout = deleteLinearLayout;
    this.deleteTextView = deleteTextView;
    this.selectLinearLayout = selectLinearLayout;
    this.selectTextView = selectTextView;
    this.starImageView = starImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitBottombarSelectdeletebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout attributes are not turned into layout
    // params for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitBottombarSelectdeletebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; the manual
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitBottombarSelectdeletebarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each step sets id, looks the view up among rootView's descendants and breaks on null. For
    // example, if only the fourth child is missing, three lookups pass and id holds the fourth ID
    // when the error is built.
    missingId: {
      id = R.id.v;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.O;
      LinearLayout deleteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLinearLayout == null) {
        break missingId;
      }

      id = R.id.P;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.V1;
      LinearLayout selectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLinearLayout == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView selectTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTextView == null) {
        break missingId;
      }

      id = R.id.a2;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException here,
      // even after all lookups have passed.
      return new UikitBottombarSelectdeletebarBinding((ConstraintLayout) rootView, checkImageView,
          deleteLinearLayout, deleteTextView, selectLinearLayout, selectTextView, starImageView);
    }
    // getResourceName maps the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
