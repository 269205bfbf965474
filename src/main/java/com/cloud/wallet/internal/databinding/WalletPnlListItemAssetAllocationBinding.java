/*
 * Binds one row of an asset allocation list: a LinearLayout root with an ImageFilterView and two
 * TextViews for the asset and its percentage. Rows come from inflate, using the layout resource,
 * or from bind on an existing row view. Each row gets its own binding, whose final fields keep the
 * three child references.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletPnlListItemAssetAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageFilterView is a ConstraintLayout utility ImageView. The layout must keep that class under
   * R.id.W, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ifvLabel;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvPercentage;

  private WalletPnlListItemAssetAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ifvLabel, @NonNull TextView tvAsset, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.ifvLabel = ifvLabel;
    this.tvAsset = tvAsset;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlListItemAssetAllocationBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checked in order W, p3, y4. A row missing only the percentage view passes two lookups and
    // reports y4.
    missingId: {
      id = R.id.W;
      ImageFilterView ifvLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifvLabel == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.y4;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WalletPnlListItemAssetAllocationBinding((LinearLayout) rootView, ifvLabel, tvAsset,
          tvPercentage);
    }
    // id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WalletPnlListItemAssetAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlListItemAssetAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row gets layout params generated from parent but is not added
    // to it, which suits containers that attach rows themselves.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
