/*
 * Declares the convert feature's entry points: building its fragment (which may be null),
 * navigating to it with an optional context, arguments and completion callback, and a suspending
 * fetch of the from-asset list that excludes fiat by default.
 */
package app.convert

import android.content.Context
import com.cloud.convert.api.BaseConvertFragment
import com.cloud.convert.api.model.ConvertArgs
import com.cloud.convert.api.model.response.ConvertFromCoinListResponse
import com.cloud.lib.http.response.ResponseHolder

interface ConvertNavigator {
    fun createConvertFragment(): BaseConvertFragment<*>?

    fun navigateToConvert(
        context: Context? = null,
        args: ConvertArgs? = null,
        callback: (() -> Unit)? = null
    )

    suspend fun getConvertFromAssetList(
        fromCoin: String? = null,
        toCoin: String? = null,
        excludeFiat: Boolean? = true,
    ): ResponseHolder<ConvertFromCoinListResponse>
}
