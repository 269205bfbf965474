/*
 * Binds a ConstraintLayout dialog that combines a search bar, a RecyclerView country list, an
 * empty-state view and a cancel text. inflate creates the view tree and bind resolves the four
 * children by id, throwing an exception that names the first one missing. The empty view, search
 * bar and cancel text use the same id resources as in the occupation list binding, while the list
 * has its own id.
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

public final class DialogNviCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every field here: bind throws rather than leaving it null when the layout lacks
   * it.
   */
  @NonNull
  public final NuiEmptyView emptyView;

  /**
   * Found only by its view id; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final NuiSearchBar searchBar;

  @NonNull
  public final TextView tvCancle;

  private DialogNviCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuiEmptyView emptyView, @NonNull RecyclerView rvCountryList,
      @NonNull NuiSearchBar searchBar, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvCountryList = rvCountryList;
    this.searchBar = searchBar;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNviCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNviCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind gets the inflated root rather
    // than parent.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNviCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id as the empty view in the occupation list binding; the search is confined to this
      // root, so the two layouts do not interfere.
      id = R.id.n;
      NuiEmptyView emptyView = (NuiEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.w0;
      RecyclerView rvCountryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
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

      // rootView must be a ConstraintLayout, or this cast throws even though all four children
      // were found.
      return new DialogNviCountryListBinding((ConstraintLayout) rootView, emptyView, rvCountryList,
          searchBar, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing id, taken from the id variable at the time of the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
