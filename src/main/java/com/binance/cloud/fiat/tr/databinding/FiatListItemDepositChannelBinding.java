/*
 * Binds one deposit-channel list row, whose root is a FrameLayout, to its icon, channel container,
 * bank description and a plain view. inflate always inflates detached and then calls bind. bind
 * checks the four child ids in order and throws an exception naming the first id it cannot find,
 * so the constructor only ever receives non-null views.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.fiat.tr.R;

public final class FiatListItemDepositChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final TextView tvBankDesc;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewSelelcted;

  private FiatListItemDepositChannelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llChannel, @NonNull TextView tvBankDesc,
      @NonNull View viewSelelcted) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llChannel = llChannel;
    this.tvBankDesc = tvBankDesc;
    this.viewSelelcted = viewSelelcted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatListItemDepositChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatListItemDepositChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the row root is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fiat_list_item_deposit_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatListItemDepositChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id left at the missing view's id.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.tv_bank_desc;
      TextView tvBankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDesc == null) {
        break missingId;
      }

      id = R.id.view_selelcted;
      View viewSelelcted = ViewBindings.findChildViewById(rootView, id);
      if (viewSelelcted == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise the cast throws.
      return new FiatListItemDepositChannelBinding((FrameLayout) rootView, ivIcon, llChannel,
          tvBankDesc, viewSelelcted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_bank_desc is missing, the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
