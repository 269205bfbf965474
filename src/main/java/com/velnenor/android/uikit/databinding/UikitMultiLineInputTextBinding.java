/*
 * Binds a constraint-layout multi-line input made of an editable text, an expand image, a cancel
 * image, a count text and a label text. inflate creates the tree, and bind resolves the five
 * children in declaration order, failing at the first one absent. The fields are final and set
 * once, so a binding stays tied to the tree it was built from. A new tree needs a new bind call.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitMultiLineInputTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInputContent;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final ImageView ivInputCancel;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvLabel;

  private UikitMultiLineInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInputContent, @NonNull AppCompatImageView ivExpand,
      @NonNull ImageView ivInputCancel, @NonNull TextView tvInputCount, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.ivExpand = ivExpand;
    this.ivInputCancel = ivInputCancel;
    this.tvInputCount = tvInputCount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitMultiLineInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitMultiLineInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent before addView adds it.
    View root = inflater.inflate(R.layout.M0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitMultiLineInputTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookup order decides which id is reported when several are missing. With both W0 and R2
    // absent, the break happens at W0, and only W0 is named.
    missingId: {
      id = R.id.Y;
      // findChildViewById returns the view through an unchecked generic cast. A view of another
      // class under this id therefore fails with ClassCastException at this assignment rather than
      // giving null.
      AppCompatEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.W0;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.a1;
      ImageView ivInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivInputCancel == null) {
        break missingId;
      }

      id = R.id.N2;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.R2;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new UikitMultiLineInputTextBinding((ConstraintLayout) rootView, etInputContent,
          ivExpand, ivInputCancel, tvInputCount, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
