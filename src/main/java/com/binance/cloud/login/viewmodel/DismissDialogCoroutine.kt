/*
 * Suspend function object that dismisses an optional dialog, allowing state loss; a null dialog
 * makes it return null.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import kotlinx.coroutines.CoroutineScope

class DismissDialogCoroutine(private val dialog: BasePageDialogFragment<*>?) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return dialog?.dismissAllowingStateLoss()
    }
}
