/*
 * Binds the layout trade_spot_view_tab_layout to four child views under a LinearLayout root: three
 * AppCompatTextView fields and one ConstraintLayout field. inflate builds the tree and then calls
 * bind. bind looks up the children in a fixed order and throws on the first one it cannot find,
 * using that id's resource name in the message.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.trade.spot.R;

public final class TradeSpotViewTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLorlaDex;

  @NonNull
  public final AppCompatTextView btnConvert;

  @NonNull
  public final AppCompatTextView btnSpot;

  @NonNull
  public final ConstraintLayout btnStaking;

  private TradeSpotViewTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnLorlaDex, @NonNull AppCompatTextView btnConvert,
      @NonNull AppCompatTextView btnSpot, @NonNull ConstraintLayout btnStaking) {
    this.rootView = rootView;
    this.btnLorlaDex = btnLorlaDex;
    this.btnConvert = btnConvert;
    this.btnSpot = btnSpot;
    this.btnStaking = btnStaking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params; when attachToParent is true, it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.trade_spot_view_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotViewTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id in id before searching, so a break leaves id pointing at the first
    // missing view. For example, if btn_spot is absent, the first two lookups succeed and the
    // message names the btn_spot id.
    missingId: {
      // This lookup uses R.id.btn_auto_invest, and its result is stored in the field btnLorlaDex.
      id = R.id.btn_auto_invest;
      AppCompatTextView btnLorlaDex = ViewBindings.findChildViewById(rootView, id);
      if (btnLorlaDex == null) {
        break missingId;
      }

      id = R.id.btn_convert;
      AppCompatTextView btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btn_spot;
      AppCompatTextView btnSpot = ViewBindings.findChildViewById(rootView, id);
      if (btnSpot == null) {
        break missingId;
      }

      id = R.id.btn_staking;
      // The btn_staking id must resolve to a ConstraintLayout here, not a text view like the other
      // three.
      ConstraintLayout btnStaking = ViewBindings.findChildViewById(rootView, id);
      if (btnStaking == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new TradeSpotViewTabLayoutBinding((LinearLayout) rootView, btnLorlaDex, btnConvert,
          btnSpot, btnStaking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
