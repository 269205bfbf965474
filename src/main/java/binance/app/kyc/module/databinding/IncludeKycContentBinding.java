/*
 * Gives typed references to twenty-two views inside a ConstraintLayout: five ImageViews and
 * seventeen TextViews. Among them are the four limit texts tvCryptoDLimit, tvCryptoWLimit,
 * tvTryDLimit and tvTryWLimit, along with tvLevelStatus, tvRequirements, tvVerify and
 * tvReviewTime. inflate builds the tree. bind then resolves every view by id in field order,
 * images first, and returns the holder only when all are present, throwing otherwise with the name
 * of the first missing id.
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

import binance.app.kyc.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeKycContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Numbered fields follow sorted name order, not numeric order: tv10 is declared and looked up
   * right after tv1.
   */
  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivOccInfo;

  /**
   * The numbered TextViews are told apart only by their ids; nothing in this class gives them
   * roles.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvCryptoDLimit;

  @NonNull
  public final TextView tvCryptoWLimit;

  @NonNull
  public final TextView tvLevelStatus;

  @NonNull
  public final TextView tvRequirements;

  @NonNull
  public final TextView tvTryDLimit;

  @NonNull
  public final TextView tvTryWLimit;

  @NonNull
  public final TextView tvVerify;

  /** The review time shown while the level is being reviewed (KycFragmentLevel1), id tv_review_time. */
  @NonNull
  public final TextView tvReviewTime;

  /**
   * Arguments are positional and seventeen share the TextView type, so swapping two in the call
   * inside bind would still compile yet wire the wrong views; keep the call in this exact order.
   */
  private IncludeKycContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
      @NonNull ImageView iv5, @NonNull ImageView ivLocation, @NonNull ImageView ivNotice,
      @NonNull ImageView ivOccInfo, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv9,
      @NonNull TextView tvCryptoDLimit, @NonNull TextView tvCryptoWLimit,
      @NonNull TextView tvLevelStatus, @NonNull TextView tvRequirements,
      @NonNull TextView tvTryDLimit, @NonNull TextView tvTryWLimit, @NonNull TextView tvVerify,
      @NonNull TextView tvReviewTime) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.iv5 = iv5;
    this.ivLocation = ivLocation;
    this.ivNotice = ivNotice;
    this.ivOccInfo = ivOccInfo;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv9 = tv9;
    this.tvCryptoDLimit = tvCryptoDLimit;
    this.tvCryptoWLimit = tvCryptoWLimit;
    this.tvLevelStatus = tvLevelStatus;
    this.tvRequirements = tvRequirements;
    this.tvTryDLimit = tvTryDLimit;
    this.tvTryWLimit = tvTryWLimit;
    this.tvVerify = tvVerify;
    this.tvReviewTime = tvReviewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKycContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKycContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so bind receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all twenty-two views; a layout that lacks any one of them cannot be bound by this
   * class.
   */
  @NonNull
  public static IncludeKycContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five images are resolved before any text, so if one is missing, no TextView lookup
      // runs.
      id = R.id.J;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.K;
      ImageView iv5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.N;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.P;
      ImageView ivNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.Q;
      ImageView ivOccInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOccInfo == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView tv10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.q1;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView tv7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView tv9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.M1;
      TextView tvCryptoDLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoDLimit == null) {
        break missingId;
      }

      id = R.id.N1;
      TextView tvCryptoWLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoWLimit == null) {
        break missingId;
      }

      id = R.id.V1;
      TextView tvLevelStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStatus == null) {
        break missingId;
      }

      id = R.id.y1;
      TextView tvRequirements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements == null) {
        break missingId;
      }

      id = R.id.i2;
      TextView tvTryDLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTryDLimit == null) {
        break missingId;
      }

      id = R.id.j2;
      TextView tvTryWLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTryWLimit == null) {
        break missingId;
      }

      id = R.id.k2;
      TextView tvVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Unlike the other ids, this one has a readable name, and it is resolved last: any layout
      // bound here must include it, or bind throws naming it even when the other twenty-one views
      // exist.
      id = R.id.tv_review_time;
      TextView tvReviewTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      // tvReviewTime goes last, after tvVerify, matching the constructor's parameter order.
      return new IncludeKycContentBinding((ConstraintLayout) rootView, iv2, iv5, ivLocation,
          ivNotice, ivOccInfo, tv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv9, tvCryptoDLimit,
          tvCryptoWLimit, tvLevelStatus, tvRequirements, tvTryDLimit, tvTryWLimit, tvVerify, tvReviewTime);
    }
    // The name comes from the id of the lookup that broke out, which is always the first failed
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
