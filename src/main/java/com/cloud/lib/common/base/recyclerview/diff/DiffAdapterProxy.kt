package com.cloud.lib.common.base.recyclerview.diff

/**
 * The list an adapter shows, as an [EasyAsyncDiffer] reads and replaces it.
 */
interface DiffAdapterProxy<T> {
    fun getDiffData(): MutableList<T>

    fun setDiffData(list: MutableList<T>)
}
