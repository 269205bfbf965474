/*
 * Holds a replaceable list of string pairs; labelListView returns the same backing list, so reads
 * always see the latest setLabelList contents.
 */
package com.cloud.trade.easy.viewmodel

class LabelListHolder {
    private val labelList: MutableList<Pair<String, String>> = mutableListOf()

    val labelListView: List<Pair<String, String>>
        get() = labelList

    fun setLabelList(list: List<Pair<String, String>>) {
        labelList.clear()
        labelList.addAll(list)
    }
}
