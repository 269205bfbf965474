/*
 * Factory contract that builds a LoadMoreHelper for a given i_2 adapter.
 */
package app.loadmore

import d9.i_2

interface LoadMoreHelperCreator {
    fun create(baseQuickAdapter: i_2<*, *>): LoadMoreHelper
}
