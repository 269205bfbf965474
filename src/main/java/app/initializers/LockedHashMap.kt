/*
 * Wraps HashMap so that lookups take the shared read lock and mutations take the exclusive write
 * lock of a single ReentrantReadWriteLock, letting readers run together while each writer runs
 * alone. Each overridden function takes its lock inside try, calls the HashMap implementation, and
 * releases the lock in finally. Any Exception thrown in between is caught and dropped, so the
 * function returns a per-method fallback instead of throwing. The entries, keys, values and size
 * properties pass straight through to HashMap without taking either lock.
 */
package app.initializers

import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.function.BiFunction

// HashMap guarded by a read/write lock; failures inside an operation are swallowed.
class LockedHashMap<E, T> : HashMap<E, T>() {
    /**
     * Both views below come from this one lock, so a held write lock blocks all readers and other
     * writers, and any held read lock blocks writers.
     */
    private val lock = ReentrantReadWriteLock()
    private val readLock = lock.readLock()
    private val writeLock = lock.writeLock()

    override fun clear() {
        try {
            writeLock.lock()
            super.clear()
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
    }

    /**
     * Returns false both when the key is absent and when the lookup throws, so a caller cannot
     * tell the two apart.
     */
    override fun containsKey(key: E): Boolean {
        var result = false
        try {
            readLock.lock()
            result = super.containsKey(key)
        } catch (ignore: Exception) {
        } finally {
            readLock.unlock()
        }
        return result
    }

    override fun containsValue(value: T): Boolean {
        var result = false
        try {
            readLock.lock()
            result = super.containsValue(value)
        } catch (ignore: Exception) {
        } finally {
            readLock.unlock()
        }
        return result
    }

    /**
     * This is HashMap's live entry set, so reading or iterating it takes neither lock.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<E, T>> get() = super.entries

    /**
     * Returns null for a missing key, for a key mapped to null, and for a swallowed exception.
     */
    override fun get(key: E): T? {
        var result = null as T?
        try {
            readLock.lock()
            result = super.get(key)
        } catch (ignore: Exception) {
        } finally {
            readLock.unlock()
        }
        return result
    }

    override val keys: MutableSet<E> get() = super.keys


    /**
     * result starts as the new value, so if super.put throws, the caller gets value back instead
     * of the previous mapping. On success it holds the previous value, or null if there was none.
     */
    override fun put(key: E, value: T): T? {
        var result: T?
        result = value
        try {
            writeLock.lock()
            result = super.put(key, value)
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
        return result
    }

    override fun putAll(from: Map<out E, T>) {
        try {
            writeLock.lock()
            super.putAll(from)
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
    }

    override fun remove(key: E): T? {
        var result = null as T?
        try {
            writeLock.lock()
            result = super.remove(key)
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
        return result
    }

    override val size: Int get() = super.size

    override val values: MutableCollection<T> get() = super.values

    /**
     * Falls back to defaultValue both for a missing key and when the read throws.
     */
    override fun getOrDefault(key: E, defaultValue: T): T {
        var result: T = defaultValue
        try {
            readLock.lock()
            result = super.getOrDefault(key, defaultValue)
        } catch (ignore: Exception) {
        } finally {
            readLock.unlock()
        }
        return result
    }

    /**
     * As in put, a swallowed exception returns the argument value. Normally null means the entry
     * was inserted, and non-null is the existing value, which is kept.
     */
    override fun putIfAbsent(key: E, value: T): T? {
        var result: T? = value
        try {
            writeLock.lock()
            result = super.putIfAbsent(key, value)
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
        return result
    }

    /**
     * Returns false on failure as well as when the key is not mapped to value.
     */
    override fun remove(key: E, value: T): Boolean {
        var result = false
        try {
            writeLock.lock()
            result = super.remove(key, value)
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
        return result
    }

    override fun replace(key: E, oldValue: T, newValue: T): Boolean {
        var result = false
        try {
            writeLock.lock()
            result = super.replace(key, oldValue, newValue)
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
        return result
    }

    /**
     * Returns the argument value if the call throws. Otherwise it returns the replaced value, or
     * null when the key was absent and nothing changed.
     */
    override fun replace(key: E, value: T): T? {
        var result: T? = value
        try {
            writeLock.lock()
            result = super.replace(key, value)
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
        return result
    }

    /**
     * The whole pass runs under the write lock, so readers wait until function has been applied to
     * every entry. If function throws partway, entries already visited keep their new values.
     */
    override fun replaceAll(function: BiFunction<in E, in T, out T>) {
        try {
            writeLock.lock()
            super.replaceAll(function)
        } catch (ignore: Exception) {
        } finally {
            writeLock.unlock()
        }
    }

}
