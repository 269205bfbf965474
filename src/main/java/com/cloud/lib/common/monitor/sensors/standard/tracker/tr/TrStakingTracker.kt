/*
 * Sends one-shot exposure and click events for four staking prompts (add funds, ID verify, address
 * verify and video call) with fixed element ids. It keeps no state and needs no call order.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

/**
 * staking page tracker
 */
object TrStakingTracker {

  /**
   * Uses the same id as trackStakingAddFundsClick, so the exposure and the click of this prompt
   * differ only by event type.
   */
  fun trackStakingAddFundsExposure() {
    ExposureEvent()
      .setElementId("app_staking_trydeposit")
      .track()
  }

  fun trackStakingAddFundsClick() {
    ClickEvent()
      .setElementId("app_staking_trydeposit")
      .track()
  }

  /**
   * The exposure and the click of the ID verify prompt also share one id, matching the other
   * prompts.
   */
  fun trackStakingIDVerifyExposure() {
    ExposureEvent()
      .setElementId("app_staking_IDverify")
      .track()
  }

  fun trackStakingIDVerifyClick() {
    ClickEvent()
      .setElementId("app_staking_IDverify")
      .track()
  }

  /** exposure and click share the same element id */
  fun trackStakingAddressVerifyExposure() {
    ExposureEvent()
      .setElementId("app_staking_addressverify")
      .track()
  }

  fun trackStakingAddressVerifyClick() {
    ClickEvent()
      .setElementId("app_staking_addressverify")
      .track()
  }

  /** exposure and click share the same element id */
  fun trackStakingVideoCallExposure() {
    ExposureEvent()
      .setElementId("app_staking_videocall")
      .track()
  }

  fun trackStakingVideoCallClick() {
    ClickEvent()
      .setElementId("app_staking_videocall")
      .track()
  }
}
