/*
 * Wraps layout R.layout.i1, whose root view is itself the button, so there are no children to look
 * up. inflate builds the layout, attaches it to the parent only on request and hands the root to
 * bind, which casts it and stores it in both fields.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.R;

public final class UikitSecondaryBtnBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * The same object as rootView: both fields expose the one AppCompatButton.
   */
  @NonNull
  public final AppCompatButton uikitSecondaryBtn;

  private UikitSecondaryBtnBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton uikitSecondaryBtn) {
    this.rootView = rootView;
    this.uikitSecondaryBtn = uikitSecondaryBtn;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitSecondaryBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitSecondaryBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.i1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitSecondaryBtnBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatButton uikitSecondaryBtn = (AppCompatButton) rootView;

    return new UikitSecondaryBtnBinding((AppCompatButton) rootView, uikitSecondaryBtn);
  }
}
