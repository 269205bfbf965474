/*
 * Gives typed access to the dialog_upload_file layout: a CircleProgressBar, a LinearLayout and a
 * TextView under a LinearLayout root. inflate builds the tree and calls bind. bind resolves the
 * three children in fixed order and stops at the first missing id with an exception naming it.
 * Callers therefore receive either a fully populated binding or no binding at all.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.x.library.R;
import com.x.library.widget.CircleProgressBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogUploadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar cpbProgress;

  /**
   * Field name is kept exactly as the layout id mll_cancell is spelled, so renaming the id in the
   * layout changes this field's name too.
   */
  @NonNull
  public final LinearLayout mllCancell;

  @NonNull
  public final TextView tvCancel;

  private DialogUploadFileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar cpbProgress, @NonNull LinearLayout mllCancell,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cpbProgress = cpbProgress;
    this.mllCancell = mllCancell;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false here, the inflater returns the layout's own root rather than the
   * parent, which is what bind expects to receive.
   */
  @NonNull
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast is to the class the field declares. A view found under the id but of a different
   * class would raise a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static DialogUploadFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cpb_progress;
      CircleProgressBar cpbProgress = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cpbProgress == null) {
        break missingId;
      }

      id = R.id.mll_cancell;
      LinearLayout mllCancell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mllCancell == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogUploadFileBinding((LinearLayout) rootView, cpbProgress, mllCancell,
          tvCancel);
    }
    // Reached only through a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
