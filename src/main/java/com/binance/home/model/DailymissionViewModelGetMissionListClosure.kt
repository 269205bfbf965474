/*
 * Handles the mission list response in one of three modes chosen by view model flags. A refresh
 * replaces the adapter's items, load-more appends them, and otherwise the page is bound with the
 * reward config and attached to the list view. After any success the handler requests the mission
 * reward. A refresh also rebuilds the countdown shared with the learn-create handler, using
 * checkBaseMissionId and duration from the view model. Errors close the xpd dialog, show a toast
 * and stop the swipe indicator.
 */
package com.binance.home.model

import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.entity.MissionListDto
import com.binance.home.activity.DailymissionActivity
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.lang.reflect.Type
import java.util.Timer

/**
 * 获取任务列表
 *
 */
class DailymissionViewModelGetMissionListClosure(private val viewModel: DailymissionViewModel, path: String, type: Type) : AppGetDataCallback(path, type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        viewModel.xpd.dismiss()
        viewModel.missionListDto = obj as MissionListDto
        // isRefreshData is checked before isLoadmore and cleared here. If both flags are set, only
        // the refresh runs and isLoadmore stays true.
        if (viewModel.isRefreshData) {//刷新数据
            viewModel.isRefreshData = false
            viewModel.dailymissionAdapter?.clear()
            if (viewModel.missionListDto != null) {
                if (viewModel.missionListDto?.list!!.size > 0) {
                    for (i in 0 until viewModel.missionListDto?.list!!.size) {
                        viewModel.dailymissionAdapter?.addItem(viewModel.missionListDto?.list!![i])
                    }
                }
            }
            // The old timer is always cancelled, and a new one starts only when duration is above
            // zero. A countdown therefore carries on from the current duration after a refresh
            // instead of stopping.
            viewModel.timer?.cancel()
            if (viewModel.checkBaseMissionId > 0) {
                viewModel.dailymissionAdapter!!.setDailyMissionId(viewModel.checkBaseMissionId)
            }
            if (viewModel.duration > 0) {
                viewModel.dailymissionAdapter!!.setDuration(viewModel.duration)
                viewModel.timer = Timer(true)
                viewModel.timeTask()
                viewModel.timer!!.schedule(viewModel.task, 0, 1000)
            }
        } else if (viewModel.isLoadmore) {//加载更多
            if (viewModel.missionListDto!!.list!!.size > 0) {
                viewModel.dailymissionAdapter?.addItems(viewModel.missionListDto!!.list!!)
                viewModel.mBinding!!.llvContent?.invalidate()
            }
            viewModel.isLoadmore = false
        } else {//默认展示数据
            // An empty page leaves the adapter unattached and skips lcpEnd().
            if (viewModel.missionListDto!!.list!!.size > 0) {
                viewModel.dailymissionAdapter!!.setMissionConfig(Parse.getInstance().toString(viewModel.missionConfig!!.multiple), viewModel.missionConfig!!.asset)
                viewModel.dailymissionAdapter!!.setData(viewModel.missionListDto!!.list!!)
                viewModel.mBinding!!.llvContent?.adapter = viewModel.dailymissionAdapter
                if (viewModel.view is DailymissionActivity) {
                    (viewModel.view as DailymissionActivity).lcpEnd()
                }
            }
        }
        viewModel.getMissionReward()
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
