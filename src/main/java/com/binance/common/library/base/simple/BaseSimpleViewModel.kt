/*
 * View model base that expresses UI requests as LiveData events for BaseSimpleActivity to observe:
 * loading, empty page, toast, navigation, back press and finish. Every event is set with
 * postValue, so it may be raised from any thread, including launchOnIO coroutines. If several
 * values are posted before the main thread runs, only the last one is delivered. Each toast is
 * encoded as a map with string keys, built by the helpers from text or a resource id, an optional
 * success flag and an optional error code. The activity's handleToast reads these keys back.
 */
package com.binance.common.library.base.simple

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prompter.PrompterCenter
import com.x.library.base.BaseFragmentActivity
import com.x.library.base.BaseLazyFragment

abstract class BaseSimpleViewModel() : BaseAppViewModel() {
    constructor(activity: BaseFragmentActivity?, binding: ViewDataBinding?) : this() {
        this.activity = activity
        this.binding = binding
    }

    constructor(fragment: BaseLazyFragment?, binding: ViewDataBinding?) : this() {
        this.fragment = fragment
        this.binding = binding
    }

    /**
     * Each value is a two-element array of [show, canCancel], read by index on the activity side.
     */
    val _loadingEvent = MutableLiveData<Array<Boolean>>()
    val _emptyPageEvent = MutableLiveData<Boolean>()
    /**
     * Keys: the content type selects text or a resource id, the content or content_id holds the
     * message, and the presence of errorcode or success marks the variant.
     */
    val _toastEvent = MutableLiveData<Map<String, Any>>()
    val _pageNavigationEvent = MutableLiveData<Any?>()
    val _backPressEvent = MutableLiveData<Any?>()
    val _finishPageEvent = MutableLiveData<Any?>()
    open fun showLoadingUI(isShow: Boolean, canCancel: Boolean) {
        _loadingEvent.postValue(arrayOf(isShow, canCancel))
    }

    /**
     * Shortcut that always passes canCancel = false.
     */
    fun showLoadingUI(isShow: Boolean) {
        showLoadingUI(isShow, false)
    }

    open fun navigateTo(page: Any) {
        _pageNavigationEvent.postValue(page)
    }

    open fun showEmptyUI(isShow: Boolean) {
        _emptyPageEvent.postValue(isShow)
    }

    open fun backPress(arg: Any?) {
        _backPressEvent.postValue(arg)
    }

    open fun finishPage(arg: Any?) {
        _finishPageEvent.postValue(arg)
    }

    fun finishPage() {
        finishPage(null)
    }

    fun backPress() {
        backPress(null)
    }

    fun showToast(str: String) {
        val map = hashMapOf<String, @JvmSuppressWildcards Any>()
        map.put("simple_toast_content_type", "simple_toast_content_type_str")
        map.put("simple_toast_content", str)
        showToast(map)
    }

    fun showSuccessToast(str: String) {
        val map = hashMapOf<String, @JvmSuppressWildcards Any>()
        map.put("simple_toast_content_type", "simple_toast_content_type_str")
        map.put("simple_toast_content", str)
        map.put("simple_toast_success", true)
        showToast(map)
    }

    fun showToast(resId: Int) {
        val map = hashMapOf<String, @JvmSuppressWildcards Any>()
        map.put("simple_toast_content_type", "simple_toast_content_type_resid")
        map.put("simple_toast_content_id", resId)
        showToast(map)
    }

    fun showSuccessToast(resId: Int) {
        val map = hashMapOf<String, @JvmSuppressWildcards Any>()
        map.put("simple_toast_content_type", "simple_toast_content_type_resid")
        map.put("simple_toast_content_id", resId)
        map.put("simple_toast_success", true)
        showToast(map)
    }

    /**
     * A network-exception code is dropped silently. Any other code shows content as a plain toast
     * without the code, and null or empty content shows nothing.
     */
    fun showToastForHttp(code: Int, content: String? = null) {
        if (PrompterCenter.getNetworkExceptionPrompter().isNetworkException(code)) {
            return
        }
        if (!content.isNullOrEmpty()) {
            showToast(content)
        }
    }

    /**
     * A network-exception code is dropped here as well. Otherwise the code is added to the map, so
     * the activity shows an error toast that includes it.
     */
    fun showToast(str: String, errorCode: Int) {
        if (PrompterCenter.getNetworkExceptionPrompter().isNetworkException(errorCode)) {
            return
        }

        val map = hashMapOf<String, @JvmSuppressWildcards Any>()
        map.put("simple_toast_content_type", "simple_toast_content_type_str")
        map.put("simple_toast_content", str)
        map.put("simple_toast_errorcode", errorCode)
        showToast(map)
    }

    /**
     * Resource variant. It puts the code in the map so the activity shows an error toast with the
     * resource text.
     */
    fun showToast(resId: Int, errorCode: Int) {
        val map = hashMapOf<String, @JvmSuppressWildcards Any>()
        map.put("simple_toast_content_type", "simple_toast_content_type_resid")
        map.put("simple_toast_content_id", resId)
        map.put("simple_toast_errorcode", errorCode)
        showToast(map)
    }

    /**
     * Every toast helper ends here, so an override intercepts all toasts before they reach the
     * LiveData.
     */
    open fun showToast(map: Map<String, Any>) {
        _toastEvent.postValue(map)
    }

    /**
     * Runs exactly one action, synchronously, based on the login state at call time. With no
     * unLoginAction, a logged-out call does nothing.
     */
    fun doAfterLogin(
            unLoginAction: (() -> Unit)? = null,
            hasLoginAction: () -> Unit
    ) {
        if (UserManager.getInstance().isLogin()) {
            hasLoginAction()
        } else {
            unLoginAction?.invoke()
        }
    }



}
