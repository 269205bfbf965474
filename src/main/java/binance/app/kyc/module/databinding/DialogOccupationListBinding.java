/*
 * Holds the four views of a list dialog under a ConstraintLayout root: an empty-state view, a
 * RecyclerView named rvList, a search bar and a cancel text. It matches the country list binding
 * except that the list is looked up by its own id, so binding the country layout with this class
 * fails at the rvList lookup unless that layout also has this id. inflate builds the tree and bind
 * checks the four children in field order.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.kyc.module.R;

import com.cloud.lib.uikit.empty.NuiEmptyView;
import com.cloud.lib.uikit.searchbar.NuiSearchBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOccupationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuiEmptyView emptyView;

  /**
   * Looked up by a different id than the country list's RecyclerView, while the other three fields
   * share ids with that binding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NuiSearchBar searchBar;

  @NonNull
  public final TextView tvCancle;

  private DialogOccupationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiEmptyView emptyView, @NonNull RecyclerView rvList,
      @NonNull NuiSearchBar searchBar, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOccupationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOccupationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflated root, not parent, reaches bind; attaching
    // follows only if requested.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in turn and returns a holder only when
   * all four are found.
   */
  @NonNull
  public static DialogOccupationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n;
      NuiEmptyView emptyView = (NuiEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.x0;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.y0;
      NuiSearchBar searchBar = (NuiSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.E1;
      TextView tvCancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout is the only check on the root's type.
      return new DialogOccupationListBinding((ConstraintLayout) rootView, emptyView, rvList,
          searchBar, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
