/*
 * Factory contract for the kline screens: each method returns a Fragment built from either a
 * Parcelable argument object or a bare symbol.
 */
package com.cloud.kline.di

import androidx.fragment.app.Fragment

import com.cloud.kline.model.InfoTabFragmentArg
import com.cloud.kline.model.MarginDataParentFragmentArg

interface KlineApiService {

    fun createInfoTabFragment(arg: InfoTabFragmentArg): Fragment

    fun createMarginDataParentFragment(arg: MarginDataParentFragmentArg): Fragment

    /**
     * Unlike the other two methods, this one needs only the symbol and not the asset pair.
     */
    fun createTradePriceChangeFragment(symbol: String): Fragment
}
