/*
 * Maps this module's data-binding layouts to their generated binding classes and back. layoutIds
 * turns an R.layout resource ID into a small local number that selects a case in getDataBinder.
 * There the root view's tag must name the same layout before the matching BindingImpl is
 * constructed. InnerLayoutIdLookup runs the other way, from a tag string to the resource ID, and
 * InnerBrLookup gives names for binding variable IDs. All three tables are filled by static
 * initializers and only read by the methods here, and collectDependencies supplies the mappers of
 * the libraries this module builds on.
 */
package binance.app.wallet.module;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.databinding.ActivityBalancesNewVBindingImpl;
import binance.app.wallet.module.databinding.ActivityConfirmOrderBindingImpl;
import binance.app.wallet.module.databinding.ActivityConvertSmallBindingImpl;
import binance.app.wallet.module.databinding.ActivityDepositClosedBindingImpl;
import binance.app.wallet.module.databinding.ActivityDepositKycFlowBindingImpl;
import binance.app.wallet.module.databinding.ActivityTsHistoryDetailsBindingImpl;
import binance.app.wallet.module.databinding.FragmentTransferSmallHistoryBindingImpl;
import binance.app.wallet.module.databinding.ItemTransferSmallBindingImpl;
import binance.app.wallet.module.databinding.ItemTransferSmallHistoryBindingImpl;
import binance.app.wallet.module.databinding.ItemTsHistoryDetailBindingImpl;
import binance.app.wallet.module.databinding.ActivityMoreWalletBindingImpl;
import binance.app.wallet.module.databinding.ItemCheckListBindingImpl;
import binance.app.wallet.module.databinding.ActivityAddressDialogBindingImpl;
import binance.app.wallet.module.databinding.ItemAddressListBindingImpl;
import binance.app.wallet.module.databinding.ActivityTransfeSmallBindingImpl;
import binance.app.wallet.module.databinding.ActivityBalancesHistoryListBindingImpl;
import binance.app.wallet.module.databinding.FragmentBalanceHistoryBindingImpl;
import binance.app.wallet.module.databinding.ItemBalanceHistoryBindingImpl;
import binance.app.wallet.module.databinding.ItemBalanceHistoryOrderBindingImpl;
import binance.app.wallet.module.databinding.ActivityNetworkListBindingImpl;
import binance.app.wallet.module.databinding.ItemNetworkBindingImpl;
import binance.app.wallet.module.databinding.ActivityWalletHistoryDetailBindingImpl;
import binance.app.wallet.module.databinding.FragmentWalletDistributionsBindingImpl;
import binance.app.wallet.module.databinding.ItemDistributionsBindingImpl;
import binance.app.wallet.module.databinding.ItemHistoryListBindingImpl;
import binance.app.wallet.module.databinding.ActivityWalletHistoryNewBindingImpl;
import binance.app.wallet.module.databinding.FragmentWalletHistoryBindingImpl;
import binance.app.wallet.module.databinding.WalletActivityTransferHistoryV2BindingImpl;
import binance.app.wallet.module.databinding.WalletListItemTransferHistoryV2BindingImpl;

