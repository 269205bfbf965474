/*
 * A stateless singleton function object that builds a new SelectAssetDialogFragment on every call.
 */
package com.binance.cloud.trade.easy.ui

import com.binance.cloud.trade.easy.dialog.SelectAssetDialogFragment

internal object EasyTradeFragment2AssetDialogClosure2 : (() -> SelectAssetDialogFragment) {

    override fun invoke(): SelectAssetDialogFragment {
        return SelectAssetDialogFragment()
    }
}
