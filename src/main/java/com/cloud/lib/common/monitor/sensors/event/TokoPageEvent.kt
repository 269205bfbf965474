/*
 * Defines one shared set of PageEvent values, each built once from two string arguments when the
 * object is first accessed, and the same instance is returned on every later read. The first
 * argument repeats across related entries while the second varies. Seven entries share "toko_kyc1"
 * for the basic verification steps, three share "toko_homepage", and the oauth-login and register
 * pairs each share one first argument.
 */
package com.cloud.lib.common.monitor.sensors.event

/**
 * sensors 页面 相关事件
 */
object TokoPageEvent {

    // homepage 首页
    val homePageEvent = PageEvent("toko_homepage", "toko_homepage")

    // market 市场页
    val marketPageEvent = PageEvent("toko_market", "toko_market")

    //订单页
    val orderPageEvent = PageEvent("toko_orders", "toko_orders")

    //toko_login 登录
    val loginClickEvent = PageEvent("toko_login", "toko_login")

    //授权登录
    val authLoginClickEvent = PageEvent("toko_oauthlogin", "toko_oauthlogin")

    //授权登录成功
    val authLoginSuccessfulEvent = PageEvent("toko_oauthlogin", "toko_oauthlogin_successful")

    //注册页
    val registerSuccessfulEvent = PageEvent("toko_register", "toko_register_successful")

    /**
     * Failure counterpart of registerSuccessfulEvent: same first argument, and only the second
     * string differs, so both outcomes stay grouped under one register value.
     */
    val registerFailedEvent = PageEvent("toko_register", "toko_register_failed")

    //资产页
    val walletEvent = PageEvent("toko_wallet", "toko_wallet")

    //宿主币充值
    val cryptoDepositEvent = PageEvent("toko_cryptodeposit", "toko_cryptodeposit")

    //宿主币提现
    val cryptoWithdrawEvent = PageEvent("toko_cryptowithdraw", "toko_cryptowithdraw")

    //法币充值
    val fiatDepositEvent = PageEvent("toko_fiatdeposit", "toko_fiatdeposit")

    // 法币提现
    val fiatWithdrawEvent = PageEvent("toko_fiatwithdraw", "toko_fiatwithdraw")

    // smallconvert 小额闪兑
    val smallConvertEvent = PageEvent("toko_smallconvert", "toko_smallconvert")

    //referral 邀请
    val referralClickEvent = PageEvent("toko_dashboard", "toko_referral")

    //tkolock TKO Stack
    val tkoLockClickEvent = PageEvent("toko_homepage", "toko_tkolock")

    /**
     * Shares the "toko_homepage" first argument with homePageEvent and tkoLockClickEvent; only the
     * second string tells the daily task entry apart.
     */
    val dailyTaskClickEvent = PageEvent("toko_homepage", "toko_dailytask")

    //voucher 代金券
    val voucherClickEvent = PageEvent("toko_dashboard", "toko_voucher")

    //kyc1 基本认证
    val kyc1ClickEvent = PageEvent("toko_kyc1", "kyc_kyc1_verify")

    //kyc1 上传ktp
    val kyc1UploadClickEvent = PageEvent("toko_kyc1", "kyc_kyc1_step2_ktpupload")

    //kyc1 提交
    val kyc1SubmitClickEvent = PageEvent("toko_kyc1", "kyc_kyc1_step3_basiciinfosubmit")

    // kyc1 活体1
    val kyc1Liveness1ClickEvent = PageEvent("toko_kyc1", "kyc_kyc1_step4_1stlivenesscheck")

    // kyc1 活体2
    val kyc1Liveness2ClickEvent = PageEvent("toko_kyc1", "kyc_kyc1_step4_2ndlivenesscheck")

    // kyc1 活体3
    val kyc1Liveness3ClickEvent = PageEvent("toko_kyc1", "kyc_kyc1_step4_3rdlivenesscheck")

    // kyc1 活体3步结束pending try again弹框
    val kyc1Step4PendingEvent = PageEvent("toko_kyc1", "kyc_kyc1_step4_pending")

    //kyc2 高级认证
    val kyc2ClickEvent = PageEvent("toko_kyc2", "kyc_kyc2_verify")
}
