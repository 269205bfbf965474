/*
 * Binds a refresh header whose only required child is a PullToRefreshLottieView inside a
 * LinearLayout root. With a single lookup, bind checks that child directly instead of using a
 * labeled block.
 */
package com.cloud.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.lib.common.R;
import com.cloud.lib.uikit.lottie.PullToRefreshLottieView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLottieView lottieView;

  private CommonViewRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLottieView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater. Attachment happens through addView only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CommonViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing lottieView throws NullPointerException carrying the id's full resource name, so a
    // layout without it fails at bind time rather than on first use.
    int id = R.id.lottieView;
    PullToRefreshLottieView lottieView = (PullToRefreshLottieView) ViewBindings.findChildViewById(rootView, id);
    if (lottieView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CommonViewRefreshHeaderBinding((LinearLayout) rootView, lottieView);
  }
}
