/*
 * Wraps the views of the convert_crypto_layout_select_coin_tablayout layout in typed, non-null
 * fields: two ImageViews, two ConstraintLayouts and four text views under a LinearLayout root. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands the root to bind. bind looks each view up by id in a fixed order and passes all of them to
 * the private constructor. Nothing changes after construction, and bind can also be called on a
 * root inflated elsewhere, as long as that tree holds every required id.
 */
package com.cloud.convert.databinding;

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

import com.cloud.convert.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConvertCryptoLayoutSelectCoinTablayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveAsset;

  @NonNull
  public final ImageView ivSpendAsset;

  @NonNull
  public final ConstraintLayout tabReceive;

  @NonNull
  public final ConstraintLayout tabSpend;

  @NonNull
  public final TextView tvReceiveAsset;

  @NonNull
  public final AppCompatTextView tvReceiveLabel;

  @NonNull
  public final TextView tvSpendAsset;

  @NonNull
  public final AppCompatTextView tvSpendLabel;

  private ConvertCryptoLayoutSelectCoinTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiveAsset, @NonNull ImageView ivSpendAsset,
      @NonNull ConstraintLayout tabReceive, @NonNull ConstraintLayout tabSpend,
      @NonNull TextView tvReceiveAsset, @NonNull AppCompatTextView tvReceiveLabel,
      @NonNull TextView tvSpendAsset, @NonNull AppCompatTextView tvSpendLabel) {
    this.rootView = rootView;
    this.ivReceiveAsset = ivReceiveAsset;
    this.ivSpendAsset = ivSpendAsset;
    this.tabReceive = tabReceive;
    this.tabSpend = tabSpend;
    this.tvReceiveAsset = tvReceiveAsset;
    this.tvReceiveLabel = tvReceiveLabel;
    this.tvSpendAsset = tvSpendAsset;
    this.tvSpendLabel = tvSpendLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertCryptoLayoutSelectCoinTablayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertCryptoLayoutSelectCoinTablayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: with true, inflate would return
    // parent instead of the inflated root, and bind would then search the wrong tree. Here the
    // parent only supplies layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.convert_crypto_layout_select_coin_tablayout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertCryptoLayoutSelectCoinTablayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the lookup that failed,
    // and the return at the end of the block runs only when all eight views were found. For
    // example, if tab_receive and tv_spend_label are both absent, the break at tab_receive fires
    // first and only that id is reported.
    missingId: {
      id = R.id.iv_receive_asset;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails this
      // assignment with ClassCastException instead of reaching the missing-view path.
      ImageView ivReceiveAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAsset == null) {
        break missingId;
      }

      id = R.id.iv_spend_asset;
      ImageView ivSpendAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivSpendAsset == null) {
        break missingId;
      }

      id = R.id.tab_receive;
      ConstraintLayout tabReceive = ViewBindings.findChildViewById(rootView, id);
      if (tabReceive == null) {
        break missingId;
      }

      id = R.id.tab_spend;
      ConstraintLayout tabSpend = ViewBindings.findChildViewById(rootView, id);
      if (tabSpend == null) {
        break missingId;
      }

      id = R.id.tv_receive_asset;
      TextView tvReceiveAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAsset == null) {
        break missingId;
      }

      id = R.id.tv_receive_label;
      AppCompatTextView tvReceiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_spend_asset;
      TextView tvSpendAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendAsset == null) {
        break missingId;
      }

      id = R.id.tv_spend_label;
      AppCompatTextView tvSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendLabel == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type throws ClassCastException
      // here, even after every child lookup has succeeded.
      return new ConvertCryptoLayoutSelectCoinTablayoutBinding((LinearLayout) rootView, ivReceiveAsset,
          ivSpendAsset, tabReceive, tabSpend, tvReceiveAsset, tvReceiveLabel, tvSpendAsset,
          tvSpendLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
