package com.cloud.lib.common.widget.labelsview

import android.view.View
import android.widget.Adapter

/**
 * 标签的点击事件
 */
fun interface OnLabelItemClickListener<T> {
    /**
     * 条目被点击
     *
     * @param adapter  适配器对象
     * @param view     点击事件响应的view
     * @param data     当前条目的所有数据
     * @param position 点击事件的条目索引
     */
    fun onItemClick(adapter: Adapter, view: View, data: List<T>, position: Int)
}
