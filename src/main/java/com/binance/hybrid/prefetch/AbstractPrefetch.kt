/*
 * Base for background prefetch tasks: doInBackground calls the subclass's run only when
 * isNeedPrefetch is true and always returns true. Cancel and post-execute callbacks are passed on
 * to an optional listener. Call bindData before execute so run works on the intended item rather
 * than the default one.
 */
package com.binance.hybrid.prefetch

import android.os.AsyncTask

abstract class AbstractPrefetch : AsyncTask<String?, Void?, Boolean>(),
    Comparable<AbstractPrefetch> {
    var mData = PrefetchItemData()

    /**
     * Every task compares as equal, so no task is preferred.
     */
    override fun compareTo(other: AbstractPrefetch): Int {
        return 0
    }

    abstract fun run()
    abstract fun isNeedPrefetch(): Boolean
    private val data: PrefetchItemData
        get() = mData

    override fun doInBackground(vararg params: String?): Boolean {
        if (data != null && isNeedPrefetch()) {
            run()
        }
        return true
    }

    override fun onCancelled(b: Boolean) {
        super.onCancelled(b)
        mPrefetchListener?.onCancelled()
    }

    override fun onPostExecute(b: Boolean) {
        super.onPostExecute(b)
        mPrefetchListener?.onComplete()
    }

    private var mPrefetchListener: SimplePrefetchListener? = null
    fun bindData(data: PrefetchItemData) {
        this.mData = data
    }

}
