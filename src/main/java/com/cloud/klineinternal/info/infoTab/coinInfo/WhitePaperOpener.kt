/*
 * Click handler that passes the stored white paper URL, even when it is null, to
 * CoinInfoFragment.openExplorerUrl with the clicked view's context.
 */
package com.cloud.klineinternal.info.infoTab.coinInfo

import androidx.appcompat.widget.AppCompatTextView

class WhitePaperOpener(
    private val whitePaperUrl: String?,
    private val fragment: CoinInfoFragment,
) : Function1<AppCompatTextView, Unit> {
    override fun invoke(view: AppCompatTextView) {
        CoinInfoFragment.openExplorerUrl(fragment, view.context, whitePaperUrl)
    }
}
