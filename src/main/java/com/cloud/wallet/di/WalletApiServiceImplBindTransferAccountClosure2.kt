/*
 * Reports failure to the optional callback as false, with errorMsg or, when that is null, text
 * naming errorCode.
 */
package com.cloud.wallet.di

internal class WalletApiServiceImplBindTransferAccountClosure2(private val callback: ((Boolean, String?) -> Unit)?) :
    suspend (Int, String?) -> Unit {

    override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
        callback?.invoke(
            false,
            errorMsg ?: "errorCode : $errorCode"
        )
    }
}
