package com.binance.flutter.actions

/**
 * Implemented by a host activity; the common channel drives its loading dialog only when the
 * activity implements this.
 */
interface LoadingDialogAction {
    /**
     * 显示loading dialog
     *
     * @param canceledOnTouchOutside 点击外部是否关闭
     */
    fun showLoadingProgress(canceledOnTouchOutside: Boolean)

    /**
     * 隐藏loading dialog
     */
    fun hideLoadingProgress()
}
