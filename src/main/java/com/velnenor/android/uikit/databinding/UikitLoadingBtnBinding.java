/*
 * Binds the loading button layout, whose only view is a LottieAnimationView that is itself the
 * root. rootView and uikitBtnLoadingLt are therefore the same object, and bind does no child
 * lookups.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnenor.android.uikit.R;

public final class UikitLoadingBtnBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView uikitBtnLoadingLt;

  private UikitLoadingBtnBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView uikitBtnLoadingLt) {
    this.rootView = rootView;
    this.uikitBtnLoadingLt = uikitBtnLoadingLt;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLoadingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLoadingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.uikit_loading_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLoadingBtnBinding bind(@NonNull View rootView) {
    // The explicit null check gives a message that names the argument. A root that is not a
    // LottieAnimationView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LottieAnimationView uikitBtnLoadingLt = (LottieAnimationView) rootView;

    return new UikitLoadingBtnBinding((LottieAnimationView) rootView, uikitBtnLoadingLt);
  }
}
