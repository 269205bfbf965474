/*
 * Drives a fragment's order screen with three tabs: chooseType 1 lists open orders with no date
 * range, 2 lists past orders between beginTime and endTime and can hide cancelled ones, and 3
 * lists trades from a separate endpoint. Tab switches, setCheckData, the hide-cancelled toggle and
 * the date labels all change shared filter fields, detach the list adapter and call autoRefresh on
 * the pull-to-refresh layout. The refresh callbacks reset or advance the nextDara paging suffix
 * and call getData, which builds the query from those fields and queues it on HttpClient. Most
 * user actions return early while a refresh or load-more is running.
 */
package binance.app.order.module.newui.model

import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import binance.app.order.module.Order
import binance.app.order.module.R
import binance.app.order.module.activity.OrderListActivity
import binance.app.order.module.databinding.FragmentOrderListNewBinding
import binance.app.order.module.newui.adapter.OrderNewAdapter
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.time.BNCDatePickerBuilder
import com.binance.common.library.time.DataUtils
import com.x.library.base.BaseActivity
import com.x.library.base.BaseApplication
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.PromptDialog
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import com.x.library.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * Init reads view.context and view.activity with !! and casts the activity to BaseActivity, so the
 * fragment must already be attached to such an activity when this is built.
 */
class OrderListNewViewModel(internal val view: Fragment, val mBinding: FragmentOrderListNewBinding) :
    BaseAppViewModel(),
    PullToRefreshLayout.OnRefreshListener {
    /**
     * Bound in initView; every guard in this class reads its isRefreshing and isLoadingMore flags
     * before acting.
     */
    var refresh_view: PullToRefreshLayout? = null
    var content_view: PullableListView? = null
    /**
     * Paging cursor that onLoadMore sends as fromId together with direct=next.
     */
    var lastId: Int = 0
    var dialog: XProgressDialog = XProgressDialog(view.activity)

    /**
     * Sent as the type value on both v1/orders URLs; chooseLeft sets 1 and chooseCenter sets 2,
     * while the trades URL of tab 3 never sends it.
     */
    var nowType=1
    /**
     * Active tab, 1, 2 or 3, set by chooseLeft, chooseCenter and chooseRight; getData picks its
     * URL from it and setCheckData uses it to decide where filters are saved.
     */
    var chooseType=1
    /**
     * At -1, getData leaves the side parameter out of the query entirely.
     */
    var side=-1 //-1全部
    /**
     * The begin date uses offset 1 - date, so the default 7 gives -6, the same offset init uses.
     */
    var date = 7         //时间

    /**
     * Paging suffix placed right after limit=20: empty for a refresh, the fromId and direct pair
     * for load-more.
     */
    var nextDara = ""     //获取哪一页数据
    var pattern = "yyyy-MM-dd"
    /**
     * Active asset filters; when empty, getData drops the matching parameter from the query.
     */
    var checkBaseAsset = ""
    var checkQuoteAsset=""

    //用户保存上次选择的条件
    var orderCheckDate = 7         //订单现象记录时间
    /**
     * The order fields keep tab 2's last filter and the trade fields keep tab 3's; setCheckData
     * writes them and chooseCenter and chooseRight read them back.
     */
    var tradeCheckDate = 7         //成交现象记录时间

    var orderBaseAsset=""
    var orderQuoteAsset = ""

    var tradeBaseAsset = ""
    var tradeQuoteAsset=""

    var orderSide=-1      //订单现象-1全部
    var tradeSide=-1      //成交现象-1全部

    internal val dateFormant = SimpleDateFormat("yyyy-MM-dd")


    var adapter: OrderNewAdapter? = null
    var hideOrShow = 0  //0为显示全部，1为隐藏已撤销

    var assatsList: MutableList<String> = ArrayList()
    var quoteAssatsList: MutableList<String> = ArrayList()

    /**
     * Range bounds sent as startTime and endTime on tabs 2 and 3, parsed from yyyy-MM-dd strings
     * by DataUtils.getStringToDate.
     */
    var beginTime: Long =0
    var endTime: Long = 0



    /**
     * The default range begins at offset -6; endTime is the parsed offset 1 date minus 1, so it
     * stops just short of that date, while the end label shows offset 0.
     */
    init {
        val beforeDate = DataUtils.beforeAfterDate(-6)
        val afterDate = DataUtils.beforeAfterDate(1)
        beginTime = DataUtils.getStringToDate(beforeDate, pattern)
        endTime = DataUtils.getStringToDate(afterDate, pattern) - 1

        mBinding.tvBeginTime.text = beforeDate
        mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)

        adapter = OrderNewAdapter(view.context!!)
        // The back icon is shown only when the hosting activity is OrderListActivity.
        if (view.activity is OrderListActivity) {
            mBinding.toolbarNavIcon.visibility = View.VISIBLE
        } else {
            mBinding.toolbarNavIcon.visibility = View.GONE
        }

        mBinding.toolbarNavIcon.setOnClickListener {
            if (checkClick()) {
                view.activity!!.finish()
            }
        }

        adapter?.setOnItemClickListener(object : OnItemClickListener<Order> {
            override fun onItemClick(
                parent: Adapter?,
                v: View?,
                datas: MutableList<Order>?,
                position: Int
            ) {
                // The row itself may open details, and the cancel button asks for confirmation
                // before cancelling that one order.
                when (v!!.id) {
                    R.id.rl_item -> {
                        val isRefreshing = refresh_view?.isRefreshing
                        if (isRefreshing!!) {
                            return
                        }
                        val isLoading =
                            refresh_view?.isLoadingMore
                        if (isLoading!!) {
                            return
                        }

                        // Only orders with status 2 open the details route, which gets the status
                        // and the Order object.
                        val go_status = datas?.get(position)?.status!!
                        if (go_status == 2) {
                            Router.build("/order/orderdetails")
                                .withInt("status", go_status)
                                .withSerializable("order", datas?.get(position))
                                .navigation(view.activity)
                        }
                    }
                    R.id.llOpenOrderCancel -> {

                        val isRefreshing = refresh_view?.isRefreshing
                        if (isRefreshing!!) {
                            return
                        }
                        val isLoading =
                            refresh_view?.isLoadingMore
                        if (isLoading!!) {
                            return
                        }

                        // Confirm calls cancelOrders with the tapped order; the left button only
                        // closes the dialog.
                        PromptDialog.Builder(view.activity).setTitle(view.resources.getString(R.string.prompt))
                            .setMsg(view.resources.getString(R.string.cancel_order))
                            .setLeftText(view.resources.getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
                            .setRightText(view.resources.getString(R.string.confirm)) { dialog, which ->
                                cancelOrders(datas!!.get(position))
                                dialog.dismiss()
                            }.setCancelable(false).show()
                    }

                }
            }
        })

        // Sizes the status bar view to the activity's status bar height, then pushes layoutParent
        // down by that height plus the x126 dimension so the content starts below both.
        val statusBarParams = mBinding.statusBar.layoutParams
        statusBarParams.height = (view.activity as BaseActivity).statusBarHeight
        mBinding.statusBar.layoutParams = statusBarParams

        val layoutParams = mBinding.layoutParent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarParams.height + view.resources.getDimensionPixelSize(R.dimen.x126)
        mBinding.layoutParent.layoutParams = layoutParams

        // Listener setup and the first load happen in initView, after the layout adjustments
        // above.
        initView()
    }





    /**
     * Clearing the suffix makes getData ask for the first page again.
     */
    override fun onRefresh(v: View?) {
        nextDara = ""
        getData()
    }

    override fun onLoadMore(v: View?) {
        // Example: lastId 42 gives &fromId=42&direct=next, which getData appends after limit=20.
        nextDara = "&fromId=" + lastId + "&direct=next"
        getData()
    }

    /**
     * Only when the fragment becomes visible does it set the status bar view's background from the
     * value Utils returns for the status_bar_color resource.
     */
    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        if (isShowFragment) {
            mBinding.statusBar?.run {
                setBackgroundColor(Utils.getInstance().setSystemUIFlagLightStatusBar(
                    view.activity as BaseFragmentActivity,
                    ContextCompat.getColor(view.context!!, R.color.status_bar_color)
                ))
            }
        }
    }

    /**
     * Registers this class as the layout's refresh listener, so its refresh and load-more
     * callbacks reach onRefresh and onLoadMore, then wires the toolbar, date and cancel-all
     * clicks.
     */
    fun initView() {
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        refresh_view?.setOnRefreshListener(this)

        
        mBinding.toolbarChooise.setOnClickListener {
            // Like the other actions here, ignored while a refresh or load-more runs, so the
            // fields getData reads are not changed under a running request.
            val isRefreshing = refresh_view?.isRefreshing
            if (isRefreshing!!) {
                return@setOnClickListener
            }
            val isLoading = refresh_view?.isLoadingMore
            if (isLoading!!) {
                return@setOnClickListener
            }

            // Opens the filter route with request code 100 and passes the current date, assets and
            // side so the filter starts from them.
            Router.buildUpDownAnimation("/order/check/filter")
                .withInt("checkDate", date)
                .withString("checkBaseAsset", checkBaseAsset)
                .withString("checkQuoteAsset", checkQuoteAsset)
                .withInt("checkSide", side)
                .navigation(view.activity, 100)
        }

        mBinding.tvBeginTime.setOnClickListener {
            val isRefreshing = refresh_view?.isRefreshing
            if (isRefreshing!!) {
                return@setOnClickListener
            }
            val isLoading = refresh_view?.isLoadingMore
            if (isLoading!!) {
                return@setOnClickListener
            }

            // Highlights the tapped label before the picker opens; argument 0 selects the begin
            // date and 1 the end date.
            mBinding.tvBeginTime.background =  view.resources.getDrawable(R.drawable.bg_ffffff_r2)
            mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.main_color))
            showDateDialog(0)
        }

        mBinding.tvEndTime.setOnClickListener {
            val isRefreshing = refresh_view?.isRefreshing
            if (isRefreshing!!) {
                return@setOnClickListener
            }
            val isLoading = refresh_view?.isLoadingMore
            if (isLoading!!) {
                return@setOnClickListener
            }

            mBinding.tvEndTime.background =  view.resources.getDrawable(R.drawable.bg_ffffff_r2)
            mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.main_color))
            showDateDialog(1)
        }



        // Cancel-all goes through a confirm dialog, and only the confirm button calls
        // cancelAllOrders.
        mBinding.llCancelAll.setOnClickListener {
            val isRefreshing = refresh_view?.isRefreshing
            if (isRefreshing!!) {
                return@setOnClickListener
            }
            val isLoading = refresh_view?.isLoadingMore
            if (isLoading!!) {
                return@setOnClickListener
            }

            PromptDialog.Builder(view.activity).setTitle(view.resources.getString(R.string.prompt))
                .setMsg(view.resources.getString(R.string.cancel_all_order))
                .setLeftText(view.resources.getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
                .setRightText(view.resources.getString(R.string.confirm)) { dialog, which ->
                    cancelAllOrders()
                    dialog.dismiss()
                }.setCancelable(false).show()
        }
        // Asset lists are requested before the first autoRefresh starts loading orders.
        getCommonAssets()
        refresh_view!!.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is cleared before its own onDestroy runs.
        if (adapter != null) {
            adapter?.clear()
        }
        if (adapter != null) {
            adapter?.onDestroy()
        }
    }

    /**
     * Builds the URL for the active tab; each optional parameter starts with & so it can follow
     * limit=20 directly.
     */
    fun getData() {
        mBinding.llNotData.visibility = View.GONE
        val sideInt = if(side==-1) ""else "&side=$side"
        val baseAssetString = if(checkBaseAsset.isNullOrEmpty()) "" else "&baseAsset=$checkBaseAsset"
        val quoteAssetString = if(checkQuoteAsset.isNullOrEmpty()) "" else "&quoteAsset=$checkQuoteAsset"
        // Example on tab 1 with side -1, no assets, hideOrShow 0 and a refresh:
        // v1/orders?limit=20&type=1&hiddenCancelled=0. Tab 2 adds startTime and endTime; tab 3
        // uses v1/orders/trades with the range but no type or hiddenCancelled.
        val getUrl = if(chooseType==3)"v1/orders/trades?limit=20$nextDara$sideInt&startTime=$beginTime&endTime=$endTime$baseAssetString$quoteAssetString"
        else if(chooseType==1)"v1/orders?limit=20$nextDara&type=$nowType$sideInt&hiddenCancelled=$hideOrShow$baseAssetString$quoteAssetString"
        else"v1/orders?limit=20$nextDara&type=$nowType$sideInt&startTime=$beginTime&endTime=$endTime&hiddenCancelled=$hideOrShow$baseAssetString$quoteAssetString"
        // The response type comes from a new OrderListNewViewModelGetDataClosure2 and is handed,
        // with this and the URL, to the callback queued on HttpClient.
        val type = OrderListNewViewModelGetDataClosure2().type
        HttpClient.getInstance().addGetDataCallback(OrderListNewViewModelGetDataClosure(this, getUrl, type))
    }


    fun getCommonAssets() {
        // Same pattern as getData, with no URL passed from here.
        val type = OrderListNewViewModelGetCommonAssetsClosure2().type
        HttpClient.getInstance().addGetDataCallback(OrderListNewViewModelGetCommonAssetsClosure(this, type))

    }

    fun getCommonQuoteAssets() {
        // Same callback pattern as getCommonAssets, using its own closure classes.
        val type = OrderListNewViewModelGetCommonQuoteAssetsClosure2().type
        HttpClient.getInstance().addGetDataCallback(OrderListNewViewModelGetCommonQuoteAssetsClosure(this, type))
    }

    //左边
    fun chooseLeft() {

        // Tab switches are also blocked while a refresh or load-more is still running.
        val isRefreshing = refresh_view?.isRefreshing
        if (isRefreshing!!) {
            return
        }
        val isLoading = refresh_view?.isLoadingMore
        if (isLoading!!) {
            return
        }

        // Tab 1 drops the side and asset filters and hides the range, cancel-all, hide-cancelled
        // and filter controls; date is left alone because tab 1 sends no range.
        nowType = 1
        chooseType = 1
        side = -1
        checkBaseAsset = ""
        checkQuoteAsset = ""
        mBinding.tvLeft.setTextColor(view.resources.getColor(R.color.color_202630_EAECEF))
        mBinding.vLeft.visibility = View.VISIBLE

        mBinding.tvCenter.setTextColor(view.resources.getColor(R.color.base_848e9c_848e9c))
        mBinding.vCenter.visibility = View.GONE

        mBinding.tvRight.setTextColor(view.resources.getColor(R.color.base_848e9c_848e9c))
        mBinding.vRight.visibility = View.GONE

        mBinding.llCancelAll.visibility = View.GONE
        mBinding.llTimer.visibility = View.GONE
        mBinding.llHideAllCancelled.visibility = View.GONE

        mBinding.tvNoData.text = view.getString(R.string.trade_no_open_orders)

        mBinding.toolbarChooise.visibility = View.GONE
        
        // Detaching the adapter empties the list view before autoRefresh loads the new tab.
        content_view!!.adapter=null
        refresh_view!!.autoRefresh()
    }

    //中间
    fun chooseCenter() {

        val isRefreshing = refresh_view?.isRefreshing
        if (isRefreshing!!) {
            return
        }
        val isLoading = refresh_view?.isLoadingMore
        if (isLoading!!) {
            return
        }

        // Tab 2 shows the range and the hide-cancelled control.
        nowType = 2
        chooseType = 2
        mBinding.tvLeft.setTextColor(view.resources.getColor(R.color.base_848e9c_848e9c))
        mBinding.vLeft.visibility = View.GONE

        mBinding.tvCenter.setTextColor(view.resources.getColor(R.color.color_202630_EAECEF))
        mBinding.vCenter.visibility = View.VISIBLE

        mBinding.tvRight.setTextColor(view.resources.getColor(R.color.base_848e9c_848e9c))
        mBinding.vRight.visibility = View.GONE

        mBinding.llCancelAll.visibility = View.GONE
        mBinding.llTimer.visibility = View.VISIBLE
        mBinding.llHideAllCancelled.visibility = View.VISIBLE

        mBinding.tvNoData.text = view.getString(R.string.no_record)

        mBinding.toolbarChooise.visibility = View.VISIBLE
        // Restores tab 2's saved filters and rebuilds the range from its saved day count, the same
        // way setCheckData does.
        date = orderCheckDate
        checkBaseAsset = orderBaseAsset
        checkQuoteAsset = orderQuoteAsset
        side = orderSide


        val beforeDate = DataUtils.beforeAfterDate(1-date)
        val afterDate = DataUtils.beforeAfterDate(1)

        beginTime = DataUtils.getStringToDate(beforeDate, pattern)
        endTime = DataUtils.getStringToDate(afterDate, pattern) - 1

        mBinding.tvBeginTime.text = beforeDate
        mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)
        
        content_view!!.adapter=null
        refresh_view!!.autoRefresh()
    }

    //右边
    fun chooseRight() {
        
        val isRefreshing = refresh_view?.isRefreshing
        if (isRefreshing!!) {
            return
        }
        val isLoading = refresh_view?.isLoadingMore
        if (isLoading!!) {
            return
        }

        // nowType is left unchanged because the trades URL of tab 3 does not use it.
        chooseType = 3
        mBinding.tvLeft.setTextColor(view.resources.getColor(R.color.base_848e9c_848e9c))
        mBinding.vLeft.visibility = View.GONE

        mBinding.tvCenter.setTextColor(view.resources.getColor(R.color.base_848e9c_848e9c))
        mBinding.vCenter.visibility = View.GONE

        mBinding.tvRight.setTextColor(view.resources.getColor(R.color.color_202630_EAECEF))
        mBinding.vRight.visibility = View.VISIBLE

        mBinding.llCancelAll.visibility = View.GONE
        mBinding.llTimer.visibility = View.VISIBLE
        mBinding.llHideAllCancelled.visibility = View.GONE

        mBinding.tvNoData.text = view.getString(R.string.no_record)

        mBinding.toolbarChooise.visibility = View.VISIBLE
        // Restores tab 3's saved filters, then rebuilds the range as chooseCenter does.
        date = tradeCheckDate
        checkBaseAsset = tradeBaseAsset
        checkQuoteAsset = tradeQuoteAsset
        side = tradeSide
        val beforeDate = DataUtils.beforeAfterDate(1-date)
        val afterDate = DataUtils.beforeAfterDate(1)

        beginTime = DataUtils.getStringToDate(beforeDate, pattern)
        endTime = DataUtils.getStringToDate(afterDate, pattern) - 1

        mBinding.tvBeginTime.text = beforeDate
        mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)
        
        content_view!!.adapter=null
        refresh_view!!.autoRefresh()
    }

    fun onBackPressed() {
        // Finishes the host activity only if the fragment is still attached to one.
        if (view.activity != null) {
            view.activity!!.finish()
        }
    }

    /**
     * Flips hideOrShow between 0 and 1, swaps the checkbox image to match and reloads; the value
     * is sent as hiddenCancelled on both v1/orders URLs.
     */
    fun hideOrShowCancelled() {

        val isRefreshing = refresh_view?.isRefreshing
        if (isRefreshing!!) {
            return
        }
        val isLoading = refresh_view?.isLoadingMore
        if (isLoading!!) {
            return
        }

        if (hideOrShow == 1) {
            hideOrShow = 0
            mBinding.ivHideorshow.setImageDrawable(view.resources.getDrawable(R.mipmap.order_checkbox_false))
        } else {
            hideOrShow = 1
            mBinding.ivHideorshow.setImageDrawable(view.resources.getDrawable(R.mipmap.order_checkbox_true))
        }
        
        content_view!!.adapter=null
        // Unlike the tab switches, this reload also shows the progress dialog.
        dialog.show()
        refresh_view!!.autoRefresh()
    }

    /**
     * Opens a single-date picker preset to the tapped label's date; checktime 1 reads the end
     * label, and any other value, including null, reads the begin label.
     */
    fun showDateDialog(checktime: Int?) {
        val isRefreshing = refresh_view?.isRefreshing
        if (isRefreshing!!) {
            return
        }
        val isLoading = refresh_view?.isLoadingMore
        if (isLoading!!) {
            return
        }
        var checktimestr = mBinding.tvBeginTime.text.toString()
        if (checktime != null && checktime == 1) {
            checktimestr = mBinding.tvEndTime.text.toString()
        }

        // The label text is parsed with the same yyyy-MM-dd pattern used to write it.
        val datetime: Date = Utils.getInstance().stringToDate(pattern, checktimestr)
        val mCalendar: Calendar = Calendar.getInstance()
        mCalendar.time = datetime
        val builder = BNCDatePickerBuilder(view.context!!)
        builder.isPeriodMode(false)
        builder.setDate(mCalendar)
        // Each of the three listeners receives checktime and this, so it knows which label was
        // tapped.
        builder.setTimeSelectedListener(OrderListNewViewModelShowDateDialogClosure1x1(checktime, this))
        builder.setCancelListener(OrderListNewViewModelShowDateDialogClosure1x2(checktime, this))
        builder.setOnDismissListener(OrderListNewViewModelShowDateDialogClosure1x3(checktime, this))
        builder.build().show()
    }

    /**
     * 取消订单
     *
     * @param order
     */
    fun cancelOrders(order: Order) {

        // A cancel is also refused while a refresh or load-more is running.
        val isRefreshing = refresh_view?.isRefreshing
        if (isRefreshing!!) {
            return
        }
        val isLoading = refresh_view?.isLoadingMore
        if (isLoading!!) {
            return
        }

        // Shows the progress dialog, then posts a body holding only orderId; the map sits in an
        // AtomicReference passed to the callback with this and the order.
        dialog.show()
        val params = AtomicReference<HashMap<String, Any?>?>(HashMap())
        params.get()?.put("orderId", order.orderId)
        val HttpPostCallBack = OrderListNewViewModelCancelOrdersClosure(params, this, order)
        HttpClient.getInstance().addPostJSONObjectCallback(HttpPostCallBack)
    }

    /**
     * 批量取消订单
     */
    fun cancelAllOrders() {

        val isRefreshing = refresh_view?.isRefreshing
        if (isRefreshing!!) {
            return
        }
        val isLoading = refresh_view?.isLoadingMore
        if (isLoading!!) {
            return
        }

        // The progress dialog is shown first and dismissed in each of the three callbacks below.
        dialog.show()
        // Posts to v1/orders/batch-cancel with no body.
        val HttpPostCallBack = object : AppPostJSONObjectCallback("v1/orders/batch-cancel", null) {
            // On success the list is emptied and the no-data view shown directly, without a new
            // request.
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                Utils.getInstance()
                    .showToast(BaseApplication.context, view.resources.getString(R.string.del_ok))

                if (adapter != null) {
                    mBinding.llCancelAll.visibility = View.GONE
                    adapter!!.clear()
                    mBinding.llNotData.visibility = View.VISIBLE
                }
                dialog.dismiss()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance()
                    .showToast(BaseApplication.context, errorCode, errorMsg)
                dialog.dismiss()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance()
                    .showToast(BaseApplication.context, errorCode, resStr)
                dialog.dismiss()
            }
        }
        HttpClient.getInstance().addPostJSONObjectCallback(HttpPostCallBack)

    }

    /**
     * Applies a filter: the begin offset is 1 - cDate, so 30 gives -29, the end is set as in init,
     * and null or empty assets become empty strings before the list reloads.
     */
    fun setCheckData(cDate: Int, checkBaseAsset: String?, checkQuoteAsset: String?, cSide: Int) {
        date = cDate
        val beforeDate = DataUtils.beforeAfterDate(1-cDate)
        val afterDate = DataUtils.beforeAfterDate(1)
        beginTime = DataUtils.getStringToDate(beforeDate, pattern)

        endTime = DataUtils.getStringToDate(afterDate, pattern) - 1

        mBinding.tvBeginTime.text = beforeDate
        mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)

        if (checkBaseAsset.isNullOrEmpty()) {
            this.checkBaseAsset = ""
        } else {
            this.checkBaseAsset = checkBaseAsset
        }

        if (checkQuoteAsset.isNullOrEmpty()) {
            this.checkQuoteAsset = ""
        } else {
            this.checkQuoteAsset = checkQuoteAsset
        }

        // side is taken as given, so -1 again means no side parameter.
        side = cSide
        
        // The reload starts before the values are saved back for the tab.
        content_view!!.adapter=null
        refresh_view!!.autoRefresh()

        // Filters are saved back only for tabs 2 and 3, so they can be restored by chooseCenter
        // and chooseRight. The parameters shadow the fields, so the values are read through this
        // from the fields above, which are never null.
        if (chooseType == 2) {
            orderCheckDate = cDate
            orderBaseAsset = this.checkBaseAsset
            orderQuoteAsset = this.checkQuoteAsset
            orderSide = side
        } else if (chooseType == 3) {
            tradeCheckDate = cDate
            tradeBaseAsset = this.checkBaseAsset
            tradeQuoteAsset = this.checkQuoteAsset
            tradeSide = side
        }

        
    }

    /**
     * Always returns false.
     */
    fun onSlidingFinish(): Boolean {
        return false
    }

}
