/*
 * Holds typed references to the views of the R.layout.d1 item: a LinearLayout root with two
 * PercentageRelativeLayout children and four text views for ask and bid number and price. inflate
 * builds the layout and passes its root to bind, which resolves each required child by id and
 * throws a NullPointerException naming the first missing one. layoutParent is not looked up but
 * taken from the root, so rootView and layoutParent always refer to the same object.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binance.home.R;
import com.x.library.widget.PercentageRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final PercentageRelativeLayout prlAskParent;

  @NonNull
  public final PercentageRelativeLayout prlBidParent;

  @NonNull
  public final TextView tvAskNum;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvBidNum;

  @NonNull
  public final TextView tvBidPrice;

  private ItemOrderEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull PercentageRelativeLayout prlAskParent,
      @NonNull PercentageRelativeLayout prlBidParent, @NonNull TextView tvAskNum,
      @NonNull TextView tvAskPrice, @NonNull TextView tvBidNum, @NonNull TextView tvBidPrice) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.prlAskParent = prlAskParent;
    this.prlBidParent = prlBidParent;
    this.tvAskNum = tvAskNum;
    this.tvAskPrice = tvAskPrice;
    this.tvBidNum = tvBidNum;
    this.tvBidPrice = tvBidPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the manual addView then attaches it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.d1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutParent. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout layoutParent = (LinearLayout) rootView;

      // Lookups run in field order and id is set before each one, so after a break id names the
      // first view not found. For example, it holds R.id.t5 when s5 exists but t5 does not.
      id = R.id.s5;
      PercentageRelativeLayout prlAskParent = ViewBindings.findChildViewById(rootView, id);
      if (prlAskParent == null) {
        break missingId;
      }

      id = R.id.t5;
      PercentageRelativeLayout prlBidParent = ViewBindings.findChildViewById(rootView, id);
      if (prlBidParent == null) {
        break missingId;
      }

      id = R.id.q8;
      TextView tvAskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAskNum == null) {
        break missingId;
      }

      id = R.id.r8;
      TextView tvAskPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPrice == null) {
        break missingId;
      }

      id = R.id.y8;
      TextView tvBidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBidNum == null) {
        break missingId;
      }

      id = R.id.z8;
      TextView tvBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBidPrice == null) {
        break missingId;
      }

      return new ItemOrderEmptyBinding((LinearLayout) rootView, layoutParent, prlAskParent,
          prlBidParent, tvAskNum, tvAskPrice, tvBidNum, tvBidPrice);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
