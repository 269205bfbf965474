/*
 * Records analytics for the KYC flow. The terms, step, address, income, nationality, ID, liveness
 * and personal info pages each get a page view and, except for the liveness retry page, a page
 * leave, along with clicks on their buttons and dialogs. Those pages use private page_ and vid_
 * constants. The KycPageNew methods use exposures and clicks with string literals written inline.
 * Every method builds a fresh event, sets one identifier and calls track(); nothing is stored, so
 * matching each view with its leave is left to the caller.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageLeaveEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TokoKycTracker {

    /**
     * Screen-name constants for page view and page leave events; the liveness retry page has a
     * view method but no leave method.
     */
    private const val page_addresspage = "app_kycpage_domicileaddresspage"
    private const val page_idpage = "app_kycpage_IDVpage"
    private const val page_liveness = "app_kycpage_livenesspage"
    private const val page_liveness_try = "app_kycpage_livenesspage_tryagaintmr"
    private const val page_nation = "app_kycpage_nationalitypage"
    private const val page_personalinfo = "app_kycpage_personalinfopage"
    private const val page_step = "app_kycpage_steppage"
    private const val page_terms = "app_kycpage_termspage"
    private const val vid_address_save = "app_kycpage_domicileaddresspage_save"
    private const val vid_forergner = "app_kycpage_nationalitypage"
    /**
     * Used by trackHomeKycClick, the KYC entry tap on the home screen.
     */
    private const val vid_homepage_start_verify = "app_homepage_start_verify"
    private const val vid_idpage_choose = "app_kycpage_IDVpage_chooseform"
    private const val vid_idpage_country = "app_kycpage_IDVpage_country"
    private const val vid_idpage_next = "app_kycpage_IDVpage_next"
    private const val vid_idpage_passport = "app_kycpage_IDVpage_passport"
    private const val vid_idpage_picture = "app_kycpage_IDVpage_takepicture"
    private const val vid_idpage_stay = "app_kycpage_IDVpage_staypermit"
    /**
     * Despite its vid_ prefix, this value is passed to setScreenName by the income page's view and
     * leave methods, not to setElementId.
     */
    private const val vid_incomepage = "app_kycpage_incomepage_income"
    /**
     * The income page has three step ids: income next, funds next and purposes submit.
     */
    private const val vid_incomepage_fund_next = "app_kycpage_incomepage_funds_step_next"
    private const val vid_incomepage_next = "app_kycpage_incomepage_income_step_next"
    private const val vid_incomepage_submit = "app_kycpage_incomepage_purposes_submit"
    private const val vid_indonesia = "app_kycpage_nationalitypage"
    private const val vid_liveness_next = "app_kycpage_livenesspage_next"
    private const val vid_nation_next = "app_kycpage_nationalitypage_next"
    private const val vid_personalinfo_edit = "app_kycpage_personalinfopage_dialogue_edit"
    private const val vid_personalinfo_submit = "app_kycpage_personalinfopage_submit"
    private const val vid_personalinfo_sure = "app_kycpage_personalinfopage_dialogue_sure"
    private const val vid_steppage_domicileaddress = "app_kycpage_steppage_domicileaddress"
    private const val vid_steppage_incomeinfo = "app_kycpage_steppage_incomeinfo"
    private const val vid_steppage_personaldata = "app_kycpage_steppage_personaldata"
    private const val vid_terms_accept = "app_kycpage_termspage_accept"

    // 页面进入的打点 ： app_kycpage_termspage
    fun trackItemsPageView() {
        PageViewEvent()
            .setScreenName(page_terms)
            .track()
    }

    /**
     * Uses the same page_terms screen name as trackItemsPageView, so entry to and exit from the
     * terms page share one identifier.
     */
    fun trackItemsPageLeave() {
        PageLeaveEvent()
            .setScreenName(page_terms)
            .track()
    }

    // 勾选认证条款的打点 ： vid_terms_accept
    fun trackAcceptClick() {
        ClickEvent()
            .setElementId(vid_terms_accept)
            .track()
    }

    // 国家是Indonesia的打点页面进入的打点 ： app_kycpage_steppage
    fun trackStepPageView() {
        PageViewEvent()
            .setScreenName(page_step)
            .track()
    }

    /**
     * Leave counterpart of trackStepPageView, with the same page_step name.
     */
    fun trackStepPageLeave() {
        PageLeaveEvent()
            .setScreenName(page_step)
            .track()
    }

    /**
     * Page view of the domicile address page, paired with trackAddressPageLeave and the save click
     * below.
     */
    fun trackAddressPageView() {
        PageViewEvent()
            .setScreenName(page_addresspage)
            .track()
    }

    fun trackAddressPageLeave() {
        PageLeaveEvent()
            .setScreenName(page_addresspage)
            .track()
    }

    // 点击保存 ： vid_address_save
    fun trackSaveClick() {
        ClickEvent()
            .setElementId(vid_address_save)
            .track()
    }

    /**
     * Reads vid_incomepage as the screen name, so income page views are recorded under
     * app_kycpage_incomepage_income.
     */
    fun trackIncomePageView() {
        PageViewEvent()
            .setScreenName(vid_incomepage)
            .track()
    }

    fun trackIncomePageLeave() {
        PageLeaveEvent()
            .setScreenName(vid_incomepage)
            .track()
    }

    // 跳转到信息页面的打点 ： vid_steppage_incomeinfo
    fun trackStepIncomeInfoClick() {
        ClickEvent()
            .setElementId(vid_steppage_incomeinfo)
            .track()
    }

    /**
     * Click on the funds step's next button, separate from the income step's next button and the
     * purposes submit.
     */
    fun trackIncomeFundNext() {
        ClickEvent()
            .setElementId(vid_incomepage_fund_next)
            .track()
    }

    // 跳转下一步 ： vid_incomepage_next
    fun trackIncomeNext() {
        ClickEvent()
            .setElementId(vid_incomepage_next)
            .track()
    }

    // 跳转下一步 ： vid_incomepage_submit
    fun trackIncomeSubmitNext() {
        ClickEvent()
            .setElementId(vid_incomepage_submit)
            .track()
    }

    // 跳转到国家选择页面的打点 ： app_kycpage_nationalitypage
    fun trackNationPageView() {
        PageViewEvent()
            .setScreenName(page_nation)
            .track()
    }

    /**
     * Leave counterpart of trackNationPageView, using the same page_nation name.
     */
    fun trackNationPageLeave() {
        PageLeaveEvent()
            .setScreenName(page_nation)
            .track()
    }

    // 点击选择印尼的打点 ： vid_indonesia
    fun trackIndonesiaClick() {
        ClickEvent()
            .setElementId(vid_indonesia)
            .track()
    }

    // 点击选择外国打点 ： vid_forergner
    fun trackForeignerClick() {
        ClickEvent()
            .setElementId(vid_forergner)
            .track()
    }

    // 跳转到下一步 ： vid_nation_next
    fun tracknationNextClick() {
        // Records the nationality page's next button with its own id, apart from the choice clicks
        // above.
        ClickEvent()
            .setElementId(vid_nation_next)
            .track()
    }

    // 跳转到ID页面的打点 ： app_kycpage_IDVpage
    fun trackIDPageView() {
        PageViewEvent()
            .setScreenName(page_idpage)
            .track()
    }

    /**
     * Leave counterpart of trackIDPageView; the lower-case d in the method name does not change
     * the identifier, which is page_idpage for both.
     */
    fun trackIdPageLeave() {
        PageLeaveEvent()
            .setScreenName(page_idpage)
            .track()
    }

    // 主动跳转到国家选择页面 - vid_idpage_country
    fun trackChooseCountry() {
        ClickEvent()
            .setElementId(vid_idpage_country)
            .track()
    }

    // 点击 相机
    fun trackChoosePhoto() {
        // Records the chooseform id, not the takepicture id used by trackEnterCamera.
        ClickEvent()
            .setElementId(vid_idpage_choose)
            .track()
    }

    // 点击 自动打开的相机
    fun trackEnterCamera() {
        ClickEvent()
            .setElementId(vid_idpage_picture)
            .track()
    }

    // 拍摄相片后，点击确认，上传相机 自动跳转到check the quelity页面 自动
    fun trackUplpadPassort() {
        // The passport and stay-permit uploads share the same note but record different ids:
        // passport and staypermit.
        ClickEvent()
            .setElementId(vid_idpage_passport)
            .track()
    }

    // 拍摄相片后，点击确认，上传相机 自动跳转到check the quelity页面 自动
    fun trackUploadStay() {
        ClickEvent()
            .setElementId(vid_idpage_stay)
            .track()
    }

    // 跳转下一步 ： vid_idpage_next
    fun trackIDNext() {
        ClickEvent()
            .setElementId(vid_idpage_next)
            .track()
    }

    // 跳转到liveness页面的打点 ： app_kycpage_livenesspage
    fun trackLivenessPageView() {
        PageViewEvent()
            .setScreenName(page_liveness)
            .track()
    }

    /**
     * Leave counterpart of trackLivenessPageView; the retry page below has a view method only.
     */
    fun trackLivenessPageLeave() {
        PageLeaveEvent()
            .setScreenName(page_liveness)
            .track()
    }

    // 跳转到liveness页面的打点 ： app_kycpage_livenesspage_tryagaintmr
    fun trackLivenessTryPageView() {
        // A separate screen name with a tryagaintmr suffix keeps retry views apart from ordinary
        // liveness page views.
        PageViewEvent()
            .setScreenName(page_liveness_try)
            .track()
    }

    // 下一步 ： vid_liveness_next
    fun trackLivenessNext() {
        ClickEvent()
            .setElementId(vid_liveness_next)
            .track()
    }

    // 跳转到personalinfo页面的打点 ： app_kycpage_personalinfopage
    fun trackPersonalPageView() {
        PageViewEvent()
            .setScreenName(page_personalinfo)
            .track()
    }

    /**
     * Leave counterpart of trackPersonalPageView, sharing page_personalinfo.
     */
    fun trackPersonalPageLeave() {
        PageLeaveEvent()
            .setScreenName(page_personalinfo)
            .track()
    }

    // 点击组件 ： vid_personalinfo_submit
    fun trackSubmitClick() {
        // Submit click on the personal info page; the edit and sure clicks below both carry the
        // dialogue segment in their ids.
        ClickEvent()
            .setElementId(vid_personalinfo_submit)
            .track()
    }

    // 点击弹窗的组件 ： vid_personalinfo_edit
    fun trackEditClick() {
        ClickEvent()
            .setElementId(vid_personalinfo_edit)
            .track()
    }

    // 点击弹窗的组件 ： vid_personalinfo_sure
    fun trackSureClick() {
        ClickEvent()
            .setElementId(vid_personalinfo_sure)
            .track()
    }

    // 点击 vid_steppage_domicileaddress
    fun trackStepDomicileAddressClick() {
        // The step-page tiles for address, personal data and income info each have a click id with
        // the app_kycpage_steppage_ prefix; the income tile is trackStepIncomeInfoClick above.
        ClickEvent()
            .setElementId(vid_steppage_domicileaddress)
            .track()
    }

    // 点击 vid_steppage_personaldata
    fun trackStepPersonalDataClick() {
        ClickEvent()
            .setElementId(vid_steppage_personaldata)
            .track()
    }

    // 首页KYC按钮点击 vid_homepage_start_verify
    fun trackHomeKycClick() {
        ClickEvent()
            .setElementId(vid_homepage_start_verify)
            .track()
    }

    // 新KYC开关 1 进入步骤页面 ->  app_kycpage_newsteppage
    fun trackKycPageNewStepPageExposure() {
        // The KycPageNew methods record screens as ExposureEvent with setScreenName, and every
        // identifier below is an inline literal under the app_kycpage_new prefix.
        ExposureEvent()
            .setScreenName("app_kycpage_newsteppage")
            .track()
    }

    // 新KYC开关 2 点击 去认证 app_kycpage_newsteppage_verify
    fun trackKycPageNewStepPageVerifyClick() {
        // Click ids in the KycPageNew methods append the button name to the exposure's screen
        // name, for example app_kycpage_newsteppage_verify.
        ClickEvent()
            .setElementId("app_kycpage_newsteppage_verify")
            .track()
    }

    // 然后跳入 活体声明页面 -> app_kycpage_newlivenessstartpage
    fun trackKycPageNewLivenessStartPageExposure() {
        ExposureEvent()
            .setScreenName("app_kycpage_newlivenessstartpage")
            .track()
    }

    // 点击 start app_kycpage_newlivenessstartpage_start
    fun trackKycPageNewLivenessStartPageStartClick() {
        ClickEvent()
            .setElementId("app_kycpage_newlivenessstartpage_start")
            .track()
    }

    // 拍完照 进入 待审核页面 -> app_kycpage_newpending
    fun trackKycPageNewPendingExposure() {
        // The pending screen records its exposure here and its tutorial click below, both under
        // app_kycpage_newpending.
        ExposureEvent()
            .setScreenName("app_kycpage_newpending")
            .track()
    }

    // 点击观看介绍
    fun trackKycPageNewPendingTutorialClick() {
        ClickEvent()
            .setElementId("app_kycpage_newpending_tutorial")
            .track()
    }

    // 人工审核被拒 进入这个页面 ->  app_kycpage_newreject
    fun trackKycPageNewRejectExposure() {
        // The reject screen has two tracked buttons, resubmit and cs, both extending
        // app_kycpage_newreject.
        ExposureEvent()
            .setScreenName("app_kycpage_newreject")
            .track()
    }

    // 拒绝页面 重新提交按钮点击 app_kycpage_newreject_resubmit
    fun trackKycPageNewRejectResubmitClick() {
        ClickEvent()
            .setElementId("app_kycpage_newreject_resubmit")
            .track()
    }

    // 拒绝页面 联系客服按钮点击 app_kycpage_newreject_cs
    fun trackKycPageNewRejectCsClick() {
        ClickEvent()
            .setElementId("app_kycpage_newreject_cs")
            .track()
    }

    // 新KYC 升级页面曝光 app_kycpage_newupgradepage
    fun trackKycPageNewUpgradePageExposure() {
        // The upgrade screen pairs this exposure with the verify click below.
        ExposureEvent()
            .setScreenName("app_kycpage_newupgradepage")
            .track()
    }

    // app_kycpage_newupgradepage_verify
    fun trackKycPageNewUpgradePageVerifyClick() {
        // Shares the verify suffix with trackKycPageNewStepPageVerifyClick but differs in its
        // screen prefix, so the two verify taps stay distinct.
        ClickEvent()
            .setElementId("app_kycpage_newupgradepage_verify")
            .track()
    }

}
