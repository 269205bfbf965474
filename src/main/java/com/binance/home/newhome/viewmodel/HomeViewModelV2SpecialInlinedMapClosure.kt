/*
 * Maps a banner list to its image URLs in the same order, as an androidx Function.
 */
package com.binance.home.newhome.viewmodel

import androidx.arch.core.util.Function
import com.binance.home.entity.BeanInfoBean

/**
 *Describe : 运营数据
 *
 */

class HomeViewModelV2SpecialInlinedMapClosure : Function<List<BeanInfoBean>, List<Any?>> {
    override fun apply(result: List<BeanInfoBean>): List<Any?> {
        return result.map { it.imageUrl }
    }

}
