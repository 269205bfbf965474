/*
 * Binds a relative-layout button made of an image and a text, giving callers direct fields for
 * both. Either inflate overload produces the tree and passes its root to bind. bind finds the two
 * children by id and throws, naming whichever is missing first.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitMutiSelectButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uikitMutiButtonBtn;

  @NonNull
  public final TextView uikitMutiButtonText;

  private UikitMutiSelectButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uikitMutiButtonBtn, @NonNull TextView uikitMutiButtonText) {
    this.rootView = rootView;
    this.uikitMutiButtonBtn = uikitMutiButtonBtn;
    this.uikitMutiButtonText = uikitMutiButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitMutiSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitMutiSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params and is attached afterwards if
    // requested, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitMutiSelectButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // If W4 is missing, the X4 lookup is never made, and W4 is reported even if X4 is missing too.
    missingId: {
      id = R.id.W4;
      ImageView uikitMutiButtonBtn = ViewBindings.findChildViewById(rootView, id);
      if (uikitMutiButtonBtn == null) {
        break missingId;
      }

      id = R.id.X4;
      TextView uikitMutiButtonText = ViewBindings.findChildViewById(rootView, id);
      if (uikitMutiButtonText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new UikitMutiSelectButtonBinding((RelativeLayout) rootView, uikitMutiButtonBtn,
          uikitMutiButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
