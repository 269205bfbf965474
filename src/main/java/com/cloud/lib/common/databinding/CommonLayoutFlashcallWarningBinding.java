/*
 * Binds the common_layout_flashcall_warning layout, exposing its single text view tv_flashcall_tip
 * next to the LinearLayout root. inflate builds the tree, and bind finds the text view or throws a
 * NullPointerException that names the id when it is absent.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.lib.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutFlashcallWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlashcallTip;

  private CommonLayoutFlashcallWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlashcallTip) {
    this.rootView = rootView;
    this.tvFlashcallTip = tvFlashcallTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutFlashcallWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutFlashcallWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attaching to a non-null parent is done below
    // only on request.
    View root = inflater.inflate(R.layout.common_layout_flashcall_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutFlashcallWarningBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // With one required child, id can only hold tv_flashcall_tip when the error below is
      // reached.
      id = R.id.tv_flashcall_tip;
      TextView tvFlashcallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashcallTip == null) {
        break missingId;
      }

      // The cast here requires the root to be a LinearLayout.
      return new CommonLayoutFlashcallWarningBinding((LinearLayout) rootView, tvFlashcallTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
