/*
 * Binds an inflated layout with a ConstraintLayout root to its LinearLayout lnlyTips and TextView
 * tvTips1. It is built by inflate from R.layout.i or by bind, and
 * TradeEasyFragmentMainBinding.bind calls bind on its included view. A missing child stops bind
 * with a NullPointerException naming the id; lnlyTips is checked first, so it is the one reported
 * when both are absent.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.easy.R;

public final class TradeEasyIncludeKycStepWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnlyTips;

  @NonNull
  public final TextView tvTips1;

  private TradeEasyIncludeKycStepWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnlyTips, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.lnlyTips = lnlyTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyIncludeKycStepWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyIncludeKycStepWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyIncludeKycStepWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.F;
      LinearLayout lnlyTips = ViewBindings.findChildViewById(rootView, id);
      if (lnlyTips == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new TradeEasyIncludeKycStepWarnBinding((ConstraintLayout) rootView, lnlyTips, tvTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
