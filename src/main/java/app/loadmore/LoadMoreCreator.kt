/*
 * Factory contract that builds an AdapterHelper around a given i_2 adapter.
 */
package app.loadmore

import d9.i_2

interface LoadMoreCreator {
    fun create(baseQuickAdapter: i_2<*, *>): AdapterHelper
}
