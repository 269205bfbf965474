/*
 * Holds references to the three icons, six texts and refresh container of the fragment_kyc_level3
 * layout, beneath a ConstraintLayout root. The inflate overloads create a detached view, attach it
 * to a parent only on request, and return the result of bind. bind checks the ten views in a fixed
 * order and stops at the first one missing, reporting its resource name in a NullPointerException.
 * Only when every lookup succeeds does it build the holder.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.kyc.module.R;

import com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout;

public final class FragmentKycLevel3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivOccInfo;

  @NonNull
  public final CommonRefreshLayout layoutRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLevelStatus;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private FragmentKycLevel3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView ivNotice, @NonNull ImageView ivOccInfo,
      @NonNull CommonRefreshLayout layoutRefresh, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvLevelStatus, @NonNull TextView tvReview,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivNotice = ivNotice;
    this.ivOccInfo = ivOccInfo;
    this.layoutRefresh = layoutRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLevelStatus = tvLevelStatus;
    this.tvReview = tvReview;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_kyc_level3, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycLevel3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookup order decides which id is reported when several views are absent: with both iv_notice
    // and tv_verify missing, iv_notice is named because its check runs first.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_occ_info;
      ImageView ivOccInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOccInfo == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of the root's children, so these views need not
      // be direct children of the root.
      id = R.id.layout_refresh;
      CommonRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_level_status;
      TextView tvLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStatus == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Every local is non-null here, since each null result already broke out of the block; a
      // root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentKycLevel3Binding((ConstraintLayout) rootView, ivLocation, ivNotice,
          ivOccInfo, layoutRefresh, tv1, tv2, tv3, tvLevelStatus, tvReview, tvVerify);
    }
    // id still holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
