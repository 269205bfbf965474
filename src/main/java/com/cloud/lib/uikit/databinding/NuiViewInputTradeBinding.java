/*
 * Binds the trade input row: minus and plus buttons around an edit text, a placeholder text, and a
 * frame. The layout's root is a LinearLayout that also serves as the frame, so nuiLlFrame and
 * getRoot() return one object. inflate inflates and then hands off to bind, which looks up four
 * child ids in turn before the constructor runs.
 */
package com.cloud.lib.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.R;

public final class NuiViewInputTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView nuiBtnMinus;

  @NonNull
  public final AppCompatImageView nuiBtnPlus;

  @NonNull
  public final AppCompatEditText nuiEditText;

  /**
   * The same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout nuiLlFrame;

  @NonNull
  public final AppCompatTextView nuiTvPlaceholder;

  private NuiViewInputTradeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView nuiBtnMinus, @NonNull AppCompatImageView nuiBtnPlus,
      @NonNull AppCompatEditText nuiEditText, @NonNull LinearLayout nuiLlFrame,
      @NonNull AppCompatTextView nuiTvPlaceholder) {
    this.rootView = rootView;
    this.nuiBtnMinus = nuiBtnMinus;
    this.nuiBtnPlus = nuiBtnPlus;
    this.nuiEditText = nuiEditText;
    this.nuiLlFrame = nuiLlFrame;
    this.nuiTvPlaceholder = nuiTvPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuiViewInputTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuiViewInputTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below is what attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nui_view_input_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuiViewInputTradeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A miss breaks to the throw below; of the four looked-up ids, the first one missing is the
    // only one named.
    missingId: {
      id = R.id.nuiBtnMinus;
      AppCompatImageView nuiBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (nuiBtnMinus == null) {
        break missingId;
      }

      id = R.id.nuiBtnPlus;
      AppCompatImageView nuiBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (nuiBtnPlus == null) {
        break missingId;
      }

      id = R.id.nuiEditText;
      AppCompatEditText nuiEditText = ViewBindings.findChildViewById(rootView, id);
      if (nuiEditText == null) {
        break missingId;
      }

      // The frame is the root itself, so no lookup or id update is needed; a root that is not a
      // LinearLayout throws ClassCastException here, before nuiTvPlaceholder is even looked up.
      LinearLayout nuiLlFrame = (LinearLayout) rootView;

      id = R.id.nuiTvPlaceholder;
      AppCompatTextView nuiTvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (nuiTvPlaceholder == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root object, cast again to LinearLayout.
      return new NuiViewInputTradeBinding((LinearLayout) rootView, nuiBtnMinus, nuiBtnPlus, nuiEditText, nuiLlFrame, nuiTvPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
