/*
 * Binds the videocall_include_result_succ1 layout, a LinearLayout root holding a Lottie animation
 * view, an ImageView under iv_tips, and ConstraintLayout, ImageView, TextView and NuiButton views
 * under the addFund ids. inflate produces the view tree and defers to bind. bind resolves the six
 * ids in declaration order and builds the binding only if each one resolves. Otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.binance.hybrid.R;
import com.cloud.lib.uikit.button.NuiButton;

public final class VideocallIncludeResultSucc1Binding implements ViewBinding {
  @NonNull
  public final NuiButton addFundButton;

  @NonNull
  public final ConstraintLayout addFundContainer;

  @NonNull
  public final ImageView addFundIcon;

  @NonNull
  public final TextView addFundTitle;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  private final LinearLayout rootView;

  private VideocallIncludeResultSucc1Binding(@NonNull LinearLayout rootView,
      @NonNull NuiButton addFundButton, @NonNull ConstraintLayout addFundContainer,
      @NonNull ImageView addFundIcon, @NonNull TextView addFundTitle,
      @NonNull LottieAnimationView animView, @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.addFundButton = addFundButton;
    this.addFundContainer = addFundContainer;
    this.addFundIcon = addFundIcon;
    this.addFundTitle = addFundTitle;
    this.animView = animView;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallIncludeResultSucc1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallIncludeResultSucc1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root to it. The addView below attaches only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.videocall_include_result_succ1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallIncludeResultSucc1Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, starting at addFundButton. If addFundTitle and animView are both
    // absent, the fourth lookup breaks out first and only addFundTitle is reported.
    missingId: {
      id = R.id.addFundButton;
      NuiButton addFundButton = ViewBindings.findChildViewById(rootView, id);
      if (addFundButton == null) {
        break missingId;
      }

      id = R.id.addFundContainer;
      ConstraintLayout addFundContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFundContainer == null) {
        break missingId;
      }

      id = R.id.addFundIcon;
      ImageView addFundIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFundIcon == null) {
        break missingId;
      }

      id = R.id.addFundTitle;
      TextView addFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFundTitle == null) {
        break missingId;
      }

      id = R.id.animView;
      // The generic lookup result is assigned to a LottieAnimationView. A view of another class
      // under animView therefore fails here with a ClassCastException instead of a missing-id
      // error.
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      return new VideocallIncludeResultSucc1Binding((LinearLayout) rootView, addFundButton,
          addFundContainer, addFundIcon, addFundTitle, animView, ivTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
