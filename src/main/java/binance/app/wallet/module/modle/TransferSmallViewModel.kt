/*
 * Drives a screen that lists small asset balances loaded from the server, lets the user tick some
 * or all of them, shows the selected count and estimated total, and passes the summed amounts and
 * asset names to a confirm-order route. Construction wires the views and listeners, shows the
 * loading dialog and starts the request; each non-empty response builds a new adapter whose item
 * clicks edit checkList and isCheckAll. checkList, isCheckAll and each item's isClick flag are
 * shared state that checkAll, the item listener and clearRefrshData must keep in step.
 * Pull-to-refresh resets this state and requests again, while load-more does nothing. The factory
 * returns the already built instance, so the ViewModelProvider hands back this same object.
 */
package binance.app.wallet.module.modle

import android.view.View
import android.widget.Adapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityTransfeSmallBinding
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
import com.x.library.pullableview.PullableListView
import com.app.library.utils.DisplayUtils
import java.text.NumberFormat
import ui.LoadingDialog
import com.x.library.listener.OnItemClickListener
import wallet.adapter.TransferSmallAdapter
import app.route.RouteNavigator

/**
 * 小额资产转bnb页
 */
class TransferSmallViewModel(
    private val view: BaseFragmentActivity,
    val mBinding: ActivityTransfeSmallBinding
) : BaseAppViewModel(),
    PullToRefreshLayout.OnRefreshListener {

    /**
     * Null until the first non-empty response, then replaced by a fresh adapter on every such
     * response, so the item listener is attached again each time.
     */
    var mAdapter: TransferSmallAdapter? = null
    /**
     * Holds the same TransferSmall objects as the adapter's list, so an item's isClick and its
     * presence here must agree; the count, the estimate and submitClick read only this list.
     */
    private var checkList: ArrayList<TransferSmall> = ArrayList()
    /**
     * Set from each response and reset to 0 in clearRefrshData.
     */
    private var commissionRate = 0.0
    /**
     * True only when every listed row is selected; checkAll uses it to choose between selecting
     * and clearing all.
     */
    private var isCheckAll = false
    var content_view: PullableListView? = null
    var dilalog: LoadingDialog = LoadingDialog(view)
    var refresh_view: PullToRefreshLayout? = null

    /**
     * initView must run before getData, because every response callback dereferences refresh_view
     * with !! and would throw if it were still null.
     */
    init {
        initView()
        initEvent()
        // Every getData callback, success or error, dismisses this dialog.
        dilalog.show()
        getData()
    }

    /**
     * 设置初始化事件
     */
    fun initEvent() {
        // Each title-bar and submit action runs only when checkClick() returns true.
        mBinding.titleBar.setLeftOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        mBinding.titleBar.setRightOnClickListener {
            //小额划转历史
            if (checkClick()) {
                RouteNavigator.build("/wallet/transfer/small/history")
                    .navigation(view)
            }
        }

    }

    /**
     * 确认提交订单
     */
    fun submitClick() {
        if (checkClick()) {
            // With nothing selected the click does nothing.
            if (checkList.size > 0) {
                //这里已经选择过转换的币
                var exchargeBnb = 0.0
                var exchargeFee = 0.0
                var amountBnb = 0.0
                //币种
                var assets = ArrayList<String>()
                // Three sums are built over the selection; for example, two items with
                // exchangeAmount 0.1 and 0.25 give exchargeBnb 0.35, and each sum is then
                // formatted to 8 decimal places before being passed on.
                for (i in checkList.indices) {
                    //兑换后的数量
                    exchargeBnb += checkList[i].exchangeAmount.toDouble()
                    //兑换后的BNB数量
                    amountBnb += checkList[i].amountOfTargetAsset.toDouble()
                    //佣金
                    exchargeFee += checkList[i].exchangeFee.toDouble()
                    assets.add(checkList[i].asset)
                }
                // The three formatted totals and the asset names travel as route extras, and the
                // navigation call passes request code 1.
                RouteNavigator.build("/wallet/transfer/confirm/order")
                    .withString("exchangeValue", NumberUtils.formatPrecision(exchargeBnb.toString(), 8, 8))
                    .withString("amountValue", NumberUtils.formatPrecision(amountBnb.toString(), 8, 8))
                    .withString("exchangeFee", NumberUtils.formatPrecision(exchargeFee.toString(), 8, 8))
                    .withStringArrayList("assetss", assets)
                    .navigation(view,
                        1)
            }
        }
    }

    /**
     * 全选  全选之后  记得计算bnb数量
     */
    fun checkAll() {
        // The null check short-circuits, so the !! in the size check never runs on a null adapter.
        if (null == mAdapter || mAdapter!!.dataList.size == 0) {
            DisplayUtils.getInstance().showToast(view,
                view.getString(R.string.no_data))
            return
        }
        mBinding.titleBar.setRightTextColor(ContextCompat.getColor(view, R.color.title_bar_right_text))
        if (isCheckAll) {
            //如果是全选情况   去掉所有选择
            isCheckAll = false
            var total = 0.0
            // total is never added to in this branch, so the estimate below always shows 0.
            checkList!!.clear()
            mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.icon_unselected))
            var arr = ArrayList<TransferSmall>()

            // The same item objects are put back with isClick false, so rows and checkList (now
            // empty) agree.
            var list = (mAdapter!!.dataList) as List<TransferSmall>
            for (i in list.indices) {
                var small = list.get(i)
                small!!.isClick = false
                arr.add(small)
            }
            mAdapter!!.dataList = arr
            // A full notify is needed because every row's check icon must redraw from its isClick
            // flag.
            mAdapter!!.notifyDataSetChanged()
            //底部已选资产个数
            mBinding.tvSelectNumber.text = String.format(view.getString(R.string.selected_count),
                checkList.size)
            //合计可得bnb数量
            var format = NumberFormat.getInstance()
            // With grouping off and at most 8 fraction digits, 1234.123456789 shows as
            // 1234.12345679; the decimal separator follows the default locale.
            format.isGroupingUsed = false
            format.maximumFractionDigits = 8
            //获取预估可以得到BNB的数量
            mBinding.tvWillGetAmount.text = format.format(total.toDouble())
            mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(R.drawable.bg_submit_disabled))
            mBinding.tvWithdrawSubmit.isEnabled = false

        } else {//全选
            isCheckAll = true
            var total = 0.0
            // checkList is cleared before the loop, so adding every row cannot leave duplicates
            // behind.
            checkList!!.clear()
            mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.icon_selected))
            var arr = ArrayList<TransferSmall>()
            var list = (mAdapter!!.dataList) as List<TransferSmall>
            for (i in list.indices) {
                var small = list[i]
                small.isClick = true
                arr.add(small)
                checkList?.add(small)
                // For example, three rows with exchangeAmount 0.01, 0.02 and 0.005 give a total of
                // 0.035.
                total += small.exchangeAmount.toDouble()
            }
            mAdapter!!.dataList = arr
            mAdapter!!.notifyDataSetChanged()
            mBinding.tvSelectNumber.text = String.format(view.getString(R.string.selected_count),
                checkList.size)
            //合计可得bnb数量
            var format = NumberFormat.getInstance()
            format.isGroupingUsed = false
            format.maximumFractionDigits = 8
            mBinding.tvWillGetAmount.text = format.format(total.toDouble())
            mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(R.drawable.bg_submit_enabled))
            mBinding.tvWithdrawSubmit.isEnabled = true
        }
    }

    /**
     * 初始化控件
     */
    fun initView() {
        // Both views come from the binding, so they are non-null once this has run.
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        //设置下拉刷新的监听
        refresh_view?.setOnRefreshListener(this)
        //处理没有更多数据
        content_view?.setLoadMore(false)

    }

    /**
     * 清除refresh数据
     */
    fun clearRefrshData() {

        // When this is not a pull refresh, the old rows are cleared and the dialog is shown;
        // during a pull refresh the old rows stay until the response arrives and the refresh
        // animation is the indicator.
        if (!refresh_view?.isRefreshing!!) {
            if (mAdapter != null) {
                mAdapter?.clear() //要去掉的数据
            }
            dilalog.show()
        }
        // The selection is reset before the request, so the count, estimate, submit button and
        // select-all icon match an empty selection whatever the response turns out to be.
        this.checkList.clear()
        this.isCheckAll = false
        this.commissionRate = 0.0
        //合计可得BNB
        mBinding.tvWillGetAmount.text = "0"
        mBinding.tvSelectNumber.text = String.format(view.getString(R.string.selected_count),
            checkList.size)
        mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(R.drawable.bg_submit_disabled))
        mBinding.tvWithdrawSubmit.isEnabled = false

        mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.icon_unselected))

        //开始请求数据吧
        getData()
    }

    /**
     * 开始请求数据
     */
    fun getData() {
        // The response is parsed as TransferSmallList through the TypeToken, and exactly one of
        // the three callbacks below finishes the request.
        HttpClient.getInstance()
            .addGetDataCallback(object :
                AppGetDataCallback("v1/dust/uni-convert-asset",
                    false,
                    object : TypeToken<TransferSmallList>() {

                    }.type) {

                // A server error shows the message, hides the list sections and shows the empty
                // view.
                override fun onServerError(e: Int, msg: String) {
                    DisplayUtils.getInstance().showToast(view, msg)
                    dilalog.dismiss()
                    mBinding.llNotData.visibility=View.VISIBLE
                    mBinding.llBottom.visibility = View.GONE
                    mBinding.llTop.visibility =View.GONE
                    //停止刷新动画
                    if (refresh_view?.isRefreshing!!) {
                        refresh_view?.refreshFinish(0)
                    } else if (refresh_view?.isLoadingMore!!) {
                        refresh_view?.loadmoreFinish(0)
                    }
                    // Hides the view that onRefresh made visible.
                    mBinding.vShow.visibility = View.GONE
                }

                // Same handling as onServerError, except the error is shown from its codes.
                override fun onError(e: Int, statusCode: Int) {
                    DisplayUtils.getInstance().showError(view, e, statusCode)
                    dilalog.dismiss()
                    mBinding.llNotData.visibility=View.VISIBLE
                    mBinding.llBottom.visibility = View.GONE
                    mBinding.llTop.visibility =View.GONE
                    //停止刷新动画
                    if (refresh_view?.isRefreshing!!) {
                        refresh_view?.refreshFinish(0)
                    } else if (refresh_view?.isLoadingMore!!) {
                        refresh_view?.loadmoreFinish(0)
                    }
                    mBinding.vShow.visibility = View.GONE
                }

                override fun onRequest(text: Any?, dataType: BaseHttpCallback.DataType) {
                    // The cast relies on the TypeToken type given above.
                    var data: TransferSmallList? = text as TransferSmallList
                    var arr =data!!.list as List<TransferSmall>
                    commissionRate = data!!.commissionRate

                    // An empty list takes the else branch and shows the empty view instead of the
                    // list.
                    if (arr.size > 0) {

                        mBinding.llNotData.visibility=View.GONE
                        mBinding.llBottom.visibility = View.VISIBLE
                        mBinding.llTop.visibility =View.VISIBLE
                        // Each response gets a new adapter built from its list, so item objects
                        // from an earlier load are no longer in use.
                        mAdapter = TransferSmallAdapter(this@TransferSmallViewModel.view, arr)
                        //设置点击事件
                        mAdapter!!.setOnItemClickListener(object :OnItemClickListener<TransferSmall> {
                            override fun onItemClick(adapter: Adapter?, v: View?, t: MutableList<TransferSmall>?, pos: Int) {

                                // Only the clicked row's icon is updated directly, without a full
                                // notify.
                                var iv = v!!.findViewById<ImageView>(R.id.iv_check)
                                var small: TransferSmall = t!!.get(pos)
                                if (small.isClick) {
                                    small.isClick = false
                                    iv.setImageDrawable(view.resources.getDrawable(R.mipmap.icon_unselected))
                                    // Removal matches by the asset string, not by object identity,
                                    // and stops at the first match; the break also keeps removeAt
                                    // from shifting the indices still being looped over.
                                    if (checkList != null && checkList.size > 0) {
                                        for (i in checkList!!.indices) {
                                            if (small.asset.equals(checkList.get(i).asset)) {
                                                checkList.removeAt(i)
                                                break
                                            }
                                        }
                                    }
                                    // Any deselection means not every row is selected any more.
                                    isCheckAll = false
                                    mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(R.mipmap.icon_unselected))
                                } else {
                                    small.isClick = true
                                    iv.setImageDrawable(view.resources.getDrawable(R.mipmap.icon_selected))
                                    checkList!!.add(small)
                                    // For example, with 4 rows, ticking the fourth makes the sizes
                                    // 4 and 4, so the select-all icon switches on.
                                    if (checkList!!.size == mAdapter!!.dataList!!.size) {
                                        isCheckAll = true
                                        mBinding.ivSelectAll.setImageDrawable(view.resources.getDrawable(
                                                R.mipmap.icon_selected))
                                    }
                                }

                                mBinding.tvSelectNumber.text = String.format(view.getString(R.string.selected_count),
                                    checkList.size)

                                // The total is summed again from the whole checkList on every
                                // click instead of being adjusted step by step; for example, a
                                // selection of 0.2 and 0.05 gives 0.25.
                                var total = 0.00
                                if (checkList.size > 0) {
                                    mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(
                                        R.drawable.bg_submit_enabled))
                                    mBinding.tvWithdrawSubmit.isEnabled = true
                                    for (i in checkList.indices) {
                                        var small = checkList!!.get(i)
                                        //总的BNB数量
                                        total += small.exchangeAmount.toDouble()
                                    }
                                } else {
                                    mBinding.tvWithdrawSubmit.setBackgroundDrawable(view.resources.getDrawable(
                                        R.drawable.bg_submit_disabled))
                                    mBinding.tvWithdrawSubmit.isEnabled = false
                                }
                                var format = NumberFormat.getInstance()
                                format.isGroupingUsed = false
                                format.maximumFractionDigits = 8
                                //预估可以到账的BNB
                                mBinding.tvWillGetAmount.text = format.format(total.toDouble())
                            }
                        })
                        // Attaching the adapter shows the new rows.
                        content_view!!.adapter = mAdapter
                    } else {
                        // The else branch clears rows left over from an earlier load.
                        if (mAdapter != null) {
                            mAdapter?.clear()
                        }
                        mBinding.llNotData.visibility=View.VISIBLE
                        mBinding.llBottom.visibility = View.GONE
                        mBinding.llTop.visibility =View.GONE
                    }
                    // These finishing steps are shared by both branches, so the dialog and any
                    // refresh animation end whether or not data came back.
                    dilalog.dismiss()
                    if (refresh_view?.isRefreshing!!) {
                        refresh_view?.refreshFinish(0)
                    } else if (refresh_view?.isLoadingMore!!) {
                        refresh_view?.loadmoreFinish(0)
                    }
                    mBinding.vShow.visibility = View.GONE
                }

            })
    }


    /**
     * Empties the adapter's list when this model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAdapter?.clear()
    }

    /**
     * Left empty because initView turned load-more off.
     */
    override fun onLoadMore(pullToRefreshLayout: View?) {

    }

    /**
     * 下拉刷新重新获取数据
     */
    override fun onRefresh(pullToRefreshLayout: View?) {
        // This view stays visible until one of the getData callbacks hides it.
        mBinding.vShow.visibility = View.VISIBLE
        clearRefrshData()
    }
}

/** Hands the page's one view model back to the activity's ViewModelProvider (as ConvertSmallViewModelFactory). */
class TransferSmallViewModelFactory(private val model: TransferSmallViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * The model is returned for any requested class, so the cast only works when the caller asks
     * for TransferSmallViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
