/*
 * Binds the empty-state layout, whose root is a RelativeLayout rather than a ConstraintLayout. It
 * gives typed access to the image holder, help text, inner image and text, and main image. The
 * inflate overloads create the layout and call bind, which looks up five children by id in a fixed
 * order and hands them to the private constructor only if all are found. A missing child makes
 * bind throw a NullPointerException naming that resource, so every field of a returned binding is
 * non-null.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout uikitEmptyInnerImageHolder;

  @NonNull
  public final AppCompatTextView uikitEmptyLayoutHelpTv;

  @NonNull
  public final ImageView uikitEmptyLayoutInnerIv;

  @NonNull
  public final TextView uikitEmptyLayoutInnerTxt;

  @NonNull
  public final ImageView uikitEmptyLayoutIv;

  /**
   * The root itself, assigned by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout uikitEmptyLayoutRoot;

  private Uikit2EmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout uikitEmptyInnerImageHolder,
      @NonNull AppCompatTextView uikitEmptyLayoutHelpTv, @NonNull ImageView uikitEmptyLayoutInnerIv,
      @NonNull TextView uikitEmptyLayoutInnerTxt, @NonNull ImageView uikitEmptyLayoutIv,
      @NonNull RelativeLayout uikitEmptyLayoutRoot) {
    this.rootView = rootView;
    this.uikitEmptyInnerImageHolder = uikitEmptyInnerImageHolder;
    this.uikitEmptyLayoutHelpTv = uikitEmptyLayoutHelpTv;
    this.uikitEmptyLayoutInnerIv = uikitEmptyLayoutInnerIv;
    this.uikitEmptyLayoutInnerTxt = uikitEmptyLayoutInnerTxt;
    this.uikitEmptyLayoutIv = uikitEmptyLayoutIv;
    this.uikitEmptyLayoutRoot = uikitEmptyLayoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Uikit2EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uikit2EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off and added below only on request, so the root is never added twice;
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.uikit2_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uikit2EmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from any lookup lands on the error path with id set to the view that was not found.
    missingId: {
      // Order matters for the message: if the holder and the help text are both absent,
      // uikit_empty_inner_image_holder is reported.
      id = R.id.uikit_empty_inner_image_holder;
      LinearLayout uikitEmptyInnerImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (uikitEmptyInnerImageHolder == null) {
        break missingId;
      }

      id = R.id.uikit_empty_layout_help_tv;
      AppCompatTextView uikitEmptyLayoutHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (uikitEmptyLayoutHelpTv == null) {
        break missingId;
      }

      id = R.id.uikit_empty_layout_inner_iv;
      ImageView uikitEmptyLayoutInnerIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitEmptyLayoutInnerIv == null) {
        break missingId;
      }

      id = R.id.uikit_empty_layout_inner_txt;
      TextView uikitEmptyLayoutInnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (uikitEmptyLayoutInnerTxt == null) {
        break missingId;
      }

      id = R.id.uikit_empty_layout_iv;
      ImageView uikitEmptyLayoutIv = ViewBindings.findChildViewById(rootView, id);
      if (uikitEmptyLayoutIv == null) {
        break missingId;
      }

      // Reached only after the five lookups succeed; a root that is not a RelativeLayout then
      // fails with ClassCastException.
      RelativeLayout uikitEmptyLayoutRoot = (RelativeLayout) rootView;

      return new Uikit2EmptyLayoutBinding((RelativeLayout) rootView, uikitEmptyInnerImageHolder,
          uikitEmptyLayoutHelpTv, uikitEmptyLayoutInnerIv, uikitEmptyLayoutInnerTxt,
          uikitEmptyLayoutIv, uikitEmptyLayoutRoot);
    }
    // getResourceName gives the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
