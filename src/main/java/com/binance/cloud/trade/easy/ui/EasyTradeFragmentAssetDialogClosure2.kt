/*
 * A singleton factory in which each invoke returns a fresh SelectAssetDialogFragment.
 */
package com.binance.cloud.trade.easy.ui

import com.binance.cloud.trade.easy.dialog.SelectAssetDialogFragment

internal object EasyTradeFragmentAssetDialogClosure2 : (() -> SelectAssetDialogFragment) {

    override fun invoke() = SelectAssetDialogFragment()
}
