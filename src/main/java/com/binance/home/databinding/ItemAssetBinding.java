/*
 * Binds the three views of layout R$layout.u0 under a LinearLayout root: a LinearLayout, a
 * TextView and a plain View. inflate creates the root, attaching it only on request, and routes it
 * through bind. bind resolves each id in turn and fails fast on the first one not present, so a
 * binding object exists only when all three views were found.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R$id;
import com.binance.home.R$layout;

public final class ItemAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAsset;

  @NonNull
  public final TextView tvAsset;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vAsset;

  private ItemAssetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAsset,
      @NonNull TextView tvAsset, @NonNull View vAsset) {
    this.rootView = rootView;
    this.llAsset = llAsset;
    this.tvAsset = tvAsset;
    this.vAsset = vAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R$layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R$id.Z3;
      LinearLayout llAsset = ViewBindings.findChildViewById(rootView, id);
      if (llAsset == null) {
        break missingId;
      }

      id = R$id.s8;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R$id.lb;
      // Lookup order matters only for error reporting: if several views are missing, the earliest
      // in this sequence is the one named.
      View vAsset = ViewBindings.findChildViewById(rootView, id);
      if (vAsset == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAssetBinding((LinearLayout) rootView, llAsset, tvAsset, vAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
