/*
 * Fills a transfer-history detail screen from one TransferSmallHistory. initView writes the total,
 * fee, formatted time and converted-asset label into the binding, then either attaches a
 * TransferDetailsAdapter to the list or shows the no-data view. The toolbar back icon finishes the
 * activity once checkClick passes, and onDestroy clears the adapter. The factory hands this
 * instance to the ViewModelProvider.
 */
package binance.app.wallet.module.modle

import android.view.View
import android.widget.ListView
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityTsHistoryDetailsBinding
import binance.app.wallet.module.entity.TransferSmallHistory
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.base.BaseFragmentActivity
import java.text.SimpleDateFormat
import java.util.Date
import ui.LoadingDialog
import wallet.adapter.TransferDetailsAdapter

/**
 * targetAsset, defaulting to "BNB", is the unit label for both amount and fee and the argument to
 * string r0.
 */
class TsHistoryDetailViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityTsHistoryDetailsBinding, private val targetAsset: String = "BNB") : BaseAppViewModel() {
    var dilalog = LoadingDialog(view)

    var content_view: ListView? = null

    var history: TransferSmallHistory? = null
    var mAdapter: TransferDetailsAdapter? = null


    /**
     * Uppercase "HH" is the 24-hour clock, so 09:00 and 21:00 render distinctly.
     */
    var patternDate = "dd-MM-yyyy HH:mm:ss"

    /**
     * 将时间转换为时间字符串
     * @param pattern 格式模板，如：yyyy-MM-dd HH:mm:ss yyyy-MM-dd HH:mm yyyy-MM-dd
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        // Without an explicit locale, SimpleDateFormat uses the default locale and time zone, so
        // milSecond 0 shows as "01-01-1970 00:00:00" only on a UTC device.
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }


    fun initView(history: TransferSmallHistory?) {
        this.content_view = mBinding?.listView
        // A null history leaves every view, including llNotData, in its layout state.
        if (history != null) {
            this.history = history
            mBinding.tvTotalAmount.text = NumberUtils.removeInvalidZero(history.totalAmount)//总数量
            mBinding.tvTotalAmountUnit.text = targetAsset
            mBinding.tvFee.text = NumberUtils.removeInvalidZero(history.totalFee)//手续费
            mBinding.tvFeeUnit.text = targetAsset
            mBinding.tvDatetime.text = getDateToString(history.time, patternDate)//时间
            mBinding.tvConvertedAsset.text = view.getString(R.string.r0, targetAsset)


            val details = history.details
            // Both a null list and an empty list show the no-data view.
            if (null != details && details.size > 0) {
                mBinding.llNotData.visibility = View.GONE

                mAdapter = TransferDetailsAdapter(view, details)
                content_view!!.adapter = mAdapter
            } else {
                mBinding.llNotData.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter exists only when initView found details, so clear runs only in that case.
        if (mAdapter != null) {
            mAdapter!!.clear()
        }
    }

    init {
        mBinding.toolbarNavIcon.setOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
    }

}

/** Hands the page's one view model back to the activity's ViewModelProvider (as ConvertSmallViewModelFactory). */
class TsHistoryDetailViewModelFactory(private val model: TsHistoryDetailViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
