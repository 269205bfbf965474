/*
 * Builds the overview screen's view tree. inflate creates the view from a layout resource and
 * hands its root to bind. bind finds five child views by id, wraps each one in its own section
 * binding class, and stores them alongside the LinearLayout root. The nested binds run one after
 * another, so a view missing at any depth ends the whole bind with a NullPointerException naming
 * the first id not found. Callers can also skip inflate and call bind on a view they already hold,
 * which must then be a LinearLayout containing all five children.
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

public final class WalletPnlFragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the child that bind wrapped, so each of the five section
   * bindings is non-null once construction succeeds.
   */
  @NonNull
  public final WalletPnlLayoutPnlAssetAllocationBinding layoutAssetAllocation;

  @NonNull
  public final WalletPnlLayoutPnlAssetNetWorthBinding layoutAssetNetWorth;

  @NonNull
  public final WalletPnlLayoutPnlCumulativeBinding layoutCumulative;

  @NonNull
  public final WalletPnlLayoutPnlDailyBinding layoutDaily;

  @NonNull
  public final WalletPnlLayoutPnlProfitsBinding layoutProfits;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * all lookups have succeeded.
   */
  private WalletPnlFragmentOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull WalletPnlLayoutPnlAssetAllocationBinding layoutAssetAllocation,
      @NonNull WalletPnlLayoutPnlAssetNetWorthBinding layoutAssetNetWorth,
      @NonNull WalletPnlLayoutPnlCumulativeBinding layoutCumulative,
      @NonNull WalletPnlLayoutPnlDailyBinding layoutDaily,
      @NonNull WalletPnlLayoutPnlProfitsBinding layoutProfits) {
    this.rootView = rootView;
    this.layoutAssetAllocation = layoutAssetAllocation;
    this.layoutAssetNetWorth = layoutAssetNetWorth;
    this.layoutCumulative = layoutCumulative;
    this.layoutDaily = layoutDaily;
    this.layoutProfits = layoutProfits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlFragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root instead of the parent,
    // while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.S, parent, false);
    // Attaching needs a non-null parent, since passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPnlFragmentOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.a1;
      View layoutAssetAllocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetAllocation == null) {
        break missingId;
      }
      // A nested bind throws its own NullPointerException if one of its children is missing, and
      // that exception leaves this method before the later ids are tried.
      WalletPnlLayoutPnlAssetAllocationBinding binding_layoutAssetAllocation = WalletPnlLayoutPnlAssetAllocationBinding.bind(layoutAssetAllocation);

      id = R.id.b1;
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

      id = R.id.i1;
      View layoutProfits = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfits == null) {
        break missingId;
      }
      WalletPnlLayoutPnlProfitsBinding binding_layoutProfits = WalletPnlLayoutPnlProfitsBinding.bind(layoutProfits);

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new WalletPnlFragmentOverviewBinding((LinearLayout) rootView, binding_layoutAssetAllocation,
          binding_layoutAssetNetWorth, binding_layoutCumulative, binding_layoutDaily,
          binding_layoutProfits);
    }
    // Reached only through break, so id holds the first id in lookup order that had no match. For
    // example, if both the third and fifth lookups miss, the third one's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
