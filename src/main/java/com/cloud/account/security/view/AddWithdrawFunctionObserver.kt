/*
 * Adapts a Kotlin function into a lifecycle Observer and forwards each changed value to it
 * unchanged.
 */
package com.cloud.account.security.view

import androidx.lifecycle.Observer

class AddWithdrawFunctionObserver(private val function: (withdrawAccountEmailVerificationParams: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
