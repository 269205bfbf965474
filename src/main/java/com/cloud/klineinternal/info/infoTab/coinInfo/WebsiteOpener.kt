/*
 * Click handler that opens the symbol's website through CoinInfoFragment.openExplorerUrl with the
 * clicked view's context, and does nothing when the website is null.
 */
package com.cloud.klineinternal.info.infoTab.coinInfo

import androidx.appcompat.widget.AppCompatTextView
import com.cloud.klineinternal.model.SymbolInfo

class WebsiteOpener(
    private val info: SymbolInfo,
    private val fragment: CoinInfoFragment,
) : Function1<AppCompatTextView, Unit> {
    override fun invoke(view: AppCompatTextView) {
        info.website?.let {
            CoinInfoFragment.openExplorerUrl(fragment, view.context, it)
        }
    }
}
