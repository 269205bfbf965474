/*
 * Holds typed references to the views of the uikit_empty_layout resource, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds one immutable instance. The root RelativeLayout is exposed
 * twice, through getRoot and through uikitEmptyLayoutRoot, which refer to the same object.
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

public final class UikitEmptyLayoutBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout uikitEmptyLayoutRoot;

  private UikitEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static UikitEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the parent only supplies layout
    // params here and the addView below does the attaching. Passing attachToParent as true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitEmptyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labelled block sends every failed lookup to the single error path after it, with id
    // still holding the resource id that was being looked up when it failed.
    missingId: {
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

      // The root is not looked up among the children; it is cast directly. bind must therefore be
      // given a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout uikitEmptyLayoutRoot = (RelativeLayout) rootView;

      return new UikitEmptyLayoutBinding((RelativeLayout) rootView, uikitEmptyInnerImageHolder,
          uikitEmptyLayoutHelpTv, uikitEmptyLayoutInnerIv, uikitEmptyLayoutInnerTxt,
          uikitEmptyLayoutIv, uikitEmptyLayoutRoot);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. For
    // example, a layout lacking uikit_empty_layout_iv passes the four earlier lookups and then
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
