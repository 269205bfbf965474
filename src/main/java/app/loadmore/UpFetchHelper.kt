/*
 * Open l_2 implementation whose position callback and listener setter both do nothing.
 */
package app.loadmore

import g9.k
import g9.l_2

open class UpFetchHelper : l_2 {
    fun onPositionChanged(position: Int){}

    override fun setOnUpFetchListener(listener: k?){}
}
