package com.finance.happywss.track

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A queue that keeps only the last [limit] elements: offering to a full queue drops the oldest.
 */
class LimitQueue<E>(private val limit: Int) : ConcurrentLinkedQueue<E>() {

    override fun offer(e: E): Boolean {
        val added = super.offer(e)
        while (size > limit) poll()
        return added
    }
}
