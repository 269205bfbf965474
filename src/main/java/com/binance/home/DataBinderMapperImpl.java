/*
 * Resolves this module's data binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one tag string that constant accepts
 * and constructs the matching binding. getLayoutId runs the reverse path from tag string to
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into
 * names through InnerBrLookup. The three tables are filled once in static initializers, and the
 * methods here only read them.
 */
package com.binance.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.databinding.ActivityAlertListBindingImpl;
import com.binance.home.databinding.ActivityCreateAlertBindingImpl;
import com.binance.home.databinding.ActivityDailyHistoryBindingImpl;
import com.binance.home.databinding.ActivityEditFavoritesNewBindingImpl;
import com.binance.home.databinding.ActivityHomeSearchVBindingImpl;
import com.binance.home.databinding.ActivitySearchTradingPairBindingImpl;
import com.binance.home.databinding.FragmentHomeTradeParentBindingImpl;
import com.binance.home.databinding.FragmentKlineNormalBindingImpl;
import com.binance.home.databinding.FragmentOcbsListBindingImpl;
import com.binance.home.databinding.ActivityOcbsHistoryBindingImpl;
import com.binance.home.databinding.ActivityOcbsHistoryDetailsBindingImpl;
import com.binance.home.databinding.FragmentOcbsHistoryListBindingImpl;
import com.binance.home.databinding.ItemOcbsHistoryBindingImpl;
import com.binance.home.databinding.OcbsDialogTradeBindingImpl;
import com.binance.home.databinding.OcbsDialogTipBindingImpl;
import com.binance.home.databinding.ItemEmptyBindingImpl;
import com.binance.home.databinding.TradeFragmentTradeBindingImpl;
import com.binance.home.databinding.TradeListItemOrderBindingImpl;
import com.binance.home.databinding.TradePopupOrderBindingImpl;
import com.binance.home.databinding.TradeRecyclerItemBottomBindingImpl;
import com.binance.home.databinding.TradeRecyclerItemOrderBindingImpl;
import com.binance.home.databinding.OcbsFragmentBuyBindingImpl;
import com.binance.home.databinding.OcbsFragmentSellBindingImpl;
import com.binance.home.databinding.OcbsPopwinCryptoBindingImpl;
import com.binance.home.databinding.OcbsPopwinFiatBindingImpl;
import com.binance.home.databinding.OcbsRecyclerItemCryptoBindingImpl;
import com.binance.home.databinding.OcbsRecyclerItemFiatBindingImpl;
import com.binance.home.databinding.FragmentTradeSearchSubBindingImpl;
import com.binance.home.databinding.ItemDailyHistoryBindingImpl;
import com.binance.home.databinding.ItemDailymissionBindingImpl;
import com.binance.home.databinding.ItemEditFavoritesBindingImpl;
import com.binance.home.databinding.ItemEditFavoritesNewBindingImpl;
import com.binance.home.databinding.ItemHistoryBindingImpl;
import com.binance.home.databinding.ItemHomeBindingImpl;
import com.binance.home.databinding.ItemHomeListBindingImpl;
import com.binance.home.databinding.ItemHomeMarketBindingImpl;
import com.binance.home.databinding.ItemHomeSearchTradeBindingImpl;
import com.binance.home.databinding.ItemMarketBindingImpl;
import com.binance.home.databinding.ItemMarketMonitoringBindingImpl;
import com.binance.home.databinding.ActivityMarketMonitoringBindingImpl;
import com.binance.home.databinding.ItemOrderBindingImpl;
import com.binance.home.databinding.ItemPriceAlertBindingImpl;
import com.binance.home.databinding.PullableListviewHomeBindingImpl;
import com.binance.home.databinding.TradeDialogSearchBindingImpl;
import com.binance.home.databinding.TradeDialogSearchNewBindingImpl;
import com.binance.home.databinding.TradeListItemSearchBindingImpl;
import com.binance.home.databinding.TradeListItemSearchNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overrides follow the data binding library's convention of answering null for a layout the
 * mapper does not know. The class keeps no instance state, so every instance answers alike; all of
 * its answers come from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout constants, each one the label of a switch case in getDataBinder. They must
   * stay positive and distinct. SparseIntArray.get returns 0 for a missing key, so a constant of 0
   * would read as unmapped and skip the switch. Two equal case labels would not compile. The
   * values need not be contiguous or sorted; only these two rules matter.
   */
  private static final int LAYOUT_ACTIVITYALERTLIST = 1;

  private static final int LAYOUT_ACTIVITYCREATEALERT = 2;

  private static final int LAYOUT_ACTIVITYDAILYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYEDITFAVORITESNEW = 4;

  private static final int LAYOUT_ACTIVITYHOMESEARCHV = 5;

  private static final int LAYOUT_ACTIVITYMARKETMONITORING = 6;

  private static final int LAYOUT_ACTIVITYSEARCHTRADINGPAIR = 7;

  private static final int LAYOUT_FRAGMENTHOMETRADEPARENT = 8;

  private static final int LAYOUT_FRAGMENTKLINENORMAL = 9;

  private static final int LAYOUT_FRAGMENTOCBSLIST = 10;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 11;

  private static final int LAYOUT_FRAGMENTORDERINFO = 12;

  private static final int LAYOUT_FRAGMENTTRADEFAVORITE = 13;

  private static final int LAYOUT_FRAGMENTTRADESEARCHSUB = 14;

  private static final int LAYOUT_FRAGMENTTRADERORDER = 15;

  private static final int LAYOUT_ITEMDAILYHISTORY = 16;

  private static final int LAYOUT_ITEMDAILYMISSION = 17;

  private static final int LAYOUT_ITEMEDITFAVORITES = 18;

  private static final int LAYOUT_ITEMEDITFAVORITESNEW = 19;

  private static final int LAYOUT_ITEMEMPTY = 20;

  private static final int LAYOUT_ITEMHISTORY = 21;

  private static final int LAYOUT_ITEMHOME = 22;

  private static final int LAYOUT_ITEMHOMELIST = 23;

  private static final int LAYOUT_ITEMHOMEMARKET = 24;

  private static final int LAYOUT_ITEMHOMESEARCHTRADE = 25;

  private static final int LAYOUT_ITEMMARKET = 26;

  private static final int LAYOUT_ITEMMARKETMONITORING = 27;

  /**
   * Values 70 to 74 sit outside the 1 to 59 run. That is harmless, because these ints are only
   * compared with switch labels and are never used as indexes or sizes.
   */
  private static final int LAYOUT_FRAGMENTHOMEQUOTE = 70;

  private static final int LAYOUT_FRAGMENTHOMENEW = 71;

  private static final int LAYOUT_FRAGMENTMARKETNEW = 72;

  private static final int LAYOUT_FRAGMENTMARKETQUOTE = 73;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 74;

  /**
   * Constants 28 and 29 continue the 1 to 27 run even though they are declared after the 70s; only
   * the value counts, not the position in the source.
   */
  private static final int LAYOUT_ITEMORDER = 28;

  private static final int LAYOUT_ITEMPRICEALERT = 29;

  /**
   * Like 70 to 74, the values 90 and 91 only need to be unique and above zero.
   */
  private static final int LAYOUT_ACTIVITYPRICEALERT = 90;

  private static final int LAYOUT_FRAGMENTPRICEALERT = 91;

  private static final int LAYOUT_ITEMSEARCH = 30;

  private static final int LAYOUT_ITEMSIDE = 31;

  private static final int LAYOUT_ITEMSYMBOL = 32;

  private static final int LAYOUT_PULLABLELISTVIEWHOME = 33;

  private static final int LAYOUT_TRADEDIALOGSEARCH = 34;

  private static final int LAYOUT_TRADEDIALOGSEARCHNEW = 35;

  private static final int LAYOUT_TRADELISTITEMSEARCH = 36;

  private static final int LAYOUT_TRADELISTITEMSEARCHNEW = 37;

  private static final int LAYOUT_ACTIVITYOCBSHISTORY = 38;

  private static final int LAYOUT_ACTIVITYOCBSHISTORYDETAILS = 39;

  private static final int LAYOUT_FRAGMENTOCBSHISTORYLIST = 40;

  private static final int LAYOUT_ITEMOCBSHISTORY = 41;

  private static final int LAYOUT_OCBSDIALOGTRADE = 42;

  private static final int LAYOUT_OCBSDIALOGTIP = 43;

  private static final int LAYOUT_OCBSFRAGMENTBUY = 44;

  private static final int LAYOUT_OCBSFRAGMENTSELL = 45;

  private static final int LAYOUT_OCBSPOPWINCRYPTO = 46;

  private static final int LAYOUT_OCBSPOPWINFIAT = 47;

  private static final int LAYOUT_OCBSRECYCLERITEMCRYPTO = 48;

  private static final int LAYOUT_OCBSRECYCLERITEMFIAT = 49;

  private static final int LAYOUT_TRADEFRAGMENTTRADE = 50;

  private static final int LAYOUT_TRADELISTITEMORDER = 51;

  private static final int LAYOUT_TRADEPOPUPORDER = 52;

  private static final int LAYOUT_TRADERECYCLERITEMBOTTOM = 53;

  private static final int LAYOUT_TRADERECYCLERITEMORDER = 54;
  /**
   * Constants 55 to 59 follow the same rules. Each of them is put into INTERNAL_LAYOUT_ID_LOOKUP
   * and has its own case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYEDITFAVORITES = 55;

  private static final int LAYOUT_ITEMEDITFAVORITESOLD = 56;
  private static final int LAYOUT_ACTIVITYDAILYMISSION = 57;

  private static final int LAYOUT_FRAGMENTSEARCH = 58;

  private static final int LAYOUT_ACTIVITYTRADE = 59;

  /**
   * Maps a layout resource id from R.layout to one of the internal constants above. The 37 is only
   * an initial capacity; the array grows as the static block adds more entries than that. Several
   * resource ids may share one constant, which sends them all to the same case. SparseIntArray
   * keeps its keys sorted and finds them by binary search.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put ties one resource id to its constant. If two puts used the same resource id, the
    // later one would replace the earlier, so the order of this block matters only for such a
    // repeat.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_list, LAYOUT_ACTIVITYALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_alert, LAYOUT_ACTIVITYCREATEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_history, LAYOUT_ACTIVITYDAILYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_favorites_new, LAYOUT_ACTIVITYEDITFAVORITESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_v, LAYOUT_ACTIVITYHOMESEARCHV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_monitoring, LAYOUT_ACTIVITYMARKETMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_trading_pair, LAYOUT_ACTIVITYSEARCHTRADINGPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_trade_parent, LAYOUT_FRAGMENTHOMETRADEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kline_normal, LAYOUT_FRAGMENTKLINENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocbs_list, LAYOUT_FRAGMENTOCBSLIST);
    // The puts are not in constant order; here constants 38 to 49 come right after 10, and the
    // lookup does not care.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocbs_history, LAYOUT_ACTIVITYOCBSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocbs_history_details, LAYOUT_ACTIVITYOCBSHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocbs_history_list, LAYOUT_FRAGMENTOCBSHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ocbs_history, LAYOUT_ITEMOCBSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocbs_dialog_trade, LAYOUT_OCBSDIALOGTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocbs_dialog_tip, LAYOUT_OCBSDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocbs_fragment_buy, LAYOUT_OCBSFRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocbs_fragment_sell, LAYOUT_OCBSFRAGMENTSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocbs_popwin_crypto, LAYOUT_OCBSPOPWINCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocbs_popwin_fiat, LAYOUT_OCBSPOPWINFIAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocbs_recycler_item_crypto, LAYOUT_OCBSRECYCLERITEMCRYPTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ocbs_recycler_item_fiat, LAYOUT_OCBSRECYCLERITEMFIAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_trade, LAYOUT_TRADEFRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_list_item_order, LAYOUT_TRADELISTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_popup_order, LAYOUT_TRADEPOPUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_recycler_item_bottom, LAYOUT_TRADERECYCLERITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_recycler_item_order, LAYOUT_TRADERECYCLERITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_favorites, LAYOUT_ACTIVITYEDITFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_favorites_old, LAYOUT_ITEMEDITFAVORITESOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dailymission, LAYOUT_ACTIVITYDAILYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_info, LAYOUT_FRAGMENTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traderorder, LAYOUT_FRAGMENTTRADERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade, LAYOUT_ACTIVITYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_favorite, LAYOUT_FRAGMENTTRADEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_side, LAYOUT_ITEMSIDE);
    // R.layout.i1 gets the same constant as item_side, so it reaches the LAYOUT_ITEMSIDE case.
    // That case still accepts only the tag layout/item_side_0, so a view under i1 needs that same
    // tag to get a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i1, LAYOUT_ITEMSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_search_sub, LAYOUT_FRAGMENTTRADESEARCHSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_history, LAYOUT_ITEMDAILYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dailymission, LAYOUT_ITEMDAILYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_favorites, LAYOUT_ITEMEDITFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_favorites_new, LAYOUT_ITEMEDITFAVORITESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_quote, LAYOUT_FRAGMENTHOMEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    // R.layout.g1 shares constant 30 with item_search, so it lands in the LAYOUT_ITEMSEARCH case
    // and must carry the tag layout/item_search_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g1, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_new, LAYOUT_FRAGMENTMARKETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_quote, LAYOUT_FRAGMENTMARKETQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_market, LAYOUT_ITEMHOMEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_trade, LAYOUT_ITEMHOMESEARCHTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, LAYOUT_ITEMMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_monitoring, LAYOUT_ITEMMARKETMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_alert, LAYOUT_ITEMPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_alert, LAYOUT_ACTIVITYPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_alert, LAYOUT_FRAGMENTPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pullable_listview_home, LAYOUT_PULLABLELISTVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_dialog_search, LAYOUT_TRADEDIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_dialog_search_new, LAYOUT_TRADEDIALOGSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_list_item_search, LAYOUT_TRADELISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_list_item_search_new, LAYOUT_TRADELISTITEMSEARCHNEW);
    // The same layouts under the hidden names that their bindings inflate them by.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a, LAYOUT_ACTIVITYALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b, LAYOUT_ACTIVITYCREATEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c, LAYOUT_ACTIVITYDAILYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d, LAYOUT_ACTIVITYEDITFAVORITESNEW);
    // z0 and the puts after it point at item-level constants instead of activity ones. The lookup
    // treats them alike: each only sends its id into an existing case, so no new case is needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z0, LAYOUT_ITEMEDITFAVORITESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.F0, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.U1, LAYOUT_PULLABLELISTVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.V1, LAYOUT_TRADEDIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.W1, LAYOUT_TRADEDIALOGSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.Y1, LAYOUT_TRADELISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.Z0, LAYOUT_ITEMMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.Z1, LAYOUT_TRADELISTITEMSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a1, LAYOUT_ITEMMARKETMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c1, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f1, LAYOUT_ITEMPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v0, LAYOUT_ITEMDAILYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w0, LAYOUT_ITEMDAILYMISSION);
    // InnerLayoutIdLookup has no entry whose value is any of these short-named ids, so getLayoutId
    // never returns one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y0, LAYOUT_ITEMEDITFAVORITES);
  }

  /**
   * Returns the mappers of the modules this one builds on, so bindings whose layouts live in those
   * modules can still be resolved. A new instance is built on every call. The mappers of hybrid,
   * chad, lorladex, kline.api, kyc, lite, market and wallet.internal are not in the build yet; the
   * app's merged mapper loads each of them by its module name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 15 is only an initial capacity; seven mappers are added below, so the list stays under
    // it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The list is built in this fixed order and returned as is, with the library's base adapters
    // mapper first and the module mappers after it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.binance.common.library.DataBinderMapperImpl());
    result.add(new com.cloud.auth.api.DataBinderMapperImpl());
    result.add(new com.cloud.lib.middleware.DataBinderMapperImpl());
    result.add(new com.cloud.trade.api.DataBinderMapperImpl());
    result.add(new com.cloud.trade.spot.DataBinderMapperImpl());
    result.add(new com.x.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. An unknown id returns null at once without
   * touching the view. For a known id, the root view must carry a tag equal to the one string the
   * matching case expects. Example: R.layout.item_order gives 28, and a view tagged
   * layout/item_order_0 yields a new ItemOrderBindingImpl. The same id with a view tagged
   * layout/item_home_0 makes that case throw IllegalArgumentException. Each successful call
   * creates a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, which is why no internal constant
    // uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped ids get past this test. For any other id the tag is never read, so even an
    // untagged view gets null back instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals in the case below. A tag that is not
      // a String can never equal the expected literal, so it ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag fails here with a RuntimeException before any
      // case is tried. This message does not name the layout, unlike the messages in the cases
      // below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact tag match returns a freshly constructed binding,
      // and anything else throws IllegalArgumentException with the received tag in the message. No
      // case falls through to the next, because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALERTLIST: {
          // The expected tag is a fixed literal; getLayoutId maps this same string back to
          // R.layout.activity_alert_list, so the two places must stay in step.
          if ("layout/activity_alert_list_0".equals(tag)) {
            return new ActivityAlertListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEALERT: {
          if ("layout/activity_create_alert_0".equals(tag)) {
            return new ActivityCreateAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYHISTORY: {
          if ("layout/activity_daily_history_0".equals(tag)) {
            return new ActivityDailyHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFAVORITESNEW: {
          if ("layout/activity_edit_favorites_new_0".equals(tag)) {
            return new ActivityEditFavoritesNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_favorites_new is invalid. Received: " + tag);
        }
        // Case order does not follow the constant values; 6 is tested before 5 here. Java selects
        // a case by value, so the order changes nothing.
        case  LAYOUT_ACTIVITYMARKETMONITORING: {
          if ("layout/activity_market_monitoring_0".equals(tag)) {
            return new ActivityMarketMonitoringBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_monitoring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCHV: {
          if ("layout/activity_home_search_v_0".equals(tag)) {
            return new ActivityHomeSearchVBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search_v is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTRADINGPAIR: {
          if ("layout/activity_search_trading_pair_0".equals(tag)) {
            return new ActivitySearchTradingPairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_trading_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETRADEPARENT: {
          if ("layout/fragment_home_trade_parent_0".equals(tag)) {
            return new FragmentHomeTradeParentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_trade_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKLINENORMAL: {
          if ("layout/fragment_kline_normal_0".equals(tag)) {
            return new FragmentKlineNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kline_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOCBSLIST: {
          if ("layout/fragment_ocbs_list_0".equals(tag)) {
            return new FragmentOcbsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocbs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCBSHISTORY: {
          if ("layout/activity_ocbs_history_0".equals(tag)) {
            return new ActivityOcbsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocbs_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCBSHISTORYDETAILS: {
          if ("layout/activity_ocbs_history_details_0".equals(tag)) {
            return new ActivityOcbsHistoryDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocbs_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOCBSHISTORYLIST: {
          if ("layout/fragment_ocbs_history_list_0".equals(tag)) {
            return new FragmentOcbsHistoryListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocbs_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOCBSHISTORY: {
          if ("layout/item_ocbs_history_0".equals(tag)) {
            return new ItemOcbsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ocbs_history is invalid. Received: " + tag);
        }
        case  LAYOUT_OCBSDIALOGTRADE: {
          if ("layout/ocbs_dialog_trade_0".equals(tag)) {
            return new OcbsDialogTradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocbs_dialog_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_OCBSDIALOGTIP: {
          if ("layout/ocbs_dialog_tip_0".equals(tag)) {
            return new OcbsDialogTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocbs_dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_OCBSFRAGMENTBUY: {
          if ("layout/ocbs_fragment_buy_0".equals(tag)) {
            return new OcbsFragmentBuyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocbs_fragment_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_OCBSFRAGMENTSELL: {
          if ("layout/ocbs_fragment_sell_0".equals(tag)) {
            return new OcbsFragmentSellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocbs_fragment_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_OCBSPOPWINCRYPTO: {
          if ("layout/ocbs_popwin_crypto_0".equals(tag)) {
            return new OcbsPopwinCryptoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocbs_popwin_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_OCBSPOPWINFIAT: {
          if ("layout/ocbs_popwin_fiat_0".equals(tag)) {
            return new OcbsPopwinFiatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocbs_popwin_fiat is invalid. Received: " + tag);
        }
        case  LAYOUT_OCBSRECYCLERITEMCRYPTO: {
          if ("layout/ocbs_recycler_item_crypto_0".equals(tag)) {
            return new OcbsRecyclerItemCryptoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocbs_recycler_item_crypto is invalid. Received: " + tag);
        }
        case  LAYOUT_OCBSRECYCLERITEMFIAT: {
          if ("layout/ocbs_recycler_item_fiat_0".equals(tag)) {
            return new OcbsRecyclerItemFiatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ocbs_recycler_item_fiat is invalid. Received: " + tag);
        }
        // R.layout.item_edit_favorites_old reaches this case through constant 56. It builds the
        // same binding class as the LAYOUT_ITEMEDITFAVORITES case further down, but only for the
        // tag layout/item_edit_favorites_old_0. The two layouts are therefore told apart by tag,
        // not by class.
        case  LAYOUT_ITEMEDITFAVORITESOLD: {
          if ("layout/item_edit_favorites_old_0".equals(tag)) {
            return new com.binance.home.databinding.ItemEditFavoritesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_favorites_old is invalid. Received: " + tag);
        }
        // The binding classes written with their full package path from here on are not in the
        // import list. The full name is what lets them compile without an import, because they
        // live in the databinding subpackage and not in this file's package.
        case  LAYOUT_FRAGMENTORDERINFO: {
          if ("layout/fragment_order_info_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentOrderInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEFAVORITE: {
          if ("layout/fragment_trade_favorite_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentTradeFavoriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_favorite is invalid. Received: " + tag);
        }
        // Two resource ids lead here through constant 31, item_side and i1. Either way, a binding
        // is built only when the tag reads layout/item_side_0.
        case  LAYOUT_ITEMSIDE: {
          if ("layout/item_side_0".equals(tag)) {
            return new com.binance.home.databinding.ItemSideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_side is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADERORDER: {
          if ("layout/fragment_traderorder_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentTraderorderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traderorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentOrderHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADE: {
          if ("layout/activity_trade_0".equals(tag)) {
            return new com.binance.home.databinding.ActivityTradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYMISSION: {
          if ("layout/activity_dailymission_0".equals(tag)) {
            return new com.binance.home.databinding.ActivityDailymissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dailymission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFAVORITES: {
          if ("layout/activity_edit_favorites_0".equals(tag)) {
            return new com.binance.home.databinding.ActivityEditFavoritesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADESEARCHSUB: {
          if ("layout/fragment_trade_search_sub_0".equals(tag)) {
            return new FragmentTradeSearchSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_search_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYHISTORY: {
          if ("layout/item_daily_history_0".equals(tag)) {
            return new ItemDailyHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYMISSION: {
          if ("layout/item_dailymission_0".equals(tag)) {
            return new ItemDailymissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dailymission is invalid. Received: " + tag);
        }
        // Besides item_edit_favorites, the id y0 also maps to 18 and arrives here. It too must
        // carry the item_edit_favorites tag.
        case  LAYOUT_ITEMEDITFAVORITES: {
          if ("layout/item_edit_favorites_0".equals(tag)) {
            return new ItemEditFavoritesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITFAVORITESNEW: {
          if ("layout/item_edit_favorites_new_0".equals(tag)) {
            return new ItemEditFavoritesNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_favorites_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        // Both item_home and F0 map to 22 and land in this case under the same tag rule.
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELIST: {
          if ("layout/item_home_list_0".equals(tag)) {
            return new ItemHomeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMARKET: {
          if ("layout/item_home_market_0".equals(tag)) {
            return new ItemHomeMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESEARCHTRADE: {
          if ("layout/item_home_search_trade_0".equals(tag)) {
            return new ItemHomeSearchTradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_trade is invalid. Received: " + tag);
        }
        // item_market and Z0 both reach this case through constant 26.
        case  LAYOUT_ITEMMARKET: {
          if ("layout/item_market_0".equals(tag)) {
            return new ItemMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
        }
        // The cases for constants 70 to 74 are scattered among the others; as with every label
        // here, their position has no effect on which case runs.
        case  LAYOUT_FRAGMENTHOMEQUOTE: {
          if ("layout/fragment_home_quote_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentHomeQuoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_quote is invalid. Received: " + tag);
        }
        // Reached by item_search and by g1, both through constant 30, and held to the item_search
        // tag.
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new com.binance.home.databinding.ItemSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentHomeNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETNEW: {
          if ("layout/fragment_market_new_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentMarketNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETQUOTE: {
          if ("layout/fragment_market_quote_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentMarketQuoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORY: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentSearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETMONITORING: {
          if ("layout/item_market_monitoring_0".equals(tag)) {
            return new ItemMarketMonitoringBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_market_monitoring is invalid. Received: " + tag);
        }
        // item_order and c1 both lead here through constant 28. This is the case the worked
        // example above traces.
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEALERT: {
          if ("layout/item_price_alert_0".equals(tag)) {
            return new ItemPriceAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_price_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICEALERT: {
          if ("layout/activity_price_alert_0".equals(tag)) {
            return new com.binance.home.databinding.ActivityPriceAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICEALERT: {
          if ("layout/fragment_price_alert_0".equals(tag)) {
            return new com.binance.home.databinding.FragmentPriceAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_alert is invalid. Received: " + tag);
        }
        // The pullable list layout is reached both by its own id and by U1.
        case  LAYOUT_PULLABLELISTVIEWHOME: {
          if ("layout/pullable_listview_home_0".equals(tag)) {
            return new PullableListviewHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pullable_listview_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTTRADE: {
          if ("layout/trade_fragment_trade_0".equals(tag)) {
            return new TradeFragmentTradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELISTITEMORDER: {
          if ("layout/trade_list_item_order_0".equals(tag)) {
            return new TradeListItemOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_list_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEPOPUPORDER: {
          if ("layout/trade_popup_order_0".equals(tag)) {
            return new TradePopupOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_popup_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADERECYCLERITEMBOTTOM: {
          if ("layout/trade_recycler_item_bottom_0".equals(tag)) {
            return new TradeRecyclerItemBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_recycler_item_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADERECYCLERITEMORDER: {
          if ("layout/trade_recycler_item_order_0".equals(tag)) {
            return new TradeRecyclerItemOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_recycler_item_order is invalid. Received: " + tag);
        }
        // From here down, each trade search layout is also reached by a short-named id: V1, W1, Y1
        // and Z1 in that order. Each of them is held to the same named tag as its layout.
        case  LAYOUT_TRADEDIALOGSEARCH: {
          if ("layout/trade_dialog_search_0".equals(tag)) {
            return new TradeDialogSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_dialog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEDIALOGSEARCHNEW: {
          if ("layout/trade_dialog_search_new_0".equals(tag)) {
            return new TradeDialogSearchNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_dialog_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELISTITEMSEARCH: {
          if ("layout/trade_list_item_search_0".equals(tag)) {
            return new TradeListItemSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_list_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADELISTITEMSEARCHNEW: {
          if ("layout/trade_list_item_search_new_0".equals(tag)) {
            return new TradeListItemSearchNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trade_list_item_search_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when it maps to a constant that
    // has no case. With the current tables every mapped constant has a case, so null here means an
    // unknown id.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. It checks its input in the same order as the single-view
   * method, and after those checks it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view method, with 0 meaning unmapped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. A null tag, and any
   * tag that is not a key in InnerLayoutIdLookup, both give 0. Example: layout/item_order_0 gives
   * R.layout.item_order. Passing that id to getDataBinder with a view carrying the same tag builds
   * ItemOrderBindingImpl, so the two methods round-trip for the named layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The result is read into an Integer and tested for null first. Unboxing a missing entry
    // straight into int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for a missing key, so an id outside 0 to 13 gives null rather than an exception, and callers
   * must be ready for that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids of this module, each paired with the variable's name. The 14 is the
   * initial capacity and equals the fourteen entries put below. convertBrIdToString depends only
   * on an id being present, not on the order of the puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 maps to the name _all; ids 1 to 13 follow in alphabetical order of name, from bean to
      // vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "campaignitembeanmodel");
      sKeys.put(3, "dataModel");
      sKeys.put(4, "homeListBean");
      sKeys.put(5, "homeMarket");
      sKeys.put(6, "marketMonitoring");
      sKeys.put(7, "orderinfobean");
      sKeys.put(8, "priceAlertBean");
      sKeys.put(9, "tradeitembeanmodel");
      sKeys.put(10, "tradinginfobean");
      sKeys.put(11, "tradingsinfobean");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Maps a tag string to a layout resource id, and is read by getLayoutId. The 37 is an initial
   * capacity; the map resizes past it as the static block adds its entries. The keys are the exact
   * tag strings that getDataBinder compares against, so a tag renamed in one place must be renamed
   * in the other or the round trip breaks.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // The values are named layout ids only. The short-named ids that INTERNAL_LAYOUT_ID_LOOKUP
      // also holds never appear here, so getLayoutId can only return the id of a named layout.
      sKeys.put("layout/activity_alert_list_0", com.binance.home.R.layout.activity_alert_list);
      sKeys.put("layout/activity_create_alert_0", com.binance.home.R.layout.activity_create_alert);
      sKeys.put("layout/activity_daily_history_0", com.binance.home.R.layout.activity_daily_history);
      sKeys.put("layout/activity_edit_favorites_new_0", com.binance.home.R.layout.activity_edit_favorites_new);
      sKeys.put("layout/activity_home_search_v_0", com.binance.home.R.layout.activity_home_search_v);
      sKeys.put("layout/activity_market_monitoring_0", com.binance.home.R.layout.activity_market_monitoring);
      sKeys.put("layout/activity_search_trading_pair_0", com.binance.home.R.layout.activity_search_trading_pair);
      sKeys.put("layout/fragment_home_trade_parent_0", com.binance.home.R.layout.fragment_home_trade_parent);
      sKeys.put("layout/fragment_kline_normal_0", com.binance.home.R.layout.fragment_kline_normal);
      sKeys.put("layout/fragment_ocbs_list_0", com.binance.home.R.layout.fragment_ocbs_list);
      sKeys.put("layout/activity_ocbs_history_0", com.binance.home.R.layout.activity_ocbs_history);
      sKeys.put("layout/activity_ocbs_history_details_0", com.binance.home.R.layout.activity_ocbs_history_details);
      sKeys.put("layout/fragment_ocbs_history_list_0", com.binance.home.R.layout.fragment_ocbs_history_list);
      sKeys.put("layout/item_ocbs_history_0", com.binance.home.R.layout.item_ocbs_history);
      sKeys.put("layout/ocbs_dialog_trade_0", com.binance.home.R.layout.ocbs_dialog_trade);
      sKeys.put("layout/ocbs_dialog_tip_0", com.binance.home.R.layout.ocbs_dialog_tip);
      sKeys.put("layout/ocbs_fragment_buy_0", com.binance.home.R.layout.ocbs_fragment_buy);
      sKeys.put("layout/ocbs_fragment_sell_0", com.binance.home.R.layout.ocbs_fragment_sell);
      sKeys.put("layout/ocbs_popwin_crypto_0", com.binance.home.R.layout.ocbs_popwin_crypto);
      sKeys.put("layout/ocbs_popwin_fiat_0", com.binance.home.R.layout.ocbs_popwin_fiat);
      sKeys.put("layout/ocbs_recycler_item_crypto_0", com.binance.home.R.layout.ocbs_recycler_item_crypto);
      sKeys.put("layout/ocbs_recycler_item_fiat_0", com.binance.home.R.layout.ocbs_recycler_item_fiat);
      sKeys.put("layout/item_empty_0", com.binance.home.R.layout.item_empty);
      sKeys.put("layout/trade_fragment_trade_0", com.binance.home.R.layout.trade_fragment_trade);
      sKeys.put("layout/trade_list_item_order_0", com.binance.home.R.layout.trade_list_item_order);
      sKeys.put("layout/trade_popup_order_0", com.binance.home.R.layout.trade_popup_order);
      sKeys.put("layout/trade_recycler_item_bottom_0", com.binance.home.R.layout.trade_recycler_item_bottom);
      sKeys.put("layout/trade_recycler_item_order_0", com.binance.home.R.layout.trade_recycler_item_order);
      sKeys.put("layout/activity_edit_favorites_0", com.binance.home.R.layout.activity_edit_favorites);
      sKeys.put("layout/item_edit_favorites_old_0", com.binance.home.R.layout.item_edit_favorites_old);
      sKeys.put("layout/activity_dailymission_0", com.binance.home.R.layout.activity_dailymission);
      sKeys.put("layout/fragment_search_0", com.binance.home.R.layout.fragment_search);
      sKeys.put("layout/fragment_order_info_0", com.binance.home.R.layout.fragment_order_info);
      sKeys.put("layout/fragment_traderorder_0", com.binance.home.R.layout.fragment_traderorder);
      sKeys.put("layout/fragment_order_history_0", com.binance.home.R.layout.fragment_order_history);
      sKeys.put("layout/activity_trade_0", com.binance.home.R.layout.activity_trade);
      sKeys.put("layout/fragment_trade_favorite_0", com.binance.home.R.layout.fragment_trade_favorite);
      sKeys.put("layout/item_side_0", com.binance.home.R.layout.item_side);
      sKeys.put("layout/fragment_trade_search_sub_0", com.binance.home.R.layout.fragment_trade_search_sub);
      sKeys.put("layout/item_daily_history_0", com.binance.home.R.layout.item_daily_history);
      sKeys.put("layout/item_dailymission_0", com.binance.home.R.layout.item_dailymission);
      sKeys.put("layout/item_edit_favorites_0", com.binance.home.R.layout.item_edit_favorites);
      sKeys.put("layout/item_edit_favorites_new_0", com.binance.home.R.layout.item_edit_favorites_new);
      sKeys.put("layout/item_history_0", com.binance.home.R.layout.item_history);
      sKeys.put("layout/item_home_0", com.binance.home.R.layout.item_home);
      sKeys.put("layout/item_home_list_0", com.binance.home.R.layout.item_home_list);
      sKeys.put("layout/item_home_market_0", com.binance.home.R.layout.item_home_market);
      sKeys.put("layout/item_home_search_trade_0", com.binance.home.R.layout.item_home_search_trade);
      sKeys.put("layout/item_market_0", com.binance.home.R.layout.item_market);
      sKeys.put("layout/fragment_home_quote_0", com.binance.home.R.layout.fragment_home_quote);
      sKeys.put("layout/item_search_0", com.binance.home.R.layout.item_search);
      sKeys.put("layout/fragment_home_new_0", com.binance.home.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_market_new_0", com.binance.home.R.layout.fragment_market_new);
      sKeys.put("layout/fragment_market_quote_0", com.binance.home.R.layout.fragment_market_quote);
      sKeys.put("layout/fragment_search_history_0", com.binance.home.R.layout.fragment_search_history);
      sKeys.put("layout/item_market_monitoring_0", com.binance.home.R.layout.item_market_monitoring);
      sKeys.put("layout/item_order_0", com.binance.home.R.layout.item_order);
      sKeys.put("layout/item_price_alert_0", com.binance.home.R.layout.item_price_alert);
      sKeys.put("layout/activity_price_alert_0", com.binance.home.R.layout.activity_price_alert);
      sKeys.put("layout/fragment_price_alert_0", com.binance.home.R.layout.fragment_price_alert);
      sKeys.put("layout/pullable_listview_home_0", com.binance.home.R.layout.pullable_listview_home);
      sKeys.put("layout/trade_dialog_search_0", com.binance.home.R.layout.trade_dialog_search);
      sKeys.put("layout/trade_dialog_search_new_0", com.binance.home.R.layout.trade_dialog_search_new);
      sKeys.put("layout/trade_list_item_search_0", com.binance.home.R.layout.trade_list_item_search);
      // Every key in this block is unique, so no put replaces an earlier entry. A repeated key
      // would keep only the later id.
      sKeys.put("layout/trade_list_item_search_new_0", com.binance.home.R.layout.trade_list_item_search_new);
    }
  }
}
