/*
 * Holds typed references to the views of layout R.layout.s0, whose root is a FrameLayout. Callers
 * can inflate the layout through inflate, which passes the new root to bind, or they can pass an
 * already inflated view straight to bind. bind looks up six views below the root by id, in a fixed
 * order, and builds the binding only when every one is found. The first missing id stops the
 * lookup and throws a NullPointerException that names that resource. All fields are final, so the
 * references stay fixed for the life of the binding.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class IncludeHomeMarketTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout lnlyTitle1;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  private IncludeHomeMarketTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDropDown,
      @NonNull LinearLayout lnlyTitle1, @NonNull RelativeLayout rvHeader,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.lnlyTitle1 = lnlyTitle1;
    this.rvHeader = rvHeader;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMarketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMarketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent is still given so
    // the root's layout params are built for it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMarketTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it and skips the
    // constructor.
    missingId: {
      id = R.id.s2;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.B4;
      LinearLayout lnlyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTitle1 == null) {
        break missingId;
      }

      id = R.id.q6;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.O7;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.P7;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.Q7;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the root is a FrameLayout,
      // so binding a view of another type throws ClassCastException.
      return new IncludeHomeMarketTitleBinding((FrameLayout) rootView, ivDropDown, lnlyTitle1,
          rvHeader, tvTitle1, tvTitle2, tvTitle3);
    }
    // id still holds the lookup that failed. For example, if tvTitle2 is absent, id equals R.id.P7
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
