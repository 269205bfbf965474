/*
 * Binds layout A1, a LinearLayout root holding a text view and a RecyclerView. The inflate
 * overloads inflate it and call bind, which finds both children by id. bind then builds the
 * holder, or throws a NullPointerException naming the first missing id.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KlineOrderbookPrecisionDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvList;

  private KlineOrderbookPrecisionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * F is checked before s6, so a tree missing both reports F. s6 is also the list id in both
   * interval dialog bindings. Lookups search only beneath the root given here, so the shared id
   * does not mix the layouts up.
   */
  @NonNull
  public static KlineOrderbookPrecisionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.F;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.s6;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups but fails this cast with
      // ClassCastException.
      return new KlineOrderbookPrecisionDialogBinding((LinearLayout) rootView, btnCancel, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KlineOrderbookPrecisionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineOrderbookPrecisionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually only when asked. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.A1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
