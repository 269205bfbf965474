/*
 * Loads the mission reward configuration. On success it saves the configuration on the view model
 * and then requests the mission list, whose handler reads missionConfig's multiple and asset. A
 * null config skips the list request. Each outcome closes the xpd dialog if it is showing and
 * stops the swipe refresh indicator, and errors also show a toast.
 */
package com.binance.home.model

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.entity.MissionConfig
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

/**
 * 获取任务奖励配置
 *
 */
class DailymissionViewModelGetMissionConfigClosure(private val viewModel: DailymissionViewModel, type: Type) : AppGetDataCallback("v1/mission/config", type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        val config = obj as MissionConfig?
        if (config != null) {
            viewModel.missionConfig = config
            // The config must be set before getMissionList() is called, because the list handler
            // dereferences missionConfig with !!.
            viewModel.getMissionList()
        }

        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        if (viewModel.mBinding!!.swipe != null && viewModel.mBinding!!.swipe.isRefreshing) {
            viewModel.mBinding!!.swipe.isRefreshing = false
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        Utils.getInstance().showToast(viewModel.view, errorMsg)
        if (viewModel.mBinding!!.swipe != null && viewModel.mBinding!!.swipe.isRefreshing) {
            viewModel.mBinding!!.swipe.isRefreshing = false
        }
    }

    override fun onError(errorCode: Int, resStr: Int) {
        if (viewModel.xpd.isShowing) {
            viewModel.xpd.dismiss()
        }
        Utils.getInstance().showToast(viewModel.view, errorCode, resStr)
        if (viewModel.mBinding!!.swipe != null && viewModel.mBinding!!.swipe.isRefreshing) {
            viewModel.mBinding!!.swipe.isRefreshing = false
        }
    }
}
