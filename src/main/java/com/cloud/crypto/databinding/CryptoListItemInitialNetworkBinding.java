/*
 * Binds a list-item layout with a ConstraintLayout root and two required TextViews,
 * tvNetworkFullname and tvNetworkName. The inflate overloads create the tree and hand it to bind.
 * bind looks up the two views in that order. If either is missing, it throws with the resource
 * name of the one it was seeking.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;

public final class CryptoListItemInitialNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNetworkFullname;

  @NonNull
  public final TextView tvNetworkName;

  private CryptoListItemInitialNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNetworkFullname, @NonNull TextView tvNetworkName) {
    this.rootView = rootView;
    this.tvNetworkFullname = tvNetworkFullname;
    this.tvNetworkName = tvNetworkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoListItemInitialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoListItemInitialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoListItemInitialNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Worked case: if tvNetworkFullname is absent, id is still R.id.c2 at the break, so
      // tvNetworkName is never looked up and the message names that resource.
      id = R.id.c2;
      TextView tvNetworkFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFullname == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a root of the wrong type fails
      // here with ClassCastException rather than with the missing-view message.
      return new CryptoListItemInitialNetworkBinding((ConstraintLayout) rootView, tvNetworkFullname,
          tvNetworkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
