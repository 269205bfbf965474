/*
 * Wraps layout R.layout.y0, whose ConstraintLayout root holds an ImageView under R.id.J0 and a
 * TextView under R.id.K0. Both inflate overloads delegate to bind, which checks J0 and then K0. It
 * throws a NullPointerException naming the first one that is absent; when both exist, it wraps
 * them with the root in a new binding.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UikitKitimageButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgButtonImg;

  @NonNull
  public final TextView imgButtonTv;

  private UikitKitimageButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgButtonImg, @NonNull TextView imgButtonTv) {
    this.rootView = rootView;
    this.imgButtonImg = imgButtonImg;
    this.imgButtonTv = imgButtonTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitKitimageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitKitimageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this call returns the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitKitimageButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If J0 resolves but K0 does not, id still holds R.id.K0 after the break, and that id's
    // resource name goes into the message.
    missingId: {
      id = R.id.J0;
      ImageView imgButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonImg == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView imgButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonTv == null) {
        break missingId;
      }

      return new UikitKitimageButtonBinding((ConstraintLayout) rootView, imgButtonImg, imgButtonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
