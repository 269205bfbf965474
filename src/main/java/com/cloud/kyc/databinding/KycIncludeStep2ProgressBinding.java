/*
 * Wraps the root of kyc_include_step2_progress, a LinearLayout with no children bound by id, so
 * the binding only gives typed access to that root. inflate creates the layout and passes it to
 * bind. KycIncludeOcrSuccBinding calls bind directly on its included view.
 */
package com.cloud.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.kyc.R;

public final class KycIncludeStep2ProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KycIncludeStep2ProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIncludeStep2ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIncludeStep2ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflated root, not the parent, comes back; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.kyc_include_step2_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIncludeStep2ProgressBinding bind(@NonNull View rootView) {
    // No child lookup would catch a null root, so it is rejected before the cast with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new KycIncludeStep2ProgressBinding((LinearLayout) rootView);
  }
}
