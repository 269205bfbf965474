/*
 * Binds the service maintenance layout, whose LinearLayout root holds one required TextView.
 * inflate loads the layout resource and hands its root to bind. bind can also wrap an existing
 * tree directly. It returns an instance only if that child is present, and otherwise throws with
 * the child's id.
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

public final class CryptoV2LayoutServiceInMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceMaintenanceTip;

  private CryptoV2LayoutServiceInMaintenanceBinding(@NonNull LinearLayout rootView,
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
  public static CryptoV2LayoutServiceInMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the root are dropped and the caller must attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoV2LayoutServiceInMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crypto_v2_layout_service_in_maintenance, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoV2LayoutServiceInMaintenanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below, with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.tv_service_maintenance_tip;
      TextView tvServiceMaintenanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMaintenanceTip == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CryptoV2LayoutServiceInMaintenanceBinding((LinearLayout) rootView,
          tvServiceMaintenanceTip);
    }
    // Only one lookup can fail, so id is always tv_service_maintenance_tip, which getResourceName
    // formats for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
