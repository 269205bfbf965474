/*
 * Stateless singleton implementing KlineApiService. Each method delegates to the newInstance
 * factory of the matching fragment and passes its argument straight through. KlineInternalModule
 * supplies this object wherever KlineApiService is injected, so the same shared instance serves
 * every caller.
 */
package com.cloud.klineinternal.di

import androidx.fragment.app.Fragment

import com.cloud.kline.di.KlineApiService
import com.cloud.kline.model.InfoTabFragmentArg
import com.cloud.kline.model.MarginDataParentFragmentArg
import com.cloud.klineinternal.info.InfoTabFragment
import com.cloud.klineinternal.priceChanging.TradePriceChangeFragment
import com.cloud.klineinternal.tradingData.MarginDataParentFragment

object KlineApiServiceImpl : KlineApiService {
    override fun createInfoTabFragment(arg: InfoTabFragmentArg): Fragment {
        return InfoTabFragment.newInstance(arg)
    }

    override fun createMarginDataParentFragment(arg: MarginDataParentFragmentArg): Fragment {
        return MarginDataParentFragment.newInstance(arg)
    }

    override fun createTradePriceChangeFragment(symbol: String): Fragment {
        return TradePriceChangeFragment.newInstance(symbol)
    }
}
