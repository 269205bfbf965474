/*
 * Holds typed references to the four child views of the trade_easy_list_item_asset row layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through inflate, which
 * passes the new root to bind, or pass an already inflated row to bind directly. bind looks up
 * each child by id and stops at the first one absent, throwing with that view's resource name.
 */
package com.binance.cloud.trade.easy.databinding;

import androidx.viewbinding.ViewBindings;

import com.binance.cloud.trade.easy.R;

/**
 * <p>
 * 兑换-选择货币-货币列表 item布局
 */
public final class TradeEasyListItemAssetBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Root of the row, returned by getRoot. It is cast from the view given to bind, so that view
   * must be a ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAsset;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCheck;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAsset;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAssetFull;

  private TradeEasyListItemAssetBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivAsset,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivCheck,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAsset,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAssetFull) {
    this.rootView = rootView;
    this.ivAsset = ivAsset;
    this.ivCheck = ivCheck;
    this.tvAsset = tvAsset;
    this.tvAssetFull = tvAssetFull;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TradeEasyListItemAssetBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TradeEasyListItemAssetBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false still applies the parent's layout params, and
    // attachToParent alone decides whether the view is added. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    android.view.View root = inflater.inflate(R.layout.trade_easy_list_item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TradeEasyListItemAssetBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming exactly the missing
    // view. For example, if tv_asset is absent, ivAsset and ivCheck were found and the message
    // names tv_asset.
    missingId: {
      id = R.id.iv_asset;
      androidx.appcompat.widget.AppCompatImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivAsset == null) {
        break missingId;
      }

      id = R.id.iv_check;
      androidx.appcompat.widget.AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      androidx.appcompat.widget.AppCompatTextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_asset_full;
      androidx.appcompat.widget.AppCompatTextView tvAssetFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFull == null) {
        break missingId;
      }

      return new TradeEasyListItemAssetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivAsset, ivCheck, tvAsset, tvAssetFull);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
