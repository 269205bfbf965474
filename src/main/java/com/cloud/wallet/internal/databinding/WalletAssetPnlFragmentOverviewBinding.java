/*
 * Binds R.layout.h, whose LinearLayout root holds five included sub-layouts and no plain views of
 * its own. bind finds the root of each included layout by id and passes it at once to that
 * layout's own binding class. The five nested bindings are kept in public final fields, so callers
 * reach inner views through two levels, such as layoutDaily and then its fields. A missing
 * included root stops the lookups and throws a NullPointerException that names its id.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;

public final class WalletAssetPnlFragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field here is a nested binding for an included layout; views inside it are reached
   * through the nested object's fields.
   */
  @NonNull
  public final WalletPnlLayoutPnlAssetNetWorthBinding layoutAssetNetWorth;

  @NonNull
  public final WalletPnlLayoutPnlCumulativeBinding layoutCumulative;

  @NonNull
  public final WalletPnlLayoutPnlDailyBinding layoutDaily;

  @NonNull
  public final WalletPnlLayoutPnlInOutFlowBinding layoutFlow;

  @NonNull
  public final WalletPnlLayoutPnlProfitsBinding layoutProfits;

  private WalletAssetPnlFragmentOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull WalletPnlLayoutPnlAssetNetWorthBinding layoutAssetNetWorth,
      @NonNull WalletPnlLayoutPnlCumulativeBinding layoutCumulative,
      @NonNull WalletPnlLayoutPnlDailyBinding layoutDaily,
      @NonNull WalletPnlLayoutPnlInOutFlowBinding layoutFlow,
      @NonNull WalletPnlLayoutPnlProfitsBinding layoutProfits) {
    this.rootView = rootView;
    this.layoutAssetNetWorth = layoutAssetNetWorth;
    this.layoutCumulative = layoutCumulative;
    this.layoutDaily = layoutDaily;
    this.layoutFlow = layoutFlow;
    this.layoutProfits = layoutProfits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAssetPnlFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAssetPnlFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is attached by addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAssetPnlFragmentOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after a break it names the missing included root. Example:
    // if R.id.b1 and R.id.c1 bind but R.id.d1 is absent, the two nested bindings already made are
    // dropped and the error names R.id.d1.
    missingId: {
      id = R.id.b1;
      // Only View is needed for the lookup, since the nested binding class takes a plain View for
      // its root.
      View layoutAssetNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetNetWorth == null) {
        break missingId;
      }
      WalletPnlLayoutPnlAssetNetWorthBinding binding_layoutAssetNetWorth = WalletPnlLayoutPnlAssetNetWorthBinding.bind(layoutAssetNetWorth);

      id = R.id.c1;
      View layoutCumulative = ViewBindings.findChildViewById(rootView, id);
      if (layoutCumulative == null) {
        break missingId;
      }
      WalletPnlLayoutPnlCumulativeBinding binding_layoutCumulative = WalletPnlLayoutPnlCumulativeBinding.bind(layoutCumulative);

      id = R.id.d1;
      View layoutDaily = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaily == null) {
        break missingId;
      }
      WalletPnlLayoutPnlDailyBinding binding_layoutDaily = WalletPnlLayoutPnlDailyBinding.bind(layoutDaily);

      id = R.id.e1;
      View layoutFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlow == null) {
        break missingId;
      }
      WalletPnlLayoutPnlInOutFlowBinding binding_layoutFlow = WalletPnlLayoutPnlInOutFlowBinding.bind(layoutFlow);

      id = R.id.i1;
      View layoutProfits = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfits == null) {
        break missingId;
      }
      WalletPnlLayoutPnlProfitsBinding binding_layoutProfits = WalletPnlLayoutPnlProfitsBinding.bind(layoutProfits);

      // The constructor runs only once all five nested bindings exist. The unchecked cast requires
      // a LinearLayout root.
      return new WalletAssetPnlFragmentOverviewBinding((LinearLayout) rootView,
          binding_layoutAssetNetWorth, binding_layoutCumulative, binding_layoutDaily,
          binding_layoutFlow, binding_layoutProfits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
