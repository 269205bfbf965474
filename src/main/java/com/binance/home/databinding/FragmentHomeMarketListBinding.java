/*
 * Binds fragment_home_market_list, a LinearLayout with an included title section and a
 * RecyclerView. Either inflate overload produces the root and calls bind. bind resolves the
 * include first, wraps it in IncludeHomeMarketTitleBinding, then resolves rv_market_list. A
 * missing id, or a failure inside the nested bind, stops construction with an exception, so every
 * field of an instance is set.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class FragmentHomeMarketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Gives access to the views of the included title layout, rooted at the view found under
   * include_title.
   */
  @NonNull
  public final IncludeHomeMarketTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvMarketList;

  private FragmentHomeMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHomeMarketTitleBinding includeTitle,
      @NonNull RecyclerView rvMarketList) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rvMarketList = rvMarketList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root that bind casts. The
    // optional attach below throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_home_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMarketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before rv_market_list is looked up. A problem inside the include is
      // therefore reported with the include's inner id, even if the list is missing too.
      IncludeHomeMarketTitleBinding binding_includeTitle = IncludeHomeMarketTitleBinding.bind(includeTitle);

      id = R.id.rv_market_list;
      RecyclerView rvMarketList = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at this cast.
      return new FragmentHomeMarketListBinding((LinearLayout) rootView, binding_includeTitle,
          rvMarketList);
    }
    // Reached only by break; id is include_title or rv_market_list, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
