/*
 * Accepts a string when its trimmed form passes either the email check or the phone check.
 */
package com.binance.cloud.login.viewmodel

import com.app.library.utils.DisplayUtils

object EmailOrPhoneValidator : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return DisplayUtils.getInstance().isEmail(it.trim()) || DisplayUtils.getInstance().isPhone(it.trim())
    }
}
