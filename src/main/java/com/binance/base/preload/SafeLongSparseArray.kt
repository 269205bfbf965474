/*
 * Subclasses LongSparseArray and wraps each overridden method in a ReentrantReadWriteLock, so
 * calls from different threads do not interleave inside the underlying arrays. The two get
 * overloads take the shared read lock, so several lookups can run at once. Every other overridden
 * method takes the exclusive write lock, including read-only ones such as size, keyAt and valueAt.
 * Each lock covers a single call, so a loop of size() followed by keyAt(i) can still see the array
 * change between calls.
 */
package com.binance.base.preload

import android.util.LongSparseArray
import java.util.concurrent.locks.ReentrantReadWriteLock

class SafeLongSparseArray<T>: LongSparseArray<T>() {
    /**
     * There is one lock per instance, and the read and write views below share it, so a writer
     * waits until every current reader has released.
     */
    private val lock = ReentrantReadWriteLock()
    private val readLock = lock.readLock()
    private val writeLock = lock.writeLock()

    companion object {
        const val TAG = "SafeLongSparseArray"
    }
    /**
     * Any exception from the lookup is discarded and null is returned, which is the same result as
     * a missing key.
     */
    override fun get(key: Long) : T? {
        var result: T? = null

        try {
            readLock.lock()
            result = super.get(key)
        } catch (e: Exception) {
        } finally {
            readLock.unlock()
        }

        return result
    }

    /**
     * On an exception the caller's default is returned, because result starts as
     * valueIfKeyNotFound.
     */
    override fun get(key: Long, valueIfKeyNotFound: T?): T? {
        var result: T? = valueIfKeyNotFound
        try {
            readLock.lock()
            result = super.get(key, valueIfKeyNotFound)
        } catch (e: Exception) {
        } finally {
            readLock.unlock()
        }
        return result
    }

    /**
     * Failures in the mutators are printed and not rethrown, so callers get no signal that the
     * write did not happen.
     */
    override fun put(key: Long, value: T?) {
        try {
            writeLock.lock()
            super.put(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }
    override fun delete(key: Long) {
        try {
            writeLock.lock()
            super.delete(key)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }
    override fun remove(key: Long) {
        try {
            writeLock.lock()
            super.remove(key)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }
    override fun removeAt(index: Int) {
        try {
            writeLock.lock()
            super.removeAt(index)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }
    override fun append(key: Long, value: T?) {
        try {
            writeLock.lock()
            super.append(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }
    /**
     * This method and all those below have no catch block, so any exception from the base call
     * reaches the caller once the finally releases the lock.
     */
    override fun clear() {
        try {
            writeLock.lock()
            super.clear()
        } finally {
            writeLock.unlock()
        }
    }
    override fun indexOfKey(key: Long): Int {
        try {
            writeLock.lock()
            return super.indexOfKey(key)
        } finally {
            writeLock.unlock()
        }
    }
    override fun keyAt(index: Int): Long {
        try {
            writeLock.lock()
            return super.keyAt(index)
        } finally {
            writeLock.unlock()
        }
    }
    override fun toString(): String {
        try {
            writeLock.lock()
            return super.toString()
        } finally {
            writeLock.unlock()
        }
    }
    override fun indexOfValue(value: T?): Int {
        try {
            writeLock.lock()
            return super.indexOfValue(value)
        } finally {
            writeLock.unlock()
        }
    }
    override fun setValueAt(index: Int, value: T?) {
        try {
            writeLock.lock()
            super.setValueAt(index, value)
        } finally {
            writeLock.unlock()
        }
    }
    override fun size(): Int {
        try {
            writeLock.lock()
            return super.size()
        } finally {
            writeLock.unlock()
        }
    }
    override fun valueAt(index: Int): T? {
        try {
            writeLock.lock()
            return super.valueAt(index)
        } finally {
            writeLock.unlock()
        }
    }
}
