/*
 * Shared string keys for two-factor values; as const vals they are inlined into callers at compile
 * time.
 */
package com.binance.cloud.twofa.api

object TwoFaConstants {
    const val KEY_TWOFA_PARAMS = "key_twofa_params"
    const val KEY_TWOFA_RESULT = "key_twofa_result"
    const val KEY_TWOFA_CD_SMS = "key_twofa_countdown_sms"
    const val KEY_TWOFA_SECOND_LOGIN_RESULT = "key_twofa_second_login_result"
}
