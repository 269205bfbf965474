/*
 * Binds a LinearLayout root holding an included empty view, a RecyclerView, a NuiSearchBar and a
 * TextView. bind first finds the include by id and wraps it with
 * CommonRecycleviewEmptyViewBinding.bind. It then reuses the root itself as llRoot and resolves
 * the other three views in order. A missing id ends in a NullPointerException that names it.
 */
package com.cloud.trade.easy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.lib.common.databinding.CommonRecycleviewEmptyViewBinding;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;
import com.cloud.trade.easy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeEasyDialogSelectPairVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the included view rather than the view itself.
   */
  @NonNull
  public final CommonRecycleviewEmptyViewBinding includeEmpty;

  /**
   * The same object as rootView: bind assigns the root to this field without any lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final NuiSearchBar searchbar;

  @NonNull
  public final TextView tvCancel;

  private TradeEasyDialogSelectPairVBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRecycleviewEmptyViewBinding includeEmpty, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvAsset, @NonNull NuiSearchBar searchbar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.llRoot = llRoot;
    this.rvAsset = rvAsset;
    this.searchbar = searchbar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeEasyDialogSelectPairVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeEasyDialogSelectPairVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeEasyDialogSelectPairVBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.l;
      // Kept as a plain View because it is passed whole to the nested binding's bind rather than
      // cast to a widget type.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      CommonRecycleviewEmptyViewBinding binding_includeEmpty = CommonRecycleviewEmptyViewBinding.bind(includeEmpty);

      // Needs no lookup, so this step can never break out. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // If the include resolves but R.id.I does not, the block exits with id equal to R.id.I, and
      // the search bar and cancel view are not looked up.
      id = R.id.I;
      RecyclerView rvAsset = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.K;
      // The cast throws ClassCastException if the view under R.id.K is not a NuiSearchBar.
      NuiSearchBar searchbar = (NuiSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.T;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same instance, so getRoot and llRoot return one
      // view.
      return new TradeEasyDialogSelectPairVBinding((LinearLayout) rootView, binding_includeEmpty,
          llRoot, rvAsset, searchbar, tvCancel);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
