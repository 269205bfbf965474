/*
 * Wraps an Int-keyed SparseArray in a per-instance ReentrantReadWriteLock. Both get overloads
 * share the read lock. Every other overridden method holds the exclusive write lock for the length
 * of its base call, including queries such as contains, size and keyAt. Mutators that add or
 * remove entries catch and print exceptions, while setValueAt and the queries let them propagate.
 * Locking is per call, so a contains() check followed by put() is not atomic.
 */
package com.binance.base.preload

import android.util.SparseArray
import java.util.concurrent.locks.ReentrantReadWriteLock

class SafeSparseArray<T>: SparseArray<T>() {
    companion object {
        const val TAG = "SafeSparseArray"
    }
    /**
     * The read and write locks come from this one instance, so a put blocks until every get in
     * progress has unlocked.
     */
    private val lock = ReentrantReadWriteLock()
    private val readLock = lock.readLock()
    private val writeLock =lock.writeLock()

    /**
     * Exceptions from the lookup are swallowed and null is returned, which cannot be told apart
     * from an absent key.
     */
    override fun get(key: Int) : T? {
        var result: T? = null
        try {
            readLock.lock()
            result = super.get(key)
        } catch (e : Exception) {
        } finally {
            readLock.unlock()
        }
        return result
    }

    /**
     * If the base lookup throws, the caller's valueIfKeyNotFound is returned, because result was
     * seeded with it.
     */
    override fun get(key: Int, valueIfKeyNotFound: T?): T? {
        var result: T? = valueIfKeyNotFound

        try {
            readLock.lock()
            result = super.get(key,valueIfKeyNotFound)
        } catch (e : Exception) {
        } finally {
            readLock.unlock()
        }
        return result
    }

    /**
     * Errors are only printed, and the call returns normally even if nothing was stored.
     */
    override fun put(key: Int, value: T?) {
        try {
            writeLock.lock()
            super.put(key,value)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }

    /**
     * Unlike the mutators around it, setValueAt has no catch, so any exception from the base call
     * propagates after the lock is freed.
     */
    override fun setValueAt(index: Int, value: T?) {
        try {
            writeLock.lock()
            super.setValueAt(index, value)
        } finally {
            writeLock.unlock()
        }
    }
    override fun delete(key: Int) {
        try {
            writeLock.lock()
            super.delete(key)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }
    override fun remove(key: Int) {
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
    /**
     * Removes size entries starting at index as one locked step, so no other call sees a partial
     * removal.
     */
    override fun removeAtRange(index: Int, size: Int) {
        try {
            writeLock.lock()
            super.removeAtRange(index, size)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }
    override fun append(key: Int, value: T?) {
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
     * The queries from here down take the write lock, so they exclude concurrent get calls as well
     * as each other, and they have no catch.
     */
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
    override fun indexOfValue(value: T?): Int {
        try {
            writeLock.lock()
            return super.indexOfValue(value)
        } finally {
            writeLock.unlock()
        }
    }

    override fun contains(key: Int): Boolean {
        try {
            writeLock.lock()
            return super.contains(key)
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
    override fun indexOfKey(key: Int): Int {
        try {
            writeLock.lock()
            return super.indexOfKey(key)
        } finally {
            writeLock.unlock()
        }
    }
    override fun keyAt(index: Int): Int {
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
}
