/*
 * Binds the history asset list dialog layout, R.layout.m, to a RecyclerView, a search bar and a
 * text view. inflate delegates to bind, which resolves the three children in order and throws a
 * NullPointerException naming the first absent id. A binding exists only once all three are found.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.searchbar.NuiSearchBar;
import com.cloud.staking.R;

public final class StakingDialogHistoryAssetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ivEarnHistoryAsset;

  @NonNull
  public final NuiSearchBar llSearchBar;

  @NonNull
  public final TextView tvCancel;

  private StakingDialogHistoryAssetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ivEarnHistoryAsset, @NonNull NuiSearchBar llSearchBar,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivEarnHistoryAsset = ivEarnHistoryAsset;
    this.llSearchBar = llSearchBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingDialogHistoryAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingDialogHistoryAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root itself; attaching to parent is done
    // manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingDialogHistoryAssetListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      id = R.id.V;
      // Typed as RecyclerView by the assignment, so a view with this id but another class throws
      // ClassCastException.
      RecyclerView ivEarnHistoryAsset = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnHistoryAsset == null) {
        break missingId;
      }

      id = R.id.A0;
      NuiSearchBar llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new StakingDialogHistoryAssetListBinding((ConstraintLayout) rootView,
          ivEarnHistoryAsset, llSearchBar, tvCancel);
    }
    // Reached only after a break; the failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
