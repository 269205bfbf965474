/*
 * Gives typed access to the trade_spot_search_layout_main layout: a LinearLayout root holding a
 * KitTabLayout and a ViewPager2. Both inflate overloads inflate detached, add the view to parent
 * only when asked, and then call bind. bind resolves tab_layout first and view_pager second,
 * throwing NullPointerException on the first one missing, so a binding exists only when both views
 * are present. The binding pairs neither view with the other; any linking of tabs to pages is done
 * by callers.
 */
package com.cloud.trade.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.trade.spot.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

public final class TradeSpotSearchLayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KitTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private TradeSpotSearchLayoutMainBinding(@NonNull LinearLayout rootView,
      @NonNull KitTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSpotSearchLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSpotSearchLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand returns the layout root rather than parent, and
    // still applies parent's layout params. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.trade_spot_search_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSpotSearchLayoutMainBinding bind(@NonNull View rootView) {
    // tab_layout is checked before view_pager, so a layout missing both reports only tab_layout.
    KitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    if (tabLayout == null) {
      // The exception message carries the id's resource name rather than its number.
      String missingId =
          rootView.getResources().getResourceName(R.id.tab_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after tab_layout was found.
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    if (viewPager == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.view_pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a LinearLayout root; another root type throws ClassCastException.
    return new TradeSpotSearchLayoutMainBinding((LinearLayout) rootView, tabLayout, viewPager);
  }
}
