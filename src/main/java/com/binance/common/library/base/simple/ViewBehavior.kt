package com.binance.common.library.base.simple

/**
 * What a screen does for the events of its BaseSimpleViewModel.
 */
interface ViewBehavior {
    fun showLoadingUI(isShow: Boolean, canCancel: Boolean)

    fun showEmptyUI(isShow: Boolean)

    fun showToast(map: Map<String, *>)

    fun navigateTo(page: Any)

    fun backPress(arg: Any?)

    fun finishPage(arg: Any?)
}
