/*
 * Binds the videocall_include_result_succ2 layout, a LinearLayout root with a Lottie animation
 * view, an ImageView, and two LinearLayout groups under buyCryptoGroup and walletGroup. bind is
 * reached directly or through either inflate overload. It looks up the four ids and constructs the
 * binding only when all are present, so each field is non-null.
 */
package com.binance.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.binance.hybrid.R;

public final class VideocallIncludeResultSucc2Binding implements ViewBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LinearLayout buyCryptoGroup;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout walletGroup;

  /**
   * The root is a LinearLayout like the two group fields, but it is the top of the inflated tree,
   * not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  private VideocallIncludeResultSucc2Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull LinearLayout buyCryptoGroup,
      @NonNull ImageView ivTips, @NonNull LinearLayout walletGroup) {
    this.rootView = rootView;
    this.animView = animView;
    this.buyCryptoGroup = buyCryptoGroup;
    this.ivTips = ivTips;
    this.walletGroup = walletGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallIncludeResultSucc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallIncludeResultSucc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent true leads to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.videocall_include_result_succ2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallIncludeResultSucc2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Checked in the order animView, buyCryptoGroup, iv_tips, walletGroup. If only walletGroup is
    // absent, the three earlier lookups succeed and the message names walletGroup.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.buyCryptoGroup;
      LinearLayout buyCryptoGroup = ViewBindings.findChildViewById(rootView, id);
      if (buyCryptoGroup == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.walletGroup;
      LinearLayout walletGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletGroup == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a LinearLayout, even after all
      // four children were found.
      return new VideocallIncludeResultSucc2Binding((LinearLayout) rootView, animView,
          buyCryptoGroup, ivTips, walletGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
