/*
 * Wraps a maintenance-notice layout, a LinearLayout root with one required TextView, so callers
 * reach the text through a typed field. Both inflate overloads build the view tree and then call
 * bind, and bind also accepts an existing view. Either way, bind checks that the child exists
 * before it builds the holder, whose fields are final and never null.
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

public final class CryptoLayoutServiceInMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceMaintenanceTip;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed a null check.
   */
  private CryptoLayoutServiceInMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceMaintenanceTip) {
    this.rootView = rootView;
    this.tvServiceMaintenanceTip = tvServiceMaintenanceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoLayoutServiceInMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoLayoutServiceInMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching happens on the next line, so parent must not be null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoLayoutServiceInMaintenanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Setting id before the lookup means that after a break it still names the child that was
      // missing, and the message below reports that name.
      id = R.id.r2;
      TextView tvServiceMaintenanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMaintenanceTip == null) {
        break missingId;
      }

      return new CryptoLayoutServiceInMaintenanceBinding((LinearLayout) rootView,
          tvServiceMaintenanceTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
