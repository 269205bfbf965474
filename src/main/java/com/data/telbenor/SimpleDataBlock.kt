/*
 * Backs a LiveData-style block with one child StorageLiveData per user id and keeps only the
 * current user's child attached as a source of this mediator. Reads, writes and posts go to that
 * child, and the source observer copies its changes into the mediator, so observers see the
 * current user's data. getUserId picks the current child. After the id changes, observe,
 * observeForever, setValue or refreshLocalDataIfNeed must run to create the new child.
 */
package com.data.telbenor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.data.telbenor.storage.IStore
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNUSED")
abstract class SimpleDataBlock<T> : MediatorLiveData<T>(), DataBlock, DataBlockMetaOperator<T>,
    DataBlockTagOperator,
    StorageProvider<T> {

    private val EMPTY_USER_ID = ""

    private val dataMap = ConcurrentHashMap<String, StorageLiveData<T>>()

    private val mTags = ArrayList<String>(TelbeNor.config().tagCapacity)

    private val simpleName: String? = javaClass.canonicalName

    /**
     * Drops every entry whose key differs from currentUserId and detaches it as a source; with no
     * argument it removes all of them, since map keys are never null.
     */
    private fun clearDataMap(currentUserId: String? = null) {
        val i = dataMap.entries.iterator()
        while (i.hasNext()) {
            val v = i.next()
            if (v.key != currentUserId) {
                i.remove()
                removeSource(v.value)
            }
        }
    }

    private fun getNoNullUserId(): String {
        return getUserId() ?: EMPTY_USER_ID
    }

    /**
     * Returns the current user's child and creates it on a miss. Example: a child exists for "a"
     * and getUserId now returns "b", so the "a" child is removed and detached, and a new "b" child
     * is added as a source and stored.
     */
    private fun refreshCurrentLiveData(): StorageLiveData<T> {

        val userId = getNoNullUserId()

        var data = dataMap[userId]
        if (data == null) {
            clearDataMap(userId)

            data = StorageLiveData(userId, this)

            addSource(data, object : Observer<T> {
                override fun onChanged(t: T) {
                    // super.setValue writes the mediator's own value; the overridden setValue
                    // would route back into the child instead.
                    super@SimpleDataBlock.setValue(t)
                    clearDataMap(userId)
                }
            })
            dataMap[userId] = data
        }

        return data
    }

    override fun addTag(tag: String):Boolean {
        if(containsTag(tag)){
            return false
        }
        return mTags.add(tag)
    }

    override fun containsTag(tag: String):Boolean {
        return mTags.contains(tag)
    }


    override fun currentValue(): T? {
        return value
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    override fun getTags(): Collection<String> {
        return mTags
    }

    /**
     * Reads the current user's child rather than the mediator's own field, so it is null until
     * that child exists.
     */
    override fun getValue(): T? {
        return dataMap[getNoNullUserId()]?.value
    }

    override fun hasActiveWatchers(): Boolean {
        return hasActiveObservers()
    }

    override fun hasWatchers(): Boolean {
        return hasObservers()
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        refreshCurrentLiveData()
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        refreshCurrentLiveData()
        super.observeForever(observer)
    }

    override fun openChannel(owner: LifecycleOwner, channelStream: ChannelStream<T>) {
        observe(owner,Observer {
            channelStream.onNextFrame(it)
        })
    }

    override fun postClear() {
        postUpdate(null)
        onLogout()
    }

    /**
     * Re-posts the current value so observers are notified again.
     */
    override fun postDispatch() {
        postUpdate(currentValue())
    }

    override fun postUpdate(updateValue: T?) {
        postValue(updateValue)
    }

    /**
     * With no child for the current user, the post goes to the mediator itself.
     */
    override fun postValue(value: T?) {
        val noNullUserId = getNoNullUserId()
        val data = dataMap[noNullUserId]
        data?.postValue(value) ?: super.postValue(value)

    }

    fun refreshAndWatch(owner: LifecycleOwner, observer: Observer<T>) {
        refresh()
        observe(owner, observer)
    }

    fun refreshLocalDataIfNeed() {
        refreshCurrentLiveData()
    }

    override fun removeTag(tag: String):Boolean {
        if(!containsTag(tag)){
            return false
        }
        return mTags.remove(tag)
    }

    override fun setValue(value: T?) {
        refreshCurrentLiveData().value = value
    }

    override fun stopWatch(observer: Observer<T>) {
        removeObserver(observer)
    }

    override fun watch(owner: LifecycleOwner, observer: Observer<T>) {
        observe(owner, observer)
    }

    /**
     * Values that arrive while the owner is below RESUMED are dropped and not replayed later; keep
     * the returned wrapper to pass to stopWatch.
     */
    fun watchOnlyResumed(owner: LifecycleOwner, observer: Observer<T>):Observer<T> {
        val realObserver = Observer<T> {
            val lifecycle = owner.lifecycle
            if(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                observer.onChanged(it)
            }
        }
        observe(owner, realObserver)
        return realObserver
    }

    override fun getStore(): IStore<T>? {
        return null
    }

    /**
     * Null maps to EMPTY_USER_ID, so a block that does not override this keeps a single shared
     * child.
     */
    open fun getUserId(): String? {
        return null
    }

    open fun onLogout() {

    }
}
