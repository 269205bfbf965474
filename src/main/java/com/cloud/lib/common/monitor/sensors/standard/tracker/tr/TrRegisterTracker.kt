/*
 * Reports analytics events for the sign-up, login and registration screens. Most methods build one
 * ClickEvent, PageViewEvent or ExposureEvent, give it a fixed element id or screen name and send
 * it at once with track(), keeping no state. Four screens (step 1, step 2, verification and
 * success) also have timed exposures. Their Start method stores the timer id from trackTimerStart
 * in exposureEventMap under the element id, and the matching End method closes that timer with
 * trackTimerEnd and clears the entry. Callers must pair each Start with its End: the map holds one
 * timer per id, so a second Start before End overwrites the first id and that timer is never
 * closed here.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

import java.util.HashMap

object TrRegisterTracker {

  // element id -> timer id of the running exposure, empty when none is running
  private val exposureEventMap = HashMap<String, String>()

  /**
   * The homepage and sidebar entry points send the same event type and differ only in element id,
   * which is what lets reports tell them apart.
   */
  fun trackHomepageSignupLoginClick() {
    ClickEvent()
      .setElementId("app_homepage_Signup/Login")
      .track()
  }

  fun trackSidebarSignupLoginClick() {
    ClickEvent()
      .setElementId("app_sidebar_Signup/Login")
      .track()
  }

  fun trackRegisterPhonePageView() {
    PageViewEvent()
      .setScreenName("app_register_phone")
      .track()
  }

  fun trackRegisterPhoneSubmitClick() {
    ClickEvent()
      .setElementId("app_register_phonesubmit")
      .track()
  }

  fun trackRegisterPhoneCodePageView() {
    PageViewEvent()
      .setScreenName("app_register_phonecode")
      .track()
  }

  fun trackRegisterPhoneCodeResendClick() {
    ClickEvent()
      .setElementId("app_register_phonecoderesend")
      .track()
  }

  fun trackRegisterEmailPageView() {
    PageViewEvent()
      .setScreenName("app_register_email")
      .track()
  }

  fun trackRegisterEmailSubmitClick() {
    ClickEvent()
      .setElementId("app_register_emailsubmit")
      .track()
  }

  fun trackRegisterEmailCodePageView() {
    PageViewEvent()
      .setScreenName("app_register_emailcode")
      .track()
  }

  fun trackRegisterEmailCodeResendClick() {
    ClickEvent()
      .setElementId("app_register_emailcoderesend")
      .track()
  }

  fun trackRegisterPasswordPageView() {
    PageViewEvent()
      .setScreenName("app_register_password")
      .track()
  }

  fun trackRegisterPasswordSubmitClick() {
    ClickEvent()
      .setElementId("app_register_passwordsubmit")
      .track()
  }

  /**
   * This exposure is sent once with track(), unlike the timed step exposures below, which need
   * both a Start and an End call.
   */
  fun trackRegisterAccountGuideExposure() {
    ExposureEvent()
      .setElementId("app_accountguide")
      .track()
  }

  fun trackRegisterAccountGuideVerifyClick() {
    ClickEvent()
      .setElementId("app_accountguide_verify")
      .track()
  }

  fun trackRegisterKycGuidePageView() {
    PageViewEvent()
      .setScreenName("app_kycguide")
      .track()
  }

  fun trackRegisterKycGuideVerifyClick() {
    ClickEvent()
      .setElementId("app_kycguide_verify")
      .track()
  }

  fun trackRegisterKycGuideCloseClick() {
    ClickEvent()
      .setElementId("app_kycguide_close")
      .track()
  }

  /**
   * The step 1 page view and the step 1 timed exposure use the same id string, once as screen name
   * and once as element id, so only the event type tells them apart.
   */
  fun trackSignUppageStep1Page() {
    PageViewEvent()
      .setScreenName("app_SignUppage_step1")
      .track()
  }

  fun trackSignUppageStep1PageExposureStart() {
    val timerStart = ExposureEvent()
      .setElementId("app_SignUppage_step1")
      .trackTimerStart()
    // A null timer id is stored as an empty string. The End method treats empty as no running
    // timer, so nothing is sent for a start that returned no id.
    exposureEventMap["app_SignUppage_step1"] = timerStart ?: ""
  }

  fun trackSignUppageStep1PageExposureEnd() {
    val current = exposureEventMap["app_SignUppage_step1"]
    // isNullOrEmpty covers both a key never started (get returns null) and one already ended
    // (empty), which is also why the !! below cannot throw.
    if (current.isNullOrEmpty().not()) {
      ExposureEvent()
        .setElementId("app_SignUppage_step1")
        .trackTimerEnd(current!!)
      // Resetting to empty makes a second End call do nothing. For example, a Start returning "t1"
      // stores "t1", End sends trackTimerEnd("t1") and stores "", and a repeated End then finds ""
      // and sends nothing.
      exposureEventMap["app_SignUppage_step1"] = ""
    }
  }

  fun trackSignUppageStep1ContinueClick() {
    ClickEvent()
      .setElementId("app_SignUppage_step1_continue")
      .track()
  }

  fun trackSignUppageStep2Page() {
    PageViewEvent()
      .setScreenName("app_SignUppage_step2")
      .track()
  }

  fun trackSignUppageStep2PageExposureStart() {
    val timerStart = ExposureEvent()
      .setElementId("app_SignUppage_step2")
      .trackTimerStart()
    exposureEventMap["app_SignUppage_step2"] = timerStart ?: ""
  }

  fun trackSignUppageStep2PageExposureEnd() {
    val current = exposureEventMap["app_SignUppage_step2"]
    if (current.isNullOrEmpty().not()) {
      ExposureEvent()
        .setElementId("app_SignUppage_step2")
        .trackTimerEnd(current!!)
      exposureEventMap["app_SignUppage_step2"] = ""
    }
  }

  fun trackSignUppageStep2CheckboxElectronicMessagesClick() {
    ClickEvent()
      .setElementId("app_SignUppage_step2_checkbox_ElectronicMessages")
      .track()
  }

  fun trackSignUppageStep2CheckboxExplicitContestClick() {
    ClickEvent()
      .setElementId("app_SignUppage_step2_checkbox_ExplicitContest")
      .track()
  }

  fun trackSignUppageStep2CheckboxMarketingExplicitContestClick() {
    ClickEvent()
      .setElementId("app_SignUppage_step2_checkbox_MarketingExplicitContest")
      .track()
  }

  fun trackSignUppageStep2ContinueClick() {
    ClickEvent()
      .setElementId("app_SignUppage_step2_continue")
      .track()
  }

  fun trackSignUppageVerificationPage() {
    PageViewEvent()
      .setScreenName("app_SignUppage_verficationpage")
      .track()
  }

  /**
   * This follows the same Start/End pattern as step 1 but is keyed by this screen's own id, so
   * timers for different screens run independently.
   */
  fun trackSignUppageVerificationPageExposureStart() {
    val timerStart = ExposureEvent()
      .setElementId("app_SignUppage_verficationpage")
      .trackTimerStart()
    exposureEventMap["app_SignUppage_verficationpage"] = timerStart ?: ""
  }

  fun trackSignUppageVerificationPageExposureEnd() {
    val current = exposureEventMap["app_SignUppage_verficationpage"]
    if (current.isNullOrEmpty().not()) {
      ExposureEvent()
        .setElementId("app_SignUppage_verficationpage")
        .trackTimerEnd(current!!)
      exposureEventMap["app_SignUppage_verficationpage"] = ""
    }
  }

  fun trackSignUppageVerificationPageResendClick() {
    ClickEvent()
      .setElementId("app_SignUppage_verficationpage_resend")
      .track()
  }

  fun trackSignUppageVerificationSubmitClick() {
    ClickEvent()
      .setElementId("app_SignUppage_verification_Submit")
      .track()
  }

  fun trackSignUppageSuccessPage() {
    PageViewEvent()
      .setScreenName("app_SignUppage_Sucess")
      .track()
  }

  fun trackSignUppageSuccessPageExposureStart() {
    val timerStart = ExposureEvent()
      .setElementId("app_SignUppage_Sucess")
      .trackTimerStart()
    exposureEventMap["app_SignUppage_Sucess"] = timerStart ?: ""
  }

  /**
   * Must be called after trackSignUppageSuccessPageExposureStart; called alone, it finds no entry
   * and reports nothing.
   */
  fun trackSignUppageSuccessPageExposureEnd() {
    val current = exposureEventMap["app_SignUppage_Sucess"]
    if (current.isNullOrEmpty().not()) {
      ExposureEvent()
        .setElementId("app_SignUppage_Sucess")
        .trackTimerEnd(current!!)
      exposureEventMap["app_SignUppage_Sucess"] = ""
    }
  }
}
