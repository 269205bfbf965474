/*
 * Delivers one-off UI events from a view model to its observers through three LiveData streams:
 * one for show-loading, one for hide-loading and one for every other event. Because the streams
 * are separate, a loading event and a later toast never replace each other in a single holder. The
 * processError extensions turn ResponseHolder failures and caught HttpErrors into ShowErrorToast
 * events, and they all go through emitEvent. The lifecycle overrides only forward to the interface
 * defaults.
 */
package com.cloud.lib.common.base.mvvm

import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.ResponseHolder

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    private val _viewEvent = MutableLiveData<ViewEvent>()
    private val _viewShowLoadingEvent = MutableLiveData<ViewEvent.ShowLoading>()
    private val _viewHideLoadingEvent = MutableLiveData<ViewEvent.HideLoading>()

    val viewEvent: LiveData<ViewEvent> = _viewEvent
    val viewShowLoadingEvent: LiveData<ViewEvent.ShowLoading> = _viewShowLoadingEvent
    val viewHideLoadingEvent: LiveData<ViewEvent.HideLoading> = _viewHideLoadingEvent

    fun emitEvent(event: ViewEvent) {
        // setValue may only be called on the main thread and delivers at once. From other threads
        // postValue is used instead, which keeps only the last value posted before the main thread
        // runs, so rapid background events on the same stream can collapse to one.
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        if (isMainThread) {
            when (event) {
                is ViewEvent.ShowLoading -> _viewShowLoadingEvent.value = event
                is ViewEvent.HideLoading -> _viewHideLoadingEvent.value = event
                else -> _viewEvent.value = event
            }
        } else {
            when (event) {
                is ViewEvent.ShowLoading -> _viewShowLoadingEvent.postValue(event)
                is ViewEvent.HideLoading -> _viewHideLoadingEvent.postValue(event)
                else -> _viewEvent.postValue(event)
            }
        }
    }

    /**
     * Handles failures and caught errors of the response, optionally showing them as an error toast.
     */
    suspend fun <T> ResponseHolder<T>.processError(showError: Boolean = true): ResponseHolder<T> {
        // The failure branch gets a nullable message, which becomes an empty string so
        // ShowErrorToast always receives a String. The catch branch passes the HttpError's code
        // and message as they are.
        return onFailure { code, msg ->
            if (showError) {
                emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
            }
        }.onCatch { error: HttpError ->
            if (showError) {
                emitEvent(ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
            }
        }
    }

    /**
     * Shows failures and caught errors as an error toast, then invokes [callback].
     */
    suspend fun <T> ResponseHolder<T>.processError(callback: () -> Unit): ResponseHolder<T> {
        return onFailure { code, msg ->
            emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
            // In both branches the toast event is emitted before callback runs, and callback runs
            // whether or not the toast reaches an observer.
            callback()
        }.onCatch { error: HttpError ->
            emitEvent(ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
            callback()
        }
    }

    /**
     * Shows failures and caught errors as an error toast on the given [vm].
     */
    suspend fun <T> ResponseHolder<T>.processError(vm: BaseViewModel): ResponseHolder<T> {
        // Events go to vm's streams rather than this instance's, so vm's observers show the toast.
        return onFailure { code, msg ->
            vm.emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
        }.onCatch { error: HttpError ->
            vm.emitEvent(ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * In emitEvent, ShowLoading and HideLoading go to their own streams, and every other subclass
     * shares viewEvent.
     */
    sealed class ViewEvent {
        data class ShowDialog(val title: String, val msg: String) : ViewEvent()

        /**
         * The default of true is used whenever a caller omits the flag.
         */
        data class ShowLoading(val isCancelable: Boolean = true) : ViewEvent()

        /**
         * HideLoading is a single object, so successive emissions are the same equal instance.
         */
        object HideLoading : ViewEvent()

        data class ShowToast(val msg: String) : ViewEvent()

        data class ShowToastRes(val msg: Int) : ViewEvent()

        data class ShowErrorToast(val code: Int, val msg: String) : ViewEvent()

        data class ShowErrorToastRes(val code: Int, val msg: Int) : ViewEvent()

        object FinishPage : ViewEvent()

        data class OpenWebView(val url: String) : ViewEvent()
    }

}
