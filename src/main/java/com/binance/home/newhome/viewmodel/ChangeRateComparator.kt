/*
 * Orders TradPairInfo items by their 24-hour change. Each change24h string is converted to a
 * double, and o2's value is passed first so that larger changes sort ahead. The cast and the !!
 * throw if an element is not a TradPairInfo or its change24h is null.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo
import com.app.library.utils.ValueConverter
import comparison.ComputedValue
import java.util.Comparator

// 按24小时涨跌幅降序排列
class ChangeRateComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val entity2 = o2 as TradPairInfo
        val change2 = ValueConverter.getInstance().toDouble(entity2.change24h!!)
        val entity1 = o1 as TradPairInfo
        return ComputedValue.compareValues(
            change2,
            ValueConverter.getInstance().toDouble(entity1.change24h!!)
        )
    }
}
