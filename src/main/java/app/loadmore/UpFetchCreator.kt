/*
 * Factory contract that builds an UpFetchHelper for a given i_2 adapter.
 */
package app.loadmore

import d9.i_2

interface UpFetchCreator {
    fun create(baseQuickAdapter: i_2<*, *>): UpFetchHelper
}
