/*
 * Wraps layout R.layout.o1, whose LinearLayout root is also the content view, so there are no
 * children to look up. inflate builds the layout, attaches it to a parent only on request and
 * passes the root to bind, which rejects null, casts it and stores it in both fields.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.R;

public final class UikitStepsRoundPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind stores the root here and nothing else.
   */
  @NonNull
  public final LinearLayout llStepsRoundPortraitContent;

  private UikitStepsRoundPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStepsRoundPortraitContent) {
    this.rootView = rootView;
    this.llStepsRoundPortraitContent = llStepsRoundPortraitContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitStepsRoundPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitStepsRoundPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitStepsRoundPortraitBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout llStepsRoundPortraitContent = (LinearLayout) rootView;

    return new UikitStepsRoundPortraitBinding((LinearLayout) rootView, llStepsRoundPortraitContent);
  }
}
