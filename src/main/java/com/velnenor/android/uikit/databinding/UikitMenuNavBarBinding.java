/*
 * Binds a relative-layout bar that holds a back image, three menu images and a title text, and
 * exposes each as a final public field. inflate builds the tree, optionally attaches it to a
 * parent, then delegates to bind. Other bindings in this package also call bind directly on an
 * included view of this layout. bind checks the five children one by one and stops at the first
 * one that is absent.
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

public final class UikitMenuNavBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uikitNavBarBackBtnIv;

  @NonNull
  public final ImageView uikitNavBarTopSimpleMenu1Iv;

  @NonNull
  public final ImageView uikitNavBarTopSimpleMenu2Iv;

  @NonNull
  public final ImageView uikitNavBarTopSimpleMenu3Iv;

  @NonNull
  public final TextView uikitToolBarTitle;

  private UikitMenuNavBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uikitNavBarBackBtnIv, @NonNull ImageView uikitNavBarTopSimpleMenu1Iv,
      @NonNull ImageView uikitNavBarTopSimpleMenu2Iv,
      @NonNull ImageView uikitNavBarTopSimpleMenu3Iv, @NonNull TextView uikitToolBarTitle) {
    this.rootView = rootView;
    this.uikitNavBarBackBtnIv = uikitNavBarBackBtnIv;
    this.uikitNavBarTopSimpleMenu1Iv = uikitNavBarTopSimpleMenu1Iv;
    this.uikitNavBarTopSimpleMenu2Iv = uikitNavBarTopSimpleMenu2Iv;
    this.uikitNavBarTopSimpleMenu3Iv = uikitNavBarTopSimpleMenu3Iv;
    this.uikitToolBarTitle = uikitToolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitMenuNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitMenuNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.K0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitMenuNavBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is updated before each lookup, so on break it still holds the id that failed. For
    // example, if Y4 and a5 resolve but b5 does not, the message names the resource name of b5.
    missingId: {
      id = R.id.Y4;
      ImageView uikitNavBarBackBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavBarBackBtnIv == null) {
        break missingId;
      }

      id = R.id.a5;
      ImageView uikitNavBarTopSimpleMenu1Iv = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavBarTopSimpleMenu1Iv == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageView uikitNavBarTopSimpleMenu2Iv = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavBarTopSimpleMenu2Iv == null) {
        break missingId;
      }

      id = R.id.c5;
      ImageView uikitNavBarTopSimpleMenu3Iv = ViewBindings.findChildViewById(rootView, id);
      if (uikitNavBarTopSimpleMenu3Iv == null) {
        break missingId;
      }

      id = R.id.i6;
      TextView uikitToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (uikitToolBarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new UikitMenuNavBarBinding((RelativeLayout) rootView, uikitNavBarBackBtnIv,
          uikitNavBarTopSimpleMenu1Iv, uikitNavBarTopSimpleMenu2Iv, uikitNavBarTopSimpleMenu3Iv,
          uikitToolBarTitle);
    }
    // getResourceName gives the full package:type/entry form, so the exception names the missing
    // view readably instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
