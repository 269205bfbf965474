/*
 * A BaseCallback identified only by its tag, so two callbacks with equal tags count as one in sets
 * and maps, whatever their handlers are. The two flags track a delayed unsubscribe and a
 * resubscribe that arrives during that delay.
 */
package com.finance.happywss.subscriber

class Callback<T>(
    //回调标识，equals和hashCode依据此字段
    open var tag: String,
    override var scheduler: String,
    override var onSuccess: (T) -> Unit,
    override var onError: ((Throwable, Any?) -> Unit)?,
    override var onUnSubscribed: (() -> Unit)?,
    override var onSubscribed: (() -> Unit)?,
    override var onOpen: (() -> Unit)?,
    override var onClose: (() -> Unit)?
) : BaseCallback<T>(scheduler, onSuccess, onError, onUnSubscribed, onSubscribed, onOpen, onClose) {
    //是否正打算取消订阅
    var isUnSubscribeDelaying = false

    //延迟取消订阅过程中又被重新订阅了
    var subscribeAfterDelay = false

    /**
     * Only another Callback with an equal tag matches; null, a plain BaseCallback or any other
     * type gives false, and the type argument is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Callback<*>) {
            other.tag == this.tag
        } else {
            false
        }
    }

    /**
     * Computed from the tag alone to agree with equals; since tag is a var, changing it while the
     * callback sits in a hash set or map breaks later lookups.
     */
    override fun hashCode(): Int {
        return tag.hashCode()
    }
}
