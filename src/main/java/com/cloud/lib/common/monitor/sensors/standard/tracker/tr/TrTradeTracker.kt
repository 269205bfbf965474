/*
 * Reports trade page analytics: a page view under the screen name App_TradePage, clicks on page
 * controls, and one-shot exposures and clicks for the add-funds, verification and zero-balance
 * prompts. Element ids are private constants in this object. Each method builds a fresh event,
 * sets one id and sends it with track(), so calls need no order and touch no shared state. The ids
 * use two naming styles, "App_TradePage_" and lowercase "app_trade_", and are sent exactly as
 * written, so a change in case or spelling changes the reported id. Only trackTradeOrderTypeClick
 * adds a property to its event.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

import java.util.HashMap

/**
 * trade page tracker
 */
object TrTradeTracker {

  private const val page_TradePage = "App_TradePage"

  /**
   * The Buy and Sell ids here are separate from the Tab_Buy and Tab_Sell ids below, so a button
   * click and a tab switch are reported as different elements.
   */
  private const val vid_TradePage_Buy = "App_TradePage_Buy"
  private const val vid_TradePage_Sell = "App_TradePage_Sell"
  private const val vid_TradePage_TradingPairs = "App_TradePage_TradingPairs"
  private const val vid_TradePage_OrderType = "App_TradePage_OrderType"
  private const val vid_TradePage_HideOtherOrder = "App_TradePage_HideOtherOrder"
  private const val vid_TradePage_Kline = "App_TradePage_Kline"
  private const val vid_TradePage_feedback = "App_TradePage_feedback"
  private const val vid_TradePage_favorite = "App_TradePage_favorite"

  private const val vid_TradePage_Tab_Buy = "App_TradePage_Tab_Buy"
  private const val vid_TradePage_Tab_Sell = "App_TradePage_Tab_Sell"
  private const val vid_TradePage_OpenOrder_History = "App_TradePage_OpenOrder_History"

  /** add funds (try) */
  private const val vid_TradePage_AddFunds = "app_trade_trydeposit"
  /**
   * Each of these ids is used for both the exposure and the click of the same prompt; the event
   * type tells them apart.
   */
  private const val vid_TradePage_VideoCall = "app_trade_videocall"
  private const val vid_TradePage_IDVerify = "app_trade_IDverify"
  private const val vid_TradePage_AddressVerify = "app_trade_addressverify"

  /** zero balance guide */
  private const val vid_trade_0balance_addfunds = "app_trade_0balance_addfunds"
  /**
   * Each id from here down is sent by exactly one click method of the zero-balance guide.
   */
  private const val vid_trade_0balance_trydeposit = "app_trade_0balance_trydeposit"
  private const val vid_trade_0balance_depositcrypto = "app_trade_0balance_depositcrypto"
  private const val vid_trade_0balance_increasebalance = "app_trade_0balance_increasebalance"
  private const val vid_trade_0balance_available = "app_trade_0balance_available"
  private const val vid_trade_0balance_supportcenter = "app_trade_0balance_supportcenter"

  private val exposureEventMap = HashMap<String, String>()

  /**
   * Sends a page view only; this object has no timed exposure for the trade page.
   */
  fun trackTradePageView() {
    PageViewEvent()
      .setScreenName(page_TradePage)
      .track()
  }

  fun trackTradeBuyClick() {
    ClickEvent()
      .setElementId(vid_TradePage_Buy)
      .track()
  }

  fun trackTradeSellClick() {
    ClickEvent()
      .setElementId(vid_TradePage_Sell)
      .track()
  }

  fun trackTradePairClick() {
    ClickEvent()
      .setElementId(vid_TradePage_TradingPairs)
      .track()
  }

  /**
   * orderType is added unchanged under the key "order_type"; this code does not check its value.
   */
  fun trackTradeOrderTypeClick(orderType: String) {
    ClickEvent()
      .setElementId(vid_TradePage_OrderType)
      .add("order_type", orderType)
      .track()
  }

  fun trackTradeHideOtherOrderClick() {
    ClickEvent()
      .setElementId(vid_TradePage_HideOtherOrder)
      .track()
  }

  fun trackTradeKlineClick() {
    ClickEvent()
      .setElementId(vid_TradePage_Kline)
      .track()
  }

  fun trackTradeFeedbackClick() {
    ClickEvent()
      .setElementId(vid_TradePage_feedback)
      .track()
  }

  fun trackTradeFavoriteClick() {
    ClickEvent()
      .setElementId(vid_TradePage_favorite)
      .track()
  }

  fun trackTradeTabBuyClick() {
    ClickEvent()
      .setElementId(vid_TradePage_Tab_Buy)
      .track()
  }

  fun trackTradeTabSellClick() {
    ClickEvent()
      .setElementId(vid_TradePage_Tab_Sell)
      .track()
  }

  fun trackTradeOrderHistoryClick() {
    ClickEvent()
      .setElementId(vid_TradePage_OpenOrder_History)
      .track()
  }

  fun trackTradeAddFundsExposure() {
    ExposureEvent()
      .setElementId(vid_TradePage_AddFunds)
      .track()
  }

  fun trackTradeAddFundsClick() {
    // Uses the trade page id app_trade_trydeposit rather than the zero-balance id
    // app_trade_0balance_trydeposit, so the two deposit entry points are counted separately.
    ClickEvent()
      .setElementId(vid_TradePage_AddFunds)
      .track()
  }

  fun trackTradeIDVerifyExposure() {
    ExposureEvent()
      .setElementId(vid_TradePage_IDVerify)
      .track()
  }

  fun trackTradeIDVerifyClick() {
    ClickEvent()
      .setElementId(vid_TradePage_IDVerify)
      .track()
  }

  /** exposure and click share the same element id */
  fun trackTradeAddressVerifyExposure() {
    ExposureEvent()
      .setElementId(vid_TradePage_AddressVerify)
      .track()
  }

  fun trackTradeAddressVerifyClick() {
    ClickEvent()
      .setElementId(vid_TradePage_AddressVerify)
      .track()
  }

  /** exposure and click share the same element id */
  fun trackTradeVideoCallExposure() {
    ExposureEvent()
      .setElementId(vid_TradePage_VideoCall)
      .track()
  }

  fun trackTradeVideoCallClick() {
    ClickEvent()
      .setElementId(vid_TradePage_VideoCall)
      .track()
  }

  /**
   * This exposure is sent once per call with no timer. The zero-balance clicks below use their own
   * ids, so no click is paired with this exposure by id.
   */
  fun trackTrade0BalanceAddFundsExposure() {
    ExposureEvent()
      .setElementId(vid_trade_0balance_addfunds)
      .track()
  }

  fun trackTrade0BalanceAddFundsDepositTRYClick() {
    ClickEvent()
      .setElementId(vid_trade_0balance_trydeposit)
      .track()
  }

  fun trackTrade0BalanceAddFundsDepositCryptoClick() {
    ClickEvent()
      .setElementId(vid_trade_0balance_depositcrypto)
      .track()
  }

  fun trackTrade0BalanceIncreaseBalanceClick() {
    ClickEvent()
      .setElementId(vid_trade_0balance_increasebalance)
      .track()
  }

  fun trackTrade0BalancePlusClick() {
    ClickEvent()
      .setElementId(vid_trade_0balance_available)
      .track()
  }

  fun trackTrade0BalanceSupportCenterClick() {
    ClickEvent()
      .setElementId(vid_trade_0balance_supportcenter)
      .track()
  }
}
