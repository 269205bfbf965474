/*
 * Holds shared string key constants for the login module's register flow.
 */
package com.binance.cloud.login

object LoginConstants {
    const val KEY_REGISTER_CD_SMS = "key_register_countdown_sms"
    const val KEY_REGISTER_CD_EMAIL = "key_register_countdown_email"

    const val KEY_REGISTER_VERIFY_PARAMS = "key_register_verify_params"

}
