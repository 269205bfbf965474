/*
 * Comparator that ranks Assets by the numeric value of totalOfBtc.
 */
package binance.app.wallet.module.newui.modle

import binance.app.constants.data.Assets

import com.x.library.utils.Parse

import java.util.Comparator

import kotlin.comparisons.compareValues

class WalletHomeNewViewModelGetRecommendAssetsOnRequestInlinedSortByDescendingClosure1x2 : Comparator<Assets> {
    /**
     * 按Assets totalOfBtc从高到低排序
     */
    override fun compare(o1: Assets?, o2: Assets?): Int {
        // Both assets and their totalOfBtc must be non-null, or this throws.
        o1!!
        o2!!
        // Swapping the arguments to compareValues is what makes larger totals sort first.
        return compareValues(Parse.getInstance().parseDouble(o2.totalOfBtc!!),Parse.getInstance().parseDouble(o1.totalOfBtc!!))
    }
}
