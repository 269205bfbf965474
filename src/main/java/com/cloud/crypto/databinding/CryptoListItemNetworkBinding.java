/*
 * Binds a list row with a LinearLayout root, which also serves as the llRoot field, and two
 * TextViews. bind takes the root cast first. It then finds tvNetwork and tvNetworkFee by id and
 * throws with the resource name of the first one that is missing. The resulting holder is
 * immutable.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoListItemNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * its children.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkFee;

  private CryptoListItemNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvNetwork, @NonNull TextView tvNetworkFee) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvNetwork = tvNetwork;
    this.tvNetworkFee = tvNetworkFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoListItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoListItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, parent must not be
    // null, because addView follows.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoListItemNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.Z1;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // This id matches the one CryptoLayoutWithdrawContentBottomBinding uses for its own
      // tvNetworkFee, but each lookup searches only its own root's tree.
      id = R.id.a2;
      TextView tvNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFee == null) {
        break missingId;
      }

      // rootView is cast twice, so the root argument and llRoot are the same view.
      return new CryptoListItemNetworkBinding((LinearLayout) rootView, llRoot, tvNetwork,
          tvNetworkFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
