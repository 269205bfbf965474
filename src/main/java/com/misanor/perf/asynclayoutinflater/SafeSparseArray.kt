/*
 * SparseArray with the same locking scheme: the two get overloads share the read lock, every other
 * overridden method takes the exclusive write lock, and several writes print and swallow their
 * exceptions. forEach is the one way to run several operations as a unit, since it holds the write
 * lock for the whole action.
 */
package com.misanor.perf.asynclayoutinflater

import android.util.SparseArray
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * 允许多线程访问的SparseArray
 */
internal class SafeSparseArray<T> : SparseArray<T>() {
    private val lock = ReentrantReadWriteLock()
    private val readLock: ReentrantReadWriteLock.ReadLock = lock.readLock()
    private val writeLock: ReentrantReadWriteLock.WriteLock = lock.writeLock()

    override fun append(
        key: Int,
        value: T,
    ) {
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
     * Hands the array and its size to [action] under the write lock, so no write lands while it
     * walks the entries.
     */
    fun forEach(action: (SparseArray<T>, Int) -> Unit) {
        writeLock.lock()
        try {
            // action receives this array, so its calls to the overridden methods take the write
            // lock again, which ReentrantReadWriteLock allows on the same thread. A get inside
            // action may take the read lock while the write lock is held. Other threads block
            // until action returns.
            action(this, super.size())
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

    override fun contains(key: Int): Boolean {
        try {
            // SparseArray.contains looks the key up through indexOfKey, which can compact deleted
            // entries, so the write lock is used rather than the read lock.
            writeLock.lock()
            return super.contains(key)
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

    override fun get(key: Int): T? {
        try {
            readLock.lock()
            // The read lock is enough because get searches keys without compacting deleted
            // entries; a failed lookup returns null.
            return super.get(key)
        } catch (e: Exception) {
            return null
        } finally {
            readLock.unlock()
        }
    }

    override fun get(
        key: Int,
        valueIfKeyNotFound: T?,
    ): T? {
        try {
            readLock.lock()
            return super.get(key, valueIfKeyNotFound)
        } catch (e: Exception) {
            return valueIfKeyNotFound
        } finally {
            readLock.unlock()
        }
    }

    override fun indexOfKey(key: Int): Int {
        try {
            writeLock.lock()
            // indexOfKey, indexOfValue, keyAt, valueAt, setValueAt and size can compact deleted
            // entries first, so they modify the arrays and need exclusive access.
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

    override fun keyAt(index: Int): Int {
        try {
            writeLock.lock()
            return super.keyAt(index)
        } finally {
            writeLock.unlock()
        }
    }

    override fun put(
        key: Int,
        value: T,
    ) {
        try {
            writeLock.lock()
            super.put(key, value)
        } catch (e: Exception) {
            // A failed put is printed and dropped; the caller sees no exception.
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }

    override fun remove(key: Int) {
        try {
            writeLock.lock()
            // SparseArray.remove delegates to delete, so this reaches the overridden delete and
            // takes the write lock a second time on the same thread.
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

    override fun removeAtRange(
        index: Int,
        size: Int,
    ) {
        try {
            writeLock.lock()
            // removeAtRange goes through removeAt for each entry; any exception is printed and
            // swallowed.
            super.removeAtRange(index, size)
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
            // No catch here, so errors from setValueAt reach the caller, unlike put.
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
        const val TAG = "SafeSparseArray"
    }
}
