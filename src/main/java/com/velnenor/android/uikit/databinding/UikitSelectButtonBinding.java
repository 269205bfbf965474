/*
 * Gives typed access to the views of layout R.layout.j1, whose root is a RelativeLayout holding a
 * check image, a main image and two text views. inflate builds the layout detached, adds it to the
 * parent when attachToParent is true and passes the root to bind. bind resolves the children in
 * the order R5, S5, T5, U5. It returns a binding only if every one of them exists, and otherwise
 * throws at the first one that is absent.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;

public final class UikitSelectButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView uikitSelectBtnCheck;

  /**
   * Holds the root RelativeLayout itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout uikitSelectBtnContainer;

  @NonNull
  public final AppCompatImageView uikitSelectBtnImg;

  @NonNull
  public final AppCompatTextView uikitSelectBtnText;

  @NonNull
  public final AppCompatTextView uikitSelectSubText;

  private UikitSelectButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView uikitSelectBtnCheck,
      @NonNull RelativeLayout uikitSelectBtnContainer, @NonNull AppCompatImageView uikitSelectBtnImg,
      @NonNull AppCompatTextView uikitSelectBtnText, @NonNull AppCompatTextView uikitSelectSubText) {
    this.rootView = rootView;
    this.uikitSelectBtnCheck = uikitSelectBtnCheck;
    this.uikitSelectBtnContainer = uikitSelectBtnContainer;
    this.uikitSelectBtnImg = uikitSelectBtnImg;
    this.uikitSelectBtnText = uikitSelectBtnText;
    this.uikitSelectSubText = uikitSelectSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. When attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.j1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitSelectButtonBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block, leaving id set to that lookup's ID.
    // If R5 and S5 resolve but T5 does not, the exception names T5 and U5 is never looked up.
    missingId: {
      id = R.id.R5;
      AppCompatImageView uikitSelectBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectBtnCheck == null) {
        break missingId;
      }

      // Cast rather than looked up: a root of any other type throws ClassCastException here, after
      // R5 has already been found.
      RelativeLayout uikitSelectBtnContainer = (RelativeLayout) rootView;

      id = R.id.S5;
      AppCompatImageView uikitSelectBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectBtnImg == null) {
        break missingId;
      }

      id = R.id.T5;
      AppCompatTextView uikitSelectBtnText = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectBtnText == null) {
        break missingId;
      }

      id = R.id.U5;
      AppCompatTextView uikitSelectSubText = ViewBindings.findChildViewById(rootView, id);
      if (uikitSelectSubText == null) {
        break missingId;
      }

      return new UikitSelectButtonBinding((RelativeLayout) rootView, uikitSelectBtnCheck,
          uikitSelectBtnContainer, uikitSelectBtnImg, uikitSelectBtnText, uikitSelectSubText);
    }
    // Only a break reaches this point, so id always names the one view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