/**
 * Holds no instance state: every method answers from the static tables, so any two instances
 * behave the same, and none of the methods here changes the tables.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Keys are R.layout resource IDs; values are the local case numbers that getDataBinder switches
   * on. Each value must be positive and used once, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder reads 0 as a layout that is not this module's. Keys are found by
   * binary search, so the order of the puts below does not matter. The 34 passed in is only an
   * initial size, and the array grows as the static block adds more entries.
   */
  public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(34);

  static {
    // Only the asset detail page's, the small-balance convert's (with its confirm sheet, history and details), the
    // closed and KYC-gated deposits', the older history's, the network and asset pickers', the address list's, an asset's
    // balance history's, the older small-balance convert's and the global-account transfer history's layouts are in the build; the module's other 7 bindings
    // stay out (README). The older history's page and list (35, 36) had no entry: their bindings stood in the tree.
    layoutIds.put(binance.app.wallet.module.R.layout.activity_balances_new_v, 4);
    // The static block runs once during class initialization, so the table is complete before
    // getDataBinder can read it. Adding a layout takes three matching edits: a put here with an
    // unused positive number, a case with that number in getDataBinder, and the layout's tag
    // string in InnerLayoutIdLookup.
    layoutIds.put(binance.app.wallet.module.R.layout.activity_confirm_order, 5);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_convert_small, 6);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_deposit_closed, 7);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_deposit_kyc_flow, 8);
    // Numbers 9 to 11 are skipped at this point and used further down for activity_more_wallet,
    // activity_network_list and activity_transfe_small.
    layoutIds.put(binance.app.wallet.module.R.layout.activity_ts_history_details, 12);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_transfer_small_history, 16);
    layoutIds.put(binance.app.wallet.module.R.layout.item_transfer_small, 28);
    layoutIds.put(binance.app.wallet.module.R.layout.item_transfer_small_history, 29);
    layoutIds.put(binance.app.wallet.module.R.layout.item_ts_history_detail, 30);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_wallet_history_detail, 13);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_distributions, 17);
    layoutIds.put(binance.app.wallet.module.R.layout.item_distributions, 23);
    layoutIds.put(binance.app.wallet.module.R.layout.item_history_list, 24);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_wallet_history_new, 35);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_history, 36);
    // Worked lookup: a view inflated from R.layout.activity_network_list gives layoutIds.get(...)
    // == 10, which picks case 10. A root tagged layout/activity_network_list_0 then yields an
    // ActivityNetworkListBindingImpl.
    layoutIds.put(binance.app.wallet.module.R.layout.activity_network_list, 10);
    layoutIds.put(binance.app.wallet.module.R.layout.item_network, 25);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_more_wallet, 9);
    layoutIds.put(binance.app.wallet.module.R.layout.item_check_list, 22);
    // 1 is the smallest number in use; 0 can never serve as a value because getDataBinder enters
    // its switch only for numbers above 0.
    layoutIds.put(binance.app.wallet.module.R.layout.activity_address_dialog, 1);
    layoutIds.put(binance.app.wallet.module.R.layout.item_address_list, 18);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_transfe_small, 11);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_balances_history_list, 2);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_balance_history, 14);
    layoutIds.put(binance.app.wallet.module.R.layout.item_balance_history, 19);
    layoutIds.put(binance.app.wallet.module.R.layout.item_balance_history_order, 20);
    layoutIds.put(binance.app.wallet.module.R.layout.wallet_activity_transfer_history_v2, 33);
    layoutIds.put(binance.app.wallet.module.R.layout.wallet_list_item_transfer_history_v2, 34);
    // The numbers are neither consecutive nor in put order, and 3, 26, 27, 32 and 45 are not used.
    // Only distinctness and a matching case matter, because each number acts as a switch label and
    // nothing iterates over them.
    layoutIds.put(binance.app.wallet.module.R.layout.wallet_activity_verification_v2, 37);
    layoutIds.put(binance.app.wallet.module.R.layout.wallet_include_withdraw_verification_v2, 38);
    layoutIds.put(binance.app.wallet.module.R.layout.wallet_include_withdraw_verification_success_v2, 39);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_id_verification_hint, 15);
    // activity_balances_details (40) and activity_balances_details_new (41) are separate layouts
    // with separate numbers, cases and tags; neither stands in for the other.
    layoutIds.put(binance.app.wallet.module.R.layout.activity_balances_details, 40);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_balances_details_new, 41);
    layoutIds.put(binance.app.wallet.module.R.layout.item_balances_trade, 21);
    layoutIds.put(binance.app.wallet.module.R.layout.wallet_activity_transfer_v2, 42);
    layoutIds.put(binance.app.wallet.module.R.layout.wallet_activity_transfer_search_v2, 43);
    layoutIds.put(binance.app.wallet.module.R.layout.wallet_list_item_transfer_search_v2, 44);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_perpetual, 49);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_perpetual_asset, 50);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_perpetual_positions, 51);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_perpetual_positions_futures, 52);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_perpetuals_collaterals, 53);
    layoutIds.put(binance.app.wallet.module.R.layout.item_wallet_perpetual_asset, 46);
    layoutIds.put(binance.app.wallet.module.R.layout.item_wallet_perpetual_collaterals, 47);
    layoutIds.put(binance.app.wallet.module.R.layout.item_wallet_perpetual_positions_futures, 48);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_quarterly, 54);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_quarterly_asset, 55);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_quarterly_positions, 56);
    layoutIds.put(binance.app.wallet.module.R.layout.item_wallet_quarterly_asset, 57);
    // item_wallet_list takes 31, one of the numbers left free among the lower values, while the
    // puts around it use 57 and 58.
    layoutIds.put(binance.app.wallet.module.R.layout.item_wallet_list, 31);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_spot, 58);
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_home_new, 60);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_crypto_deposit_withdraw, 61);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_deposit_crypto_new, 62);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_withdraw_crypto_new, 63);
    layoutIds.put(binance.app.wallet.module.R.layout.activity_wallet_details, 64);
    // fragment_wallet_home takes 59 though it is put last. A later put with the same R.layout key
    // would overwrite the earlier value instead of adding a second entry.
    layoutIds.put(binance.app.wallet.module.R.layout.fragment_wallet_home, 59);
  }

  /**
   * Returns a new list holding four newly created mappers on each call, so nothing is shared
   * between calls and the caller may change the list. The ArrayList's capacity of 5 is only a
   * sizing hint.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(5);
    // The list keeps the order in which the mappers are added: the data binding library's own
    // base-adapters mapper first, then the three others.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    // chad's mapper stands nowhere in the tree.
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    // The ArrayList itself is returned, not a copy or a read-only view.
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from one of this module's layouts. Two
   * checks guard construction: the layout ID must be in layoutIds, and the view's tag must equal
   * the exact string its case expects. An unmapped ID returns null without touching the view. A
   * mapped ID with an untagged view throws RuntimeException, and a tag naming anything else throws
   * IllegalArgumentException. bindingComponent is passed to the constructor without being checked
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout from another module, or any ID not put in the static block, gives 0 here and falls
    // through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read only once the layout is known to be mapped, so views of other modules' layouts are
      // never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so a mapped layout whose root carries no tag never reaches a
        // binding constructor.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its expected literal with the tag by String.equals, so a tag that is
      // not a String fails the comparison and ends up in the exception message through string
      // concatenation.
      switch(localizedLayoutId) {
        case 4: {
          // Example: R.layout.activity_balances_new_v maps to 4, so this case runs. A root tagged
          // layout/activity_balances_new_v_0 yields ActivityBalancesNewVBindingImpl, while
          // layout/activity_balances_new_v_1 is rejected, because only the _0 tag is accepted.
          if ("layout/activity_balances_new_v_0".equals(tag)) {
            return new ActivityBalancesNewVBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and echoes what was found, e.g. "The tag for
          // activity_balances_new_v is invalid. Received: layout/item_network_0" when a view from
          // item_network is passed with this layout's ID.
          throw new IllegalArgumentException("The tag for activity_balances_new_v is invalid. Received: " + tag);
        }
        case 5: {
          // A mismatch example: a view tagged layout/activity_convert_small_0 but passed with
          // R.layout.activity_confirm_order reaches this case through 5 and throws. The tag is
          // checked against the layout ID; it is never used to pick the case.
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_convert_small_0".equals(tag)) {
            return new ActivityConvertSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_small is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_deposit_closed_0".equals(tag)) {
            return new ActivityDepositClosedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_closed is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_deposit_kyc_flow_0".equals(tag)) {
            return new ActivityDepositKycFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_kyc_flow is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_ts_history_details_0".equals(tag)) {
            return new ActivityTsHistoryDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ts_history_details is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_transfer_small_history_0".equals(tag)) {
            return new FragmentTransferSmallHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_small_history is invalid. Received: " + tag);
        }
        // Item layouts go through the same two checks as page layouts. Case 28 accepts only
        // layout/item_transfer_small_0, not the item_transfer_small_history tag that case 29
        // handles.
        case 28: {
          if ("layout/item_transfer_small_0".equals(tag)) {
            return new ItemTransferSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_small is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/item_transfer_small_history_0".equals(tag)) {
            return new ItemTransferSmallHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_small_history is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/item_ts_history_detail_0".equals(tag)) {
            return new ItemTsHistoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ts_history_detail is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_wallet_history_detail_0".equals(tag)) {
            return new ActivityWalletHistoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_history_detail is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_wallet_distributions_0".equals(tag)) {
            return new FragmentWalletDistributionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_distributions is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/item_distributions_0".equals(tag)) {
            return new ItemDistributionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_distributions is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/item_history_list_0".equals(tag)) {
            return new ItemHistoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_list is invalid. Received: " + tag);
        }
        // Worked trace: for a view from R.layout.activity_wallet_history_new the table gives 35
        // and this case runs. With the tag layout/activity_wallet_history_new_0, the constructor
        // receives the same bindingComponent and view that getDataBinder was given.
        case 35: {
          if ("layout/activity_wallet_history_new_0".equals(tag)) {
            return new ActivityWalletHistoryNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_history_new is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_wallet_history_0".equals(tag)) {
            return new FragmentWalletHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_history is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_network_list_0".equals(tag)) {
            return new ActivityNetworkListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_list is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/item_network_0".equals(tag)) {
            return new ItemNetworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_more_wallet_0".equals(tag)) {
            return new ActivityMoreWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_wallet is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/item_check_list_0".equals(tag)) {
            return new ItemCheckListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_check_list is invalid. Received: " + tag);
        }
        case 1: {
          if ("layout/activity_address_dialog_0".equals(tag)) {
            return new ActivityAddressDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_dialog is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_transfe_small_0".equals(tag)) {
            return new ActivityTransfeSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfe_small is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_balances_history_list_0".equals(tag)) {
            return new ActivityBalancesHistoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balances_history_list is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_balance_history_0".equals(tag)) {
            return new FragmentBalanceHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_history is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/item_balance_history_0".equals(tag)) {
            return new ItemBalanceHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_history is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/item_balance_history_order_0".equals(tag)) {
            return new ItemBalanceHistoryOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_history_order is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/wallet_activity_transfer_history_v2_0".equals(tag)) {
            return new WalletActivityTransferHistoryV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_activity_transfer_history_v2 is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/wallet_list_item_transfer_history_v2_0".equals(tag)) {
            return new WalletListItemTransferHistoryV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_item_transfer_history_v2 is invalid. Received: " + tag);
        }
        // From here on, binding classes are written with their full package name instead of an
        // import. They live in the same databinding package as the imported ones, so the two
        // styles behave the same.
        case 37: {
          if ("layout/wallet_activity_verification_v2_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.WalletActivityVerificationV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_activity_verification_v2 is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/wallet_include_withdraw_verification_v2_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.WalletIncludeWithdrawVerificationV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_include_withdraw_verification_v2 is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/wallet_include_withdraw_verification_success_v2_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.WalletIncludeWithdrawVerificationSuccessV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_include_withdraw_verification_success_v2 is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fragment_id_verification_hint_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentIdVerificationHintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_verification_hint is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/activity_balances_details_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ActivityBalancesDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balances_details is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_balances_details_new_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ActivityBalancesDetailsNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_balances_details_new is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/item_balances_trade_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ItemBalancesTradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_balances_trade is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/wallet_activity_transfer_v2_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.WalletActivityTransferV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_activity_transfer_v2 is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/wallet_activity_transfer_search_v2_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.WalletActivityTransferSearchV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_activity_transfer_search_v2 is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/wallet_list_item_transfer_search_v2_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.WalletListItemTransferSearchV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_item_transfer_search_v2 is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_wallet_perpetual_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletPerpetualBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_perpetual is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/fragment_wallet_perpetual_asset_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletPerpetualAssetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_perpetual_asset is invalid. Received: " + tag);
        }
        // fragment_wallet_perpetual_positions and fragment_wallet_perpetual_positions_futures have
        // separate cases, 51 and 52. The tag must match in full, so the shorter name's tag never
        // passes for the longer layout or the other way round.
        case 51: {
          if ("layout/fragment_wallet_perpetual_positions_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletPerpetualPositionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_perpetual_positions is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/fragment_wallet_perpetual_positions_futures_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletPerpetualPositionsFuturesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_perpetual_positions_futures is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/fragment_wallet_perpetuals_collaterals_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletPerpetualsCollateralsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_perpetuals_collaterals is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/item_wallet_perpetual_asset_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ItemWalletPerpetualAssetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_perpetual_asset is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/item_wallet_perpetual_collaterals_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ItemWalletPerpetualCollateralsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_perpetual_collaterals is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/item_wallet_perpetual_positions_futures_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ItemWalletPerpetualPositionsFuturesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_perpetual_positions_futures is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/fragment_wallet_quarterly_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletQuarterlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_quarterly is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/fragment_wallet_quarterly_asset_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletQuarterlyAssetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_quarterly_asset is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/fragment_wallet_quarterly_positions_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletQuarterlyPositionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_quarterly_positions is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/item_wallet_quarterly_asset_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ItemWalletQuarterlyAssetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_quarterly_asset is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/item_wallet_list_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ItemWalletListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_list is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/fragment_wallet_spot_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletSpotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_spot is invalid. Received: " + tag);
        }
        // fragment_wallet_home_new (60) and fragment_wallet_home (59) are separate cases with
        // separate tags; a view of one passed with the other's ID throws instead of falling back.
        case 60: {
          if ("layout/fragment_wallet_home_new_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletHomeNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_home_new is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_crypto_deposit_withdraw_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ActivityCryptoDepositWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crypto_deposit_withdraw is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_deposit_crypto_new_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ActivityDepositCryptoNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_crypto_new is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/activity_withdraw_crypto_new_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ActivityWithdrawCryptoNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_crypto_new is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_wallet_details_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.ActivityWalletDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_details is invalid. Received: " + tag);
        }
        // Last case though its number is below 60 to 64; a switch matches by value, so where a
        // case stands has no effect on which one runs.
        case 59: {
          if ("layout/fragment_wallet_home_0".equals(tag)) {
            return new binance.app.wallet.module.databinding.FragmentWalletHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout ID missing from layoutIds: every number the table holds has a
    // case, and every case either returns a binding or throws.
    return null;
  }

  /**
   * Turns a root view's tag back into the R.layout ID it belongs to, through InnerLayoutIdLookup.
   * The result can go straight into getDataBinder: for example, layout/item_network_0 gives
   * R.layout.item_network, which layoutIds maps to 25, and that case accepts the same tag. A null
   * or unknown tag gives 0, which getDataBinder treats as not mapped.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returned before the map is consulted; an unknown tag also ends in 0, so a caller cannot
      // tell a null tag from an unrecognized one by the result.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the HashMap return null, which is turned into 0 here instead of being
    // unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable ID from InnerBrLookup, e.g. 3 yields viewModel. An ID
   * outside 0 to 4 yields null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is passed on unchanged, so a caller must expect null for an unknown ID.
    return tmpVal;
  }

  /**
   * Overload for a layout that inflates to several root views. A null or empty array returns null
   * before any lookup. For a mapped layout only the first view's tag is checked, and a null tag
   * throws RuntimeException. No binding is built from the array, so the method returns null
   * whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null test comes first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same meaning of 0 as in the single-view overload.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are never inspected, so their tags are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Binding variable IDs with their names. ID 0, "_all", is the entry for every property. The
   * capacity of 5 matches the entries.
   */
  public static class InnerBrLookup {
    /**
     * Keys run from 0 to 4 without gaps; SparseArray keeps them sorted and finds a key by binary
     * search.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      // Names are case sensitive as stored: viewModel keeps its capital M, while tradinginfobean
      // and walletdatabean are all lower case.
      sKeys.put(1, "bean");
      sKeys.put(2, "tradinginfobean");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "walletdatabean");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Each key is exactly the string the corresponding case in
   * getDataBinder accepts. A layout must appear here, in layoutIds and in the switch with the same
   * tag, or the round trip from tag to binding breaks at the missing step.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 34 is only the HashMap's initial capacity; the map resizes as the static block adds its
     * entries, and lookups go by exact string match.
     */
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(34);

    static {
      // Every key ends in _0, the only suffix the cases in getDataBinder accept; a tag with
      // another suffix, such as layout/item_network_1, gives 0 from getLayoutId.
      sKeys.put("layout/activity_balances_new_v_0", binance.app.wallet.module.R.layout.activity_balances_new_v);
      sKeys.put("layout/activity_confirm_order_0", binance.app.wallet.module.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_convert_small_0", binance.app.wallet.module.R.layout.activity_convert_small);
      sKeys.put("layout/activity_deposit_closed_0", binance.app.wallet.module.R.layout.activity_deposit_closed);
      sKeys.put("layout/activity_deposit_kyc_flow_0", binance.app.wallet.module.R.layout.activity_deposit_kyc_flow);
      sKeys.put("layout/activity_ts_history_details_0", binance.app.wallet.module.R.layout.activity_ts_history_details);
      // Keys are full tag strings including the layout/ prefix; a bare name such as item_network_0
      // is not found and gives 0.
      sKeys.put("layout/fragment_transfer_small_history_0", binance.app.wallet.module.R.layout.fragment_transfer_small_history);
      sKeys.put("layout/item_transfer_small_0", binance.app.wallet.module.R.layout.item_transfer_small);
      sKeys.put("layout/item_transfer_small_history_0", binance.app.wallet.module.R.layout.item_transfer_small_history);
      sKeys.put("layout/item_ts_history_detail_0", binance.app.wallet.module.R.layout.item_ts_history_detail);
      sKeys.put("layout/activity_wallet_history_detail_0", binance.app.wallet.module.R.layout.activity_wallet_history_detail);
      sKeys.put("layout/fragment_wallet_distributions_0", binance.app.wallet.module.R.layout.fragment_wallet_distributions);
      sKeys.put("layout/item_distributions_0", binance.app.wallet.module.R.layout.item_distributions);
      sKeys.put("layout/item_history_list_0", binance.app.wallet.module.R.layout.item_history_list);
      sKeys.put("layout/activity_wallet_history_new_0", binance.app.wallet.module.R.layout.activity_wallet_history_new);
      sKeys.put("layout/fragment_wallet_history_0", binance.app.wallet.module.R.layout.fragment_wallet_history);
      sKeys.put("layout/activity_network_list_0", binance.app.wallet.module.R.layout.activity_network_list);
      sKeys.put("layout/item_network_0", binance.app.wallet.module.R.layout.item_network);
      sKeys.put("layout/activity_more_wallet_0", binance.app.wallet.module.R.layout.activity_more_wallet);
      sKeys.put("layout/item_check_list_0", binance.app.wallet.module.R.layout.item_check_list);
      sKeys.put("layout/activity_address_dialog_0", binance.app.wallet.module.R.layout.activity_address_dialog);
      sKeys.put("layout/item_address_list_0", binance.app.wallet.module.R.layout.item_address_list);
      sKeys.put("layout/activity_transfe_small_0", binance.app.wallet.module.R.layout.activity_transfe_small);
      sKeys.put("layout/activity_balances_history_list_0", binance.app.wallet.module.R.layout.activity_balances_history_list);
      sKeys.put("layout/fragment_balance_history_0", binance.app.wallet.module.R.layout.fragment_balance_history);
      sKeys.put("layout/item_balance_history_0", binance.app.wallet.module.R.layout.item_balance_history);
      sKeys.put("layout/item_balance_history_order_0", binance.app.wallet.module.R.layout.item_balance_history_order);
      // The transfer history layouts map to 33 and 34 in layoutIds; their tags here must stay in
      // step with cases 33 and 34.
      sKeys.put("layout/wallet_activity_transfer_history_v2_0", binance.app.wallet.module.R.layout.wallet_activity_transfer_history_v2);
      sKeys.put("layout/wallet_list_item_transfer_history_v2_0", binance.app.wallet.module.R.layout.wallet_list_item_transfer_history_v2);
      // These three verification layouts supply the tags for cases 37 to 39, whose binding classes
      // are written with their full package.
      sKeys.put("layout/wallet_activity_verification_v2_0", binance.app.wallet.module.R.layout.wallet_activity_verification_v2);
      sKeys.put("layout/wallet_include_withdraw_verification_v2_0", binance.app.wallet.module.R.layout.wallet_include_withdraw_verification_v2);
      sKeys.put("layout/wallet_include_withdraw_verification_success_v2_0", binance.app.wallet.module.R.layout.wallet_include_withdraw_verification_success_v2);
      sKeys.put("layout/fragment_id_verification_hint_0", binance.app.wallet.module.R.layout.fragment_id_verification_hint);
      sKeys.put("layout/activity_balances_details_0", binance.app.wallet.module.R.layout.activity_balances_details);
      sKeys.put("layout/activity_balances_details_new_0", binance.app.wallet.module.R.layout.activity_balances_details_new);
      sKeys.put("layout/item_balances_trade_0", binance.app.wallet.module.R.layout.item_balances_trade);
      sKeys.put("layout/wallet_activity_transfer_v2_0", binance.app.wallet.module.R.layout.wallet_activity_transfer_v2);
      sKeys.put("layout/wallet_activity_transfer_search_v2_0", binance.app.wallet.module.R.layout.wallet_activity_transfer_search_v2);
      sKeys.put("layout/wallet_list_item_transfer_search_v2_0", binance.app.wallet.module.R.layout.wallet_list_item_transfer_search_v2);
      sKeys.put("layout/fragment_wallet_perpetual_0", binance.app.wallet.module.R.layout.fragment_wallet_perpetual);
      sKeys.put("layout/fragment_wallet_perpetual_asset_0", binance.app.wallet.module.R.layout.fragment_wallet_perpetual_asset);
      sKeys.put("layout/fragment_wallet_perpetual_positions_0", binance.app.wallet.module.R.layout.fragment_wallet_perpetual_positions);
      sKeys.put("layout/fragment_wallet_perpetual_positions_futures_0", binance.app.wallet.module.R.layout.fragment_wallet_perpetual_positions_futures);
      sKeys.put("layout/fragment_wallet_perpetuals_collaterals_0", binance.app.wallet.module.R.layout.fragment_wallet_perpetuals_collaterals);
      sKeys.put("layout/item_wallet_perpetual_asset_0", binance.app.wallet.module.R.layout.item_wallet_perpetual_asset);
      sKeys.put("layout/item_wallet_perpetual_collaterals_0", binance.app.wallet.module.R.layout.item_wallet_perpetual_collaterals);
      sKeys.put("layout/item_wallet_perpetual_positions_futures_0", binance.app.wallet.module.R.layout.item_wallet_perpetual_positions_futures);
      sKeys.put("layout/fragment_wallet_quarterly_0", binance.app.wallet.module.R.layout.fragment_wallet_quarterly);
      sKeys.put("layout/fragment_wallet_quarterly_asset_0", binance.app.wallet.module.R.layout.fragment_wallet_quarterly_asset);
      sKeys.put("layout/fragment_wallet_quarterly_positions_0", binance.app.wallet.module.R.layout.fragment_wallet_quarterly_positions);
      sKeys.put("layout/item_wallet_quarterly_asset_0", binance.app.wallet.module.R.layout.item_wallet_quarterly_asset);
      sKeys.put("layout/item_wallet_list_0", binance.app.wallet.module.R.layout.item_wallet_list);
      sKeys.put("layout/fragment_wallet_spot_0", binance.app.wallet.module.R.layout.fragment_wallet_spot);
      sKeys.put("layout/fragment_wallet_home_new_0", binance.app.wallet.module.R.layout.fragment_wallet_home_new);
      sKeys.put("layout/activity_crypto_deposit_withdraw_0", binance.app.wallet.module.R.layout.activity_crypto_deposit_withdraw);
      sKeys.put("layout/activity_deposit_crypto_new_0", binance.app.wallet.module.R.layout.activity_deposit_crypto_new);
      sKeys.put("layout/activity_withdraw_crypto_new_0", binance.app.wallet.module.R.layout.activity_withdraw_crypto_new);
      sKeys.put("layout/activity_wallet_details_0", binance.app.wallet.module.R.layout.activity_wallet_details);
      // As with layoutIds, put order has no effect here because every lookup goes by key; a
      // repeated key would replace the earlier value.
      sKeys.put("layout/fragment_wallet_home_0", binance.app.wallet.module.R.layout.fragment_wallet_home);
    }
  }
}
