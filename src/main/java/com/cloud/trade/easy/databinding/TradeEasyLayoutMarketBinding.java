/*
 * Maps an inflated layout with a ConstraintLayout root to five typed views: ImageView
 * ivSelectedAsset, LinearLayout llSelectedAsset, AppCompatTextView tvChange24h and tvMarketPrice,
 * and TextView tvSelectedAsset. inflate builds the view tree from R.layout.k and passes its root
 * to bind. TradeEasyFragmentMainBinding.bind calls bind directly on its included view. bind
 * reports the first absent id, in field order, through a NullPointerException, so a returned
 * instance has all fields set.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.easy.R;

public final class TradeEasyLayoutMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedAsset;

  @NonNull
  public final LinearLayout llSelectedAsset;

  @NonNull
  public final AppCompatTextView tvChange24h;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final TextView tvSelectedAsset;

  private TradeEasyLayoutMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedAsset, @NonNull LinearLayout llSelectedAsset,
      @NonNull AppCompatTextView tvChange24h, @NonNull AppCompatTextView tvMarketPrice,
      @NonNull TextView tvSelectedAsset) {
    this.rootView = rootView;
    this.ivSelectedAsset = ivSelectedAsset;
    this.llSelectedAsset = llSelectedAsset;
    this.tvChange24h = tvChange24h;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSelectedAsset = tvSelectedAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyLayoutMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyLayoutMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching is done afterwards and only
    // on request.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyLayoutMarketBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break here carries the missing id down to the
    // message built after the block.
    missingId: {
      id = R.id.s;
      ImageView ivSelectedAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAsset == null) {
        break missingId;
      }

      id = R.id.A;
      LinearLayout llSelectedAsset = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedAsset == null) {
        break missingId;
      }

      id = R.id.U;
      // Must be an AppCompatTextView or subclass; the generic lookup makes any other class fail
      // with ClassCastException at this line.
      AppCompatTextView tvChange24h = ViewBindings.findChildViewById(rootView, id);
      if (tvChange24h == null) {
        break missingId;
      }

      id = R.id.f0;
      AppCompatTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView tvSelectedAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAsset == null) {
        break missingId;
      }

      return new TradeEasyLayoutMarketBinding((ConstraintLayout) rootView, ivSelectedAsset,
          llSelectedAsset, tvChange24h, tvMarketPrice, tvSelectedAsset);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
