package com.binance.util.rxbus

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The app's event bus on RxJava: posted events go to every subscriber of mEvents (by type with ofType). */
class RxBus private constructor() {
    val mEvents: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        mEvents.onNext(event)
    }

    fun unRegister(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    companion object {
        private val DEFAULT = RxBus()

        @JvmStatic
        fun getDefault(): RxBus = DEFAULT
    }
}
