/*
 * Holds typed references to the views of a channel list row whose root is a ConstraintLayout: an
 * image, three text views, and the root itself exposed a second time as clRoot. bind resolves the
 * four children by id and throws, naming the first missing id. inflate creates the view tree and
 * delegates to bind.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.cloud.fiat.tr.R;

public final class FiatV2DepositListItemChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both. This gives public access to
   * the row root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final TextView tvBankSupport;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFlag;

  private FiatV2DepositListItemChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivChannel,
      @NonNull TextView tvBankSupport, @NonNull TextView tvDesc, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivChannel = ivChannel;
    this.tvBankSupport = tvBankSupport;
    this.tvDesc = tvDesc;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiatV2DepositListItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatV2DepositListItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatV2DepositListItemChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root itself is this view. The cast runs before any child
      // lookup, so a wrong root type fails here with ClassCastException rather than with the
      // missing-id exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.p;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.Y;
      TextView tvBankSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSupport == null) {
        break missingId;
      }

      // If tvDesc is missing, id holds the third id and the message names it, even though
      // ivChannel and tvBankSupport were found.
      id = R.id.c0;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.f0;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      // rootView and clRoot are passed separately but refer to the same view.
      return new FiatV2DepositListItemChannelBinding((ConstraintLayout) rootView, clRoot, ivChannel,
          tvBankSupport, tvDesc, tvFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
