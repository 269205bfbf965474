/*
 * Runs a screen that lists small balances which can be converted into one target asset, BNB by
 * default, and lets the user pick rows and submit them. Construction wires the refresh and toolbar
 * listeners and fetches the list. Each response fills a fresh TransferSmallAdapter. Row clicks and
 * checkAll keep checkList, isCheckAll, each item's isClick flag, the select-all icon, the count
 * label, the summed amount and the submit button in step. Pulling to refresh resets that state and
 * fetches again. submitClick totals the checked rows and routes to a confirm page.
 */
package binance.app.wallet.module.newui.modle

import wallet.adapter.TransferSmallAdapter
import android.view.View
import android.widget.Adapter
import android.widget.ImageView
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityConvertSmallBinding
import binance.app.wallet.module.entity.TransferSmall
import binance.app.wallet.module.entity.TransferSmallList
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.lib.common.utils.NumberUtils
import com.google.gson.reflect.TypeToken
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullToRefreshLayout.OnRefreshListener
import com.x.library.pullableview.PullableListView
import com.app.library.utils.DisplayUtils
import java.text.NumberFormat
import com.x.library.listener.OnItemClickListener
import app.route.RouteNavigator
import ui.LoadingDialog

/**
 * The view model depends on an activity as its context, resource source and navigation origin.
 * targetAsset picks the request URL, the asset labels and the history type.
 */
