/*
 * Binds the wallet_include_header_second layout, whose root is a FrameLayout, to typed final
 * fields for its check boxes, search field, icons, containers and labels. inflate builds the view
 * tree and passes its root to bind. bind resolves each required id in a fixed order and calls the
 * private constructor only when all are present; otherwise it throws, naming the missing id.
 * Unlike the first header binding, it holds no nested bindings for included layouts.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletIncludeHeaderSecondBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind, so getRoot returns the container type without a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbRealtime;

  @NonNull
  public final CheckBox cbSmall;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrowBnb;

  @NonNull
  public final ImageView ivArrowTry;

  /**
   * ivSearch is looked up and stored as a RelativeLayout, not an ImageView, so callers get a
   * container and cannot treat it as an image.
   */
  @NonNull
  public final RelativeLayout ivSearch;

  @NonNull
  public final ImageView ivSmallBnb;

  @NonNull
  public final ImageView ivSmallTry;

  @NonNull
  public final LinearLayout llFunctions;

  @NonNull
  public final LinearLayout lnlySeach;

  /**
   * lnlyZeroUnit is an androidx ConstraintLayout, despite a prefix shared with the LinearLayout
   * fields.
   */
  @NonNull
  public final ConstraintLayout lnlyZeroUnit;

  @NonNull
  public final RelativeLayout rllySmallConvertBnb;

  @NonNull
  public final RelativeLayout rllySmallConvertTry;

  @NonNull
  public final TextView tvHideAsset;

  @NonNull
  public final TextView tvRealtime;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvSmallBnb;

  @NonNull
  public final TextView tvTitleBalance;

  /**
   * Called only from bind once every view is found; the parameter order mirrors the order of the
   * lookups there.
   */
  private WalletIncludeHeaderSecondBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbRealtime,
      @NonNull CheckBox cbSmall, @NonNull EditText etSearch, @NonNull ImageView ivArrowBnb,
      @NonNull ImageView ivArrowTry, @NonNull RelativeLayout ivSearch, @NonNull ImageView ivSmallBnb,
      @NonNull ImageView ivSmallTry, @NonNull LinearLayout llFunctions,
      @NonNull LinearLayout lnlySeach, @NonNull ConstraintLayout lnlyZeroUnit,
      @NonNull RelativeLayout rllySmallConvertBnb, @NonNull RelativeLayout rllySmallConvertTry,
      @NonNull TextView tvHideAsset, @NonNull TextView tvRealtime, @NonNull TextView tvSmall,
      @NonNull TextView tvSmallBnb, @NonNull TextView tvTitleBalance) {
    this.rootView = rootView;
    this.cbRealtime = cbRealtime;
    this.cbSmall = cbSmall;
    this.etSearch = etSearch;
    this.ivArrowBnb = ivArrowBnb;
    this.ivArrowTry = ivArrowTry;
    this.ivSearch = ivSearch;
    this.ivSmallBnb = ivSmallBnb;
    this.ivSmallTry = ivSmallTry;
    this.llFunctions = llFunctions;
    this.lnlySeach = lnlySeach;
    this.lnlyZeroUnit = lnlyZeroUnit;
    this.rllySmallConvertBnb = rllySmallConvertBnb;
    this.rllySmallConvertTry = rllySmallConvertTry;
    this.tvHideAsset = tvHideAsset;
    this.tvRealtime = tvRealtime;
    this.tvSmall = tvSmall;
    this.tvSmallBnb = tvSmallBnb;
    this.tvTitleBalance = tvTitleBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIncludeHeaderSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach is the only combination in which a missing parent is accepted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIncludeHeaderSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to supply layout params; attaching happens through the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_include_header_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, because the constructor call casts it; any other type fails
   * with ClassCastException after the lookups have passed.
   */
  @NonNull
  public static WalletIncludeHeaderSecondBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block; its id is then reported.
    int id;
    // For example, if etSearch is absent, cbRealtime and cbSmall are found, id is set to
    // R.id.etSearch, that lookup returns null, and the break leaves id at that value, so nothing
    // after it is checked.
    missingId: {
      id = R.id.cbRealtime;
      CheckBox cbRealtime = ViewBindings.findChildViewById(rootView, id);
      if (cbRealtime == null) {
        break missingId;
      }

      id = R.id.cbSmall;
      CheckBox cbSmall = ViewBindings.findChildViewById(rootView, id);
      if (cbSmall == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivArrowBnb;
      ImageView ivArrowBnb = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBnb == null) {
        break missingId;
      }

      id = R.id.ivArrowTry;
      ImageView ivArrowTry = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTry == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      RelativeLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSmallBnb;
      ImageView ivSmallBnb = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBnb == null) {
        break missingId;
      }

      id = R.id.ivSmallTry;
      ImageView ivSmallTry = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallTry == null) {
        break missingId;
      }

      id = R.id.llFunctions;
      LinearLayout llFunctions = ViewBindings.findChildViewById(rootView, id);
      if (llFunctions == null) {
        break missingId;
      }

      id = R.id.lnlySeach;
      LinearLayout lnlySeach = ViewBindings.findChildViewById(rootView, id);
      if (lnlySeach == null) {
        break missingId;
      }

      id = R.id.lnlyZeroUnit;
      ConstraintLayout lnlyZeroUnit = ViewBindings.findChildViewById(rootView, id);
      if (lnlyZeroUnit == null) {
        break missingId;
      }

      id = R.id.rllySmallConvertBnb;
      RelativeLayout rllySmallConvertBnb = ViewBindings.findChildViewById(rootView, id);
      if (rllySmallConvertBnb == null) {
        break missingId;
      }

      id = R.id.rllySmallConvertTry;
      RelativeLayout rllySmallConvertTry = ViewBindings.findChildViewById(rootView, id);
      if (rllySmallConvertTry == null) {
        break missingId;
      }

      id = R.id.tvHideAsset;
      TextView tvHideAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvHideAsset == null) {
        break missingId;
      }

      id = R.id.tvRealtime;
      TextView tvRealtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtime == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tvSmallBnb;
      TextView tvSmallBnb = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallBnb == null) {
        break missingId;
      }

      id = R.id.tvTitleBalance;
      TextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      // Several arguments share the TextView or RelativeLayout type, so a swapped pair here would
      // still compile but bind the wrong view.
      return new WalletIncludeHeaderSecondBinding((FrameLayout) rootView, cbRealtime, cbSmall,
          etSearch, ivArrowBnb, ivArrowTry, ivSearch, ivSmallBnb, ivSmallTry, llFunctions,
          lnlySeach, lnlyZeroUnit, rllySmallConvertBnb, rllySmallConvertTry, tvHideAsset, tvRealtime,
          tvSmall, tvSmallBnb, tvTitleBalance);
    }
    // Converts the int id to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
