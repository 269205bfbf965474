/*
 * LongSparseArray whose overridden operations each run under one ReentrantReadWriteLock. Only the
 * two get overloads take the shared read lock. Every other overridden method, including reads such
 * as size, keyAt and valueAt, takes the exclusive write lock. Each call locks on its own, so a
 * sequence like indexOfKey then valueAt can see another thread's change in between. append, put,
 * delete, remove and removeAt print and swallow exceptions, while the get overloads return null or
 * the fallback instead.
 */
package com.misanor.perf.asynclayoutinflater

import android.util.LongSparseArray
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * 允许多线程访问的LongSparseArray
 */
internal class SafeLongSparseArray<T> : LongSparseArray<T>() {
    private val lock = ReentrantReadWriteLock()
    private val readLock: ReentrantReadWriteLock.ReadLock = lock.readLock()
    private val writeLock: ReentrantReadWriteLock.WriteLock = lock.writeLock()

    override fun append(
        key: Long,
        value: T,
    ) {
        try {
            writeLock.lock()
            super.append(key, value)
        } catch (e: Exception) {
            // A failed append is printed and the caller sees no exception.
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }

    override fun clear() {
        try {
            writeLock.lock()
            super.clear()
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

    override fun get(key: Long): T? {
        try {
            // get only searches the key array without compacting deleted slots, so concurrent
            // readers can share this lock while writers wait.
            readLock.lock()
            return super.get(key)
        } catch (e: Exception) {
            // Any failure during the lookup is reported the same way as a missing key.
            return null
        } finally {
            readLock.unlock()
        }
    }

    override fun get(
        key: Long,
        valueIfKeyNotFound: T?,
    ): T? {
        try {
            readLock.lock()
            return super.get(key, valueIfKeyNotFound)
        } catch (e: Exception) {
            // On failure the caller's fallback is returned, just as for an absent key.
            return valueIfKeyNotFound
        } finally {
            readLock.unlock()
        }
    }

    override fun indexOfKey(key: Long): Int {
        try {
            // LongSparseArray compacts entries marked deleted inside indexOfKey, indexOfValue,
            // keyAt, valueAt, setValueAt and size, so these reads modify the arrays and need the
            // exclusive lock.
            writeLock.lock()
            return super.indexOfKey(key)
        } finally {
            writeLock.unlock()
        }
    }

    override fun indexOfValue(value: T): Int {
        try {
            writeLock.lock()
            return super.indexOfValue(value)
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

    override fun put(
        key: Long,
        value: T,
    ) {
        try {
            writeLock.lock()
            super.put(key, value)
        } catch (e: Exception) {
            // A failed put is printed and the value is not stored; the caller gets no exception.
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

    /**
     * Any exception from super.removeAt is printed and ignored.
     */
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

    override fun setValueAt(
        index: Int,
        value: T,
    ) {
        try {
            writeLock.lock()
            // Unlike put, setValueAt has no catch, so its exceptions reach the caller.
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

    override fun toString(): String {
        try {
            writeLock.lock()
            return super.toString()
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

    companion object {
        const val TAG = "SafeLongSparseArray"
    }
}