class ConvertSmallViewModel(
    internal val view: BaseFragmentActivity,
    val mBinding: ActivityConvertSmallBinding,
    private val targetAsset: String = "BNB"
) : BaseAppViewModel(), OnRefreshListener {
    /**
     * This class only assigns this value: it is set from each response and reset to 0.0 in
     * clearRefrshData.
     */
    internal var commissionRate = 0.0
    var content_view: PullableListView? = null
    lateinit var dilalog: LoadingDialog
    /**
     * This is true only while every listed row is checked. It decides whether checkAll selects or
     * clears.
     */
    internal var isCheckAll = false
    var mAdapter: TransferSmallAdapter? = null
    var refresh_view: PullToRefreshLayout? = null
    /**
     * Holds the checked rows in the order they were checked. The count label, the amount label and
     * submitClick's totals are all computed from it.
     */
    internal lateinit var checkList: ArrayList<TransferSmall>

    /**
     * The order matters: initView must assign refresh_view and content_view before getData,
     * because the request callbacks dereference both with !!.
     */
    init {
        dilalog = LoadingDialog(view)
        checkList = ArrayList<TransferSmall>()
        initView()
        initEvent()
        dilalog.show()
        getData()
    }

    /**
     * With no adapter or an empty list, this method only shows a toast and changes nothing.
     * Otherwise it flips between checking every row and clearing every row.
     */
    fun checkAll() {
        if (mAdapter == null || mAdapter!!.dataList.size == 0) {
            DisplayUtils.getInstance().showToast(view, view.getString(R.string.no_data))
            return
        }
        var item: TransferSmall
        val newList = mAdapter!!.dataList
        var exchangeAmount = 0.0
        // The rows are the same objects, re-added to a new list with isClick changed. In this
        // branch exchangeAmount stays 0.0, so the amount label shows "0".
        if (isCheckAll) {
            isCheckAll = false
            checkList.clear()
            mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.ic_unchecked))
            val list = ArrayList<TransferSmall>()
            val size = newList.size
            for (i in 0 until size) {
                item = newList[i]
                item.isClick = false
                list.add(item)
            }
            mAdapter!!.dataList = list
            mAdapter!!.notifyDataSetChanged()
            mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(R.drawable.bg_submit_disabled))
            mBinding.tvWithdrawSubmit.isEnabled = false
        } else {
            isCheckAll = true
            checkList.clear()
            mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.ic_checked))
            val listAll = ArrayList<TransferSmall>()
            val sizeAll = newList.size
            for (i in 0 until sizeAll) {
                item = newList[i]
                item.isClick = true
                listAll.add(item)
                checkList.add(item)
                // The total is summed from every row. For example, rows worth 0.5 and 0.25 give
                // 0.75.
                exchangeAmount += item.exchangeAmount.toDouble()
            }
            mAdapter!!.dataList = listAll
            mAdapter!!.notifyDataSetChanged()
            mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(R.drawable.bg_submit_enabled))
            mBinding.tvWithdrawSubmit.isEnabled = true
        }
        mBinding.tvSelectNumber.text = String.format(view.getString(R.string.selected_count_format), checkList.size)
        // The number is formatted in the default locale with no grouping and at most 8 fraction
        // digits. For example, 1234.123456789 becomes "1234.12345679".
        val format2 = NumberFormat.getInstance()
        format2.isGroupingUsed = false
        format2.maximumFractionDigits = 8
        mBinding.tvWillGetAmount.text = format2.format(exchangeAmount)
    }

    /**
     * Resets the selection, the amount and the submit button, then fetches again. Until the new
     * list arrives, submit stays disabled and the count reads 0.
     */
    fun clearRefrshData() {
        // Only a non-pull refresh clears the list and shows the loading dialog
        if (!refresh_view!!.isRefreshing()) {
            if (mAdapter != null) {
                mAdapter!!.clear()
            }
            dilalog.show()
        }
        checkList.clear()
        isCheckAll = false
        commissionRate = 0.0
        mBinding.tvWillGetAmount.text = "0"
        mBinding.tvSelectNumber.text = String.format(view.getString(R.string.selected_count_format), checkList.size)
        mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(R.drawable.bg_submit_disabled))
        mBinding.tvWithdrawSubmit.isEnabled = false
        mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.ic_unchecked))
        getData()
    }

    fun getData() {
        // BNB uses the bare path; any other target adds a query, so "ETH" requests
        // "v1/dust/uni-convert-asset?targetAsset=ETH".
        val url = if (targetAsset != "BNB") "v1/dust/uni-convert-asset?targetAsset=$targetAsset" else "v1/dust/uni-convert-asset"
        // The response body is parsed into a TransferSmallList through the TypeToken and then
        // handed to onRequest.
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, false, object : TypeToken<TransferSmallList>() {}.type) {
            // On a coded error, a mapped toast is shown and the empty state replaces the top and
            // bottom bars. Then whichever pull gesture is active is ended.
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showErrorToast(view, errorCode, resStr)
                dilalog.dismiss()
                mBinding.llNotData.visibility = View.VISIBLE
                mBinding.llBottom.visibility = View.GONE
                mBinding.llTop.visibility = View.GONE
                // refresh_view is dereferenced before the null check, so this relies on initView
                // having assigned it.
                if (refresh_view!!.isRefreshing()) {
                    if (refresh_view != null) {
                        refresh_view!!.refreshFinish(0)
                    }
                } else if (refresh_view != null && refresh_view!!.state == PullToRefreshLayout.LOADING) {
                    refresh_view!!.loadmoreFinish(0)
                }
                // vShow is made visible by onRefresh and is hidden here, and in every other
                // outcome.
                mBinding.vShow.visibility = View.GONE
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                val receiveList = obj as TransferSmallList
                val list = receiveList.list
                commissionRate = receiveList.commissionRate
                // A non-empty list always builds a new adapter that replaces the old one, so no
                // earlier selection carries over.
                if (list.size > 0) {
                    mBinding.llNotData.visibility = View.GONE
                    mBinding.llBottom.visibility = View.VISIBLE
                    mBinding.llTop.visibility = View.VISIBLE
                    mAdapter = TransferSmallAdapter(view, list)
                    // Each row click toggles that row only, then recomputes the count, the total
                    // and the button state.
                    mAdapter!!.setOnItemClickListener(object : OnItemClickListener<TransferSmall> {
                        override fun onItemClick(adapter: Adapter?, v: View?, list: MutableList<TransferSmall>?, position: Int) {
                            val imageView = v!!.findViewById<ImageView>(R.id.ivSelect)
                            val item = list!![position]
                            if (item.isClick) {
                                item.isClick = false
                                imageView.setImageDrawable(view.resources.getDrawable(R.mipmap.ic_unchecked))
                                // The row is matched by asset, and only the first match is
                                // removed. The break ends the loop right after removeAt, before
                                // the shifted indexes are reached.
                                if (checkList != null && checkList.size > 0) {
                                    val size = checkList.size
                                    for (i in 0 until size) {
                                        if (item.asset == checkList[i].asset) {
                                            checkList.removeAt(i)
                                            break
                                        }
                                    }
                                }
                                // Unchecking any row means not every row is checked, so the
                                // select-all state is cleared.
                                isCheckAll = false
                                mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.ic_unchecked))
                            } else {
                                item.isClick = true
                                imageView.setImageDrawable(view.resources.getDrawable(R.mipmap.ic_checked))
                                checkList.add(item)
                                // Select-all lights up once the checked count equals the row
                                // count. For example, with 3 rows it lights up on the third check.
                                if (checkList.size == mAdapter!!.dataList.size) {
                                    isCheckAll = true
                                    mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.ic_checked))
                                }
                            }
                            mBinding.tvSelectNumber.text = String.format(view.getString(R.string.selected_count_format), checkList.size)
                            // The total is rebuilt from the whole checkList on each click rather
                            // than adjusted by one row.
                            var amount = 0.0
                            if (checkList.size > 0) {
                                mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(R.drawable.bg_submit_enabled))
                                mBinding.tvWithdrawSubmit.isEnabled = true
                                for (item in checkList) {
                                    amount += item.exchangeAmount.toDouble()
                                }
                            } else {
                                mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(R.drawable.bg_submit_disabled))
                                mBinding.tvWithdrawSubmit.isEnabled = false
                            }
                            val format2 = NumberFormat.getInstance()
                            format2.isGroupingUsed = false
                            format2.maximumFractionDigits = 8
                            mBinding.tvWillGetAmount.text = format2.format(amount)
                        }
                    })
                    content_view!!.adapter = mAdapter
                } else {
                    if (mAdapter != null) {
                        mAdapter!!.clear()
                    }
                    mBinding.llNotData.visibility = View.VISIBLE
                    mBinding.llBottom.visibility = View.GONE
                    mBinding.llTop.visibility = View.GONE
                }
                // The dialog is dismissed and the active refresh or load-more gesture is ended
                // whether the list was empty or not.
                dilalog.dismiss()
                if (refresh_view!!.isRefreshing()) {
                    if (refresh_view != null) {
                        refresh_view!!.refreshFinish(0)
                    }
                } else if (refresh_view != null && refresh_view!!.state == PullToRefreshLayout.LOADING) {
                    refresh_view!!.loadmoreFinish(0)
                }
                mBinding.vShow.visibility = View.GONE
            }

            // On a server error, the server's message text is shown as a toast. The screen then
            // falls back to the same empty state as onError.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showToast(view, errorMsg)
                dilalog.dismiss()
                mBinding.llNotData.visibility = View.VISIBLE
                mBinding.llBottom.visibility = View.GONE
                mBinding.llTop.visibility = View.GONE
                if (refresh_view!!.isRefreshing()) {
                    if (refresh_view != null) {
                        refresh_view!!.refreshFinish(0)
                    }
                } else if (refresh_view != null && refresh_view!!.state == PullToRefreshLayout.LOADING) {
                    refresh_view!!.loadmoreFinish(0)
                }
                mBinding.vShow.visibility = View.GONE
            }
        })
    }

    /**
     * Both toolbar buttons act only when checkClick() returns true.
     */
    fun initEvent() {
        mBinding.toolbarNavIcon.setOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        mBinding.toolbarNavIconRight.setOnClickListener {
            if (checkClick()) {
                // The history page receives type 1 for any non-BNB target and 0 for BNB.
                RouteNavigator.build("/wallet/transfer/small/history").withInt("type", if (targetAsset != "BNB") 1 else 0).navigation(view)
            }
        }
    }

    fun initView() {
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        if (refresh_view != null) {
            refresh_view!!.setOnRefreshListener(this)
        }
        if (content_view != null) {
            // Load-more is switched off, which matches the empty onLoadMore below.
            content_view!!.setLoadMore(false)
        }
        mBinding.tvWillGetAsset.text = targetAsset
        // The header title is filled in with the target asset through a format string resource.
        mBinding.itemHeaderTitleTransferApprox.text = String.format(view.getString(R.string.transfer_approx_title_format), targetAsset)
    }

    /**
     * The adapter's rows are cleared when the view model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mAdapter != null) {
            mAdapter!!.clear()
        }
    }

    /**
     * During a pull gesture, isRefreshing() is true, so clearRefrshData keeps the current rows and
     * skips the loading dialog.
     */
    override fun onRefresh(pullToRefreshLayout: View?) {
        mBinding.vShow.visibility = View.VISIBLE
        clearRefrshData()
    }

    override fun onLoadMore(pullToRefreshLayout: View?) {
    }

    fun submitClick() {
        // Nothing happens unless checkClick() passes and at least one row is checked.
        if (!checkClick() || checkList.size <= 0) {
            return
        }
        val assets = ArrayList<String>()
        var exchangeAmount = 0.0
        var exchangeFee = 0.0
        var amountOfTargetAsset = 0.0
        val size = checkList.size
        // Three totals are summed over the checked rows, and each asset code is collected in
        // checking order.
        for (i in 0 until size) {
            val item = checkList[i]
            exchangeAmount += item.exchangeAmount.toDouble()
            amountOfTargetAsset += item.amountOfTargetAsset.toDouble()
            exchangeFee += item.exchangeFee.toDouble()
            assets.add(item.asset)
        }
        // The totals are sent as strings trimmed by removeInvalidZero, with the asset codes under
        // "assetss". The confirm page is opened with request code 1, so its result returns to the
        // activity.
        RouteNavigator.build("/wallet/transfer/confirm/order")
                .withString("targetAsset", targetAsset)
                .withString("exchangeValue", NumberUtils.removeInvalidZero(exchangeAmount.toString()))
                .withString("amountValue", NumberUtils.removeInvalidZero(amountOfTargetAsset.toString()))
                .withString("exchangeFee", NumberUtils.removeInvalidZero(exchangeFee.toString()))
                .withStringArrayList("assetss", assets)
                .navigation(view, 1)
    }
}

/** Hands the page's one view model back to the activity's ViewModelProvider. */
class ConvertSmallViewModelFactory(private val model: ConvertSmallViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * create ignores modelClass and returns the held instance, so the cast holds only when
     * ConvertSmallViewModel is the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
