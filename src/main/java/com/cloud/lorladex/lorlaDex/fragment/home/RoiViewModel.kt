package com.cloud.lorladex.lorlaDex.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The ROI history dialog's chart points (written from its callers): one period's historical ROI of
 * an asset, loaded by RoiChartLoader. A new period cancels the load still running.
 */
class RoiViewModel : BaseViewModel() {

    /** The periods the dialog's buttons offer; the name is the server's hisRoiType. */
    enum class RoiPeriod { FIVE_YEAR, THREE_YEAR, ONE_YEAR, SIX_MONTH, THREE_MONTH, SEVEN_DAY }

    val chartData = MutableLiveData<MutableList<Entry>>()

    private var loadJob: Job? = null

    fun getRoiEntries(): LiveData<MutableList<Entry>> = chartData

    fun loadRoiHistory(asset: String, period: RoiPeriod) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(block = RoiChartLoader(asset, period, this))
    }
}
