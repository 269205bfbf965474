package com.calvemex.im.core.listener.callback

/**
 * 组织更新监听器
 */
interface OnOrganizationListener {
    /**
     * 组织更新监听器
     */
    fun onOrganizationUpdated()
}
