/*
 * Builds a fixed list of six pairs of localized strings and stores it in a lazily created
 * LabelListHolder, which replaces whatever the holder had before.
 */
package com.cloud.trade.easy.viewmodel

import android.content.Context
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.trade.easy.R

class TradeLabelsViewModel : BaseViewModel() {

    /**
     * The holder is created on first access, so reading it before populateLabels gives an empty
     * list.
     */
    val labelStore by lazy { LabelListHolder() }

    fun populateLabels(context: Context) {
        val idsToShow = mutableListOf<Pair<String, String>>()
        // The order of these adds sets the list order, and each pair reads its two strings from
        // resources.
        idsToShow.add(Pair(context.getString(R.string.g), context.getString(R.string.f)))
        idsToShow.add(Pair(context.getString(R.string.i), context.getString(R.string.h)))
        idsToShow.add(Pair(context.getString(R.string.k), context.getString(R.string.j)))
        idsToShow.add(Pair(context.getString(R.string.n), context.getString(R.string.l)))
        idsToShow.add(Pair(context.getString(R.string.p), context.getString(R.string.o)))
        idsToShow.add(Pair(context.getString(R.string.s), context.getString(R.string.q)))
        // Calling this again replaces the list rather than appending to it.
        labelStore.setLabelList(idsToShow)
    }

}
