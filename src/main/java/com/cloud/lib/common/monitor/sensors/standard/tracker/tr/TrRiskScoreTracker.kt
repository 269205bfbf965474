/*
 * Reports risk-score and address-proof events. trackExposureStart and trackExposureEnd use the
 * same timed-exposure pattern as the registration tracker, but they take the screen key as an
 * argument, normally one of the three constants. They keep one timer id per key in
 * exposureEventMap.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

import java.util.HashMap

object TrRiskScoreTracker {

  const val SCREEN_KEY_ADDRESS_PROOF_BARCODE_EXPOSURE =
    "app_addressverify_address"
  const val SCREEN_KEY_ADDRESS_PROOF_RISK_QUESTION_EXPOSURE =
    "app_addressverify_riskscore"
  const val SCREEN_KEY_RISK_QUESTION_EXPOSURE =
    "app_riskscore_riskscore"

  // screen key -> timer id of the running exposure, empty when none is running
  private val exposureEventMap = HashMap<String, String>()

  fun trackExposureStart(screenKey: String) {
    val timeStart = ExposureEvent()
      .setElementId(screenKey)
      .trackTimerStart()
    exposureEventMap[screenKey] = timeStart ?: ""
  }

  /**
   * An End call for a key that was never started, or that has already ended, finds null or empty
   * and sends nothing.
   */
  fun trackExposureEnd(screenKey: String) {
    val current = exposureEventMap[screenKey]
    if (current.isNullOrEmpty().not()) {
      ExposureEvent()
        .setElementId(screenKey)
        .trackTimerEnd(current!!)
      exposureEventMap[screenKey] = ""
    }
  }

  fun trackRiskScoreDialogExposure() {
    ExposureEvent()
      .setElementId("app_riskscore")
      .track()
  }

  /**
   * This click shares the id "app_riskscore" with the dialog exposure; only the event type
   * separates the two.
   */
  fun trackRiskScoreDialogContinueClicked() {
    ClickEvent()
      .setElementId("app_riskscore")
      .track()
  }

  fun trackSubmitAddressProofClicked() {
    ClickEvent()
      .setElementId("app_addressverify_submit")
      .track()
  }

  fun trackSubmitRiskScoreClicked() {
    ClickEvent()
      .setElementId("app_riskscore_submit")
      .track()
  }
}
