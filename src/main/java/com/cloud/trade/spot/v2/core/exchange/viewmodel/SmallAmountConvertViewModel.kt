/*
 * Checks on a background coroutine whether an asset has any conversion pairs, then either sets the
 * converter loading state to true or shows the given error text as a toast. The HideLoading event
 * is attached to the request's completion.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import android.content.Context
import app.convert.ConvertNavigatorLoader
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO

class SmallAmountConvertViewModel : BaseViewModel() {

    val converter by lazy { LoadingState() }

    fun getConvertInfo(context: Context, fromAsset: String, error: String?) {
        launchOnIO {
            // If no navigator loads, the coroutine returns early, so no HideLoading event and no
            // toast are emitted.
            val smallConvert = ConvertNavigatorLoader.loadConvertNavigator(context) ?: return@launchOnIO
            smallConvert.getConvertFromAssetList(fromAsset)
                ?.onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }
                ?.onSuccess {

                    val convertPair =
                        it?.coins?.firstOrNull { it.coin == fromAsset }?.toPairs
                    // A matching coin with an empty pair list is treated the same as no matching
                    // coin.
                    if (!convertPair.isNullOrEmpty()) {
                        converter.setLoading(true)
                    } else {
                        error?.also {
                            emitEvent(ViewEvent.ShowToast(it))
                        }
                    }

                }?.processError()
        }
    }

}
