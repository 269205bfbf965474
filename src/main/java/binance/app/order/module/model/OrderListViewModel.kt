/*
 * Runs an order list screen with three tabs (current orders, order history, trade history), a
 * right-hand filter sidebar and pull-to-refresh paging. Sidebar picks are held in the choose*
 * fields and checkBuy/checkSell, and only confirmData copies them into the applied fields (side,
 * date, baseAsset, quoteAsset, beginTime, endTime); closing the sidebar before any confirm paints
 * it back from the applied fields. Tab switches, filter confirms and the hide-cancelled toggle
 * clear the list's adapter and call autoRefresh on the refresh layout, which has this object as
 * its listener. onRefresh and onLoadMore set the paging suffix and call getData, which builds a
 * query URL from the applied state and queues it on HttpClient. Most user actions return at once
 * while the layout is refreshing or loading more.
 */
package binance.app.order.module.model

import android.view.View
import android.view.ViewGroup
import android.widget.Adapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import binance.app.order.module.Order
import binance.app.order.module.OrderAdapter
import binance.app.order.module.R
import binance.app.order.module.activity.OrderListActivity
import binance.app.order.module.databinding.FragmentOrderListBinding
import binance.app.order.module.dialog.PopwindowUtils

import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.time.DataUtils
import com.binance.common.library.time.SelectDateDialog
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
import com.x.library.widget.SidebarLayout

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements the refresh layout's listener so that pull-down and load-more gestures reach
 * onRefresh and onLoadMore. The fragment supplies the activity, context and resources for every
 * dialog and style change.
 */
class OrderListViewModel(internal val view: Fragment, val mBinding: FragmentOrderListBinding): BaseAppViewModel(), PullToRefreshLayout.OnRefreshListener {

    /**
     * Shown by hideOrShowCancelled, cancelOrders and cancelAllOrders before a request; the
     * cancel-all callbacks below dismiss it on success and on both error paths.
     */
    var dialog: XProgressDialog //loading加载
    /**
     * Sent as the type parameter in both v1/orders URLs; chooseRight leaves it unchanged because
     * the trades URL does not use it.
     */
    var nowType = 1 // nowType  当前数据的状态  1-当前订单  2-历史订单
    /**
     * getData picks its URL by this value: 3 gives the trades query, 1 gives the orders query
     * without a time range, and any other value gives the orders query with startTime and endTime.
     */
    var chooseType = 1 //ChooseType  1-当前委托 2-历史委托 3-历史成交
    /**
     * Applied side filter; -1 leaves the side parameter out of the query. The pending sidebar
     * choice is chooseSide, copied here only by confirmData.
     */
    var side = -1 //side 交易方 0-买单 1-卖单
    /**
     * Applied range preset in days (1, 7, 30 or 90); the sidebar close handler passes it to
     * checkDate to undo unconfirmed picks.
     */
    var date = 7
    /**
     * Inserted by onLoadMore as the fromId paging parameter; starts at 0.
     */
    var lastId: Int = 0 //加载更多时的起始订单id
    /**
     * Paging suffix placed right after limit=20 in every URL: empty for a refresh, fromId plus
     * direct=next for load-more.
     */
    var nextDara = "" //下一条的参数
    /**
     * Format of the begin and end labels and of the strings given to getStringToDate;
     * showDateDialog splits the labels on "-", so they must keep three dash-separated numbers.
     */
    var pattern = "yyyy-MM-dd"
    /**
     * While false, closing the sidebar rolls the pending choose* fields back to the applied
     * values. confirmData sets it before closeRight, so that close keeps the new picks.
     */
    var confirmOk = false  //筛选条件是否已确认
    var baseAsset = "All" //挂单资产，为'All'时查询所有挂单
    var quoteAsset = "All"  //计价资产，为'All'时查询所有计价资产
    /**
     * chooseDate through chooseQuoteAsset are the pending sidebar picks; confirmData copies each
     * into its applied field.
     */
    var chooseDate = 7
    var choosePair = ""
    var chooseSide = -1
    var chooseBaseAsset = "All"
    var chooseQuoteAsset = "All"
    /**
     * Pending buy and sell toggles. checkBuySide and checkSellSide never clear both, and
     * confirmData turns the pair into chooseSide.
     */
    var checkBuy = true
    var checkSell = true
    /**
     * Sent as hiddenCancelled in both orders queries and left out of the trades query.
     */
    var hideOrShow = 0  // 是否隐藏已取消的挂单，0-否，1-是

    /**
     * Options offered by the base-asset popup; quoteAssatsList feeds the quote-asset popup.
     */
    var assatsList: MutableList<String> = ArrayList()
    var quoteAssatsList: MutableList<String> = ArrayList()
    /**
     * Timestamps parsed from the date labels with pattern. Only the order-history and trades
     * queries send them, as startTime and endTime.
     */
    var beginTime: Long = 0 //历史委托起始时间
    var endTime: Long = 0  //历史委托结束时间
    /**
     * Both views are set in initView, and every guard below dereferences refresh_view with !!. Any
     * handler that runs before initView would throw.
     */
    var content_view: PullableListView? = null
    var refresh_view: PullToRefreshLayout? = null
    var adapter: OrderAdapter? = null

    /**
     * Order matters: the progress dialog and adapter are built, then the default seven-day window
     * is set, then listeners and status-bar spacing, and initView runs last so the first
     * autoRefresh sees a fully set-up screen.
     */
    init {
        dialog = XProgressDialog(view.activity)
        mBinding.sidebarLayout.setRightTouch(true)
        // Default range: begin is the date at offset -6 and end is the date at offset 1 minus one,
        // so the range stops just before that date starts. The end label shows the date at offset
        // 0.
        val stringBegin: String = DataUtils.beforeAfterDate(-6)
        val stringEnd: String = DataUtils.beforeAfterDate(1)
        beginTime = DataUtils.getStringToDate(stringBegin, pattern)
        endTime = DataUtils.getStringToDate(stringEnd, pattern) - 1
        mBinding.tvBeginTime.text = stringBegin
        mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)
        // Requires the fragment to be attached; a null context throws here.
        adapter = OrderAdapter(view.context!!)
        // The back button is shown only when the host is OrderListActivity.
        if (view.activity is OrderListActivity){
            mBinding.titleBar.leftButton.visibility = View.VISIBLE
        }else{
            mBinding.titleBar.leftButton.visibility = View.GONE
        }
        // Finishes the host activity only when checkClick() returns true.
        mBinding.titleBar.setLeftOnClickListener(View.OnClickListener {
            if (checkClick()) {
                view.activity!!.finish()
            }
        })

        // A single listener serves both the row itself and its cancel button, told apart by the
        // clicked view's id.
        adapter?.setOnItemClickListener(object : OnItemClickListener<Order> {
            override fun onItemClick(
                adapter: Adapter?,
                v: View?,
                list: MutableList<Order>?,
                position: Int
            ) {
                when (v!!.id) {
                    R.id.rl_item -> {
                        // Taps are ignored while the list is refreshing or loading more.
                        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
                            return
                        }
                        // A null order or status throws here. Only status 2 opens the details
                        // route, with the status and the order attached; taps on rows with any
                        // other status do nothing.
                        val status = list?.get(position)?.status!!
                        if (status == 2) {
                            Router.build("/order/orderdetails")
                                    .withInt("status", status)
                                    .withSerializable("order", list?.get(position))
                                    .navigation(view.activity)
                        }
                    }
                    R.id.tv_cancel -> {
                        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
                            return
                        }
                        // The order is cancelled only from the confirm button. The dialog is not
                        // cancelable, so the user must close it with one of its two buttons.
                        PromptDialog.Builder(view.activity)
                                .setTitle(view.resources.getString(R.string.prompt))
                                .setMsg(view.resources.getString(R.string.cancel_order))
                                .setLeftText(
                                        view.resources.getString(R.string.cancel)
                                ) { dialog, which -> //取消
                                    dialog.dismiss()
                                }
                                .setRightText(view.resources.getString(R.string.confirm)
                                ) { dialog, which -> //确定
                                    cancelOrders(list!![position])
                                    dialog.dismiss()
                                }
                                .setCancelable(false)
                                .show()
                    }
                }
            }
        })

        //设置沉浸式高度
        val params = mBinding.statusBar.layoutParams
        // The host activity must be a BaseActivity or this cast throws. The status-bar spacer gets
        // the bar's height.
        params.height = (view.activity as BaseActivity).statusBarHeight
        mBinding.statusBar.layoutParams = params
        val p = mBinding.layoutParent.layoutParams as ViewGroup.MarginLayoutParams
        // The content's top margin is the status-bar height plus R.dimen.x126, which places the
        // list below the spacer and that fixed offset.
        p.topMargin = params.height + view.resources.getDimensionPixelSize(R.dimen.x126)
        mBinding.layoutParent.layoutParams = p

        // initView ends with autoRefresh, so it must come after the listeners above are set.
        initView()
    }

    /**
     * Caches the two list views, wires the title, date, sidebar, pair and cancel-all handlers,
     * asks for the base-asset list and starts the first load.
     */
    fun initView() {
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        // Registers this object, so the layout's refresh and load-more events call onRefresh and
        // onLoadMore.
        refresh_view?.setOnRefreshListener(this)
        mBinding.titleBar.setRightOnClickListener(View.OnClickListener {
            if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
                return@OnClickListener
            }
            openSidebar()
        })
        mBinding.tvBeginTime.setOnClickListener(View.OnClickListener {
            if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
                return@OnClickListener
            }
            // Highlights the tapped date label before the picker opens; argument 0 edits the begin
            // time and 1 the end time.
            mBinding.tvBeginTime.background = view.resources.getDrawable(R.drawable.bg_ffffff_r2)
            mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.main_color))
            showDateDialog(0)
        })
        mBinding.tvEndTime.setOnClickListener(View.OnClickListener {
            if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
                return@OnClickListener
            }
            mBinding.tvEndTime.background = view.resources.getDrawable(R.drawable.bg_ffffff_r2)
            mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.main_color))
            showDateDialog(1)
        })

        mBinding.sidebarLayout.setOnMoveChangeListener(object : SidebarLayout.OnMoveChangeListener {
            override fun onRightOpen() {}
            override fun onLeftOpen() {}
            override fun onMoveLeftChangeListener(percentage: Float) {}
            // percentage above 0 means the sidebar is at least partly open. At exactly 0 the mask
            // is hidden and unconfirmed picks are rolled back.
            override fun onMoveRightChangeListener(percentage: Float) {
                if (percentage > 0) {
                    mBinding.mask.visibility = View.VISIBLE
                } else {
                    mBinding.mask.visibility = View.GONE
                    if (!confirmOk) {
                        //选择后，弹出关闭，恢复之前的样式
                        checkSide(side)
                        checkDate(date)
                        chooseBaseAsset = baseAsset
                        chooseQuoteAsset = quoteAsset
                        mBinding.tvPairLeft.text = baseAsset
                        mBinding.tvPairRight.text = quoteAsset
                    }
                }
                // Mask fades with the slide; for example percentage 40 gives alpha 0.4.
                mBinding.mask.alpha = percentage / 100f
            }
        })
        mBinding.rlPairLeft.setOnClickListener(View.OnClickListener {
            if (refresh_view!!.isRefreshing ||
                    refresh_view!!.isLoadingMore) {
                return@OnClickListener
            }
            // The popup lists assatsList with the current label text passed as the current value;
            // the chosen item goes to the closure listener.
            PopwindowUtils().builder(it, view.activity, assatsList, mBinding.tvPairLeft.text.toString())
                    .setListener(OrderListViewModelInitViewOnClickClosure5x1(this@OrderListViewModel))
                    .show()
        })
        mBinding.rlPairRight.setOnClickListener(View.OnClickListener {
            if (refresh_view!!.isRefreshing ||
                    refresh_view!!.isLoadingMore) {
                return@OnClickListener
            }
            // Same as the left popup but over the quote asset list and label.
            PopwindowUtils().builder(it, view.activity, quoteAssatsList, mBinding.tvPairRight.text.toString())
                    .setListener(OrderListViewModelInitViewOnClickClosure6x1(this@OrderListViewModel))
                    .show()
        })
        // Cancel-all is confirmed in a non-cancelable dialog before cancelAllOrders runs.
        mBinding.llCancelAll.setOnClickListener { v ->
            if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
                return@setOnClickListener
            }
            PromptDialog.Builder(view.activity)
                    .setTitle(view.resources.getString(R.string.prompt))
                    .setMsg(view.resources.getString(R.string.cancel_all_order))
                    .setLeftText(
                            view.resources.getString(R.string.cancel)
                    ) { dialog, which -> //取消
                        dialog.dismiss()
                    }
                    .setRightText(view.resources.getString(R.string.confirm)
                    ) {
                        dialog, which -> //确定
                    cancelAllOrders()
                        dialog.dismiss()
                    }.setCancelable(false)
                    .show()
        }
        // Queues the base-asset list request before the first data load.
        getCommonAssets()
        // Starts the first page load through the refresh layout.
        refresh_view!!.autoRefresh()
    }

    /**
     * Opens the filter sidebar only when it is not already open.
     */
    private fun openSidebar() {
        if (!mBinding.sidebarLayout.isRightOpen) {
            mBinding.sidebarLayout.openRight()
        }
    }

    /**
     * Clears the adapter's data before calling its own onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            adapter!!.clear()
        }
        if (adapter != null) {
            adapter!!.onDestroy()
        }
    }

    override fun onShowFragment(showFragment: Boolean) {
        super.onShowFragment(showFragment)
        if (showFragment) {
            // On each show, the spacer's background is set to the colour value returned by
            // setSystemUIFlagLightStatusBar for status_bar_color.
            if (mBinding.statusBar != null) (mBinding.statusBar.setBackgroundColor(Utils.getInstance().setSystemUIFlagLightStatusBar(view.activity as BaseFragmentActivity, ContextCompat.getColor(view.context!!, R.color.status_bar_color))))
        }
    }

    /**
     * An empty suffix makes getData ask for the first page.
     */
    override fun onRefresh(pullToRefreshLayout: View) {
        nextDara = ""
        getData()
    }

    override fun onLoadMore(pullToRefreshLayout: View) {
        // For example, lastId 1234 gives "&fromId=1234&direct=next" after limit=20.
        nextDara = "&fromId=$lastId&direct=next"
        getData()
    }

    /**
     * Hides the empty-state view first; it is shown again only by code that reacts to results,
     * such as the cancel-all success path.
     */
    fun getData() {
        mBinding.llNotData.visibility = View.GONE
        // The sentinels -1 and "All" mean no filter, so the parameter is left out. Otherwise it is
        // added as-is.
        val sideUrl = if (side == -1) {
            ""
        } else {
            "&side=$side"
        }
        val baseAssetUrl = if (baseAsset == "All") {
            ""
        } else {
            "&baseAsset=$baseAsset"
        }
        val quoteAssetUrl = if (quoteAsset == "All") {
            ""
        } else {
            "&quoteAsset=$quoteAsset"
        }
        // Example: chooseType 1, nowType 1, side 0, hideOrShow 0, baseAsset "All", quoteAsset
        // "ABC" and an empty suffix give
        // "v1/orders?limit=20&type=1&side=0&hiddenCancelled=0&quoteAsset=ABC".
        val url = if (chooseType == 3) {
            "v1/orders/trades?limit=20" + nextDara + sideUrl + "&startTime=" + beginTime + "&endTime=" + endTime + baseAssetUrl + quoteAssetUrl
        } else if (chooseType == 1) {
            "v1/orders?limit=20" + nextDara + "&type=" + nowType.toString() + sideUrl + "&hiddenCancelled=" + hideOrShow.toString() + baseAssetUrl + quoteAssetUrl
        } else {
            "v1/orders?limit=20" + nextDara + "&type=" + nowType.toString() + sideUrl + "&startTime=" + beginTime + "&endTime=" + endTime + "&hiddenCancelled=" + hideOrShow.toString() + baseAssetUrl + quoteAssetUrl
        }
        // The response type comes from OrderListViewModelGetDataClosure2 and is passed, with the
        // URL, to the callback queued on the shared HttpClient.
        val type: Type = OrderListViewModelGetDataClosure2().type
        HttpClient.getInstance().addGetDataCallback(OrderListViewModelGetDataClosure(this, url, type))
    }

    /**
     * Queues the base-asset request with the type from its companion closure.
     */
    fun getCommonAssets() {
        val type: Type = OrderListViewModelGetCommonAssetsClosure2().type
        HttpClient.getInstance().addGetDataCallback(OrderListViewModelGetCommonAssetsClosure(this, type))
    }

    /**
     * Same pattern as getCommonAssets, for the quote asset list.
     */
    fun getCommonQuoteAssets() {
        val type: Type = OrderListViewModelGetCommonQuoteAssetsClosure2().type
        HttpClient.getInstance().addGetDataCallback(OrderListViewModelGetCommonQuoteAssetsClosure(this, type))
    }

    /**
     * Switches to the current-orders tab (nowType and chooseType 1) and hides the cancel-all,
     * time-range and hide-cancelled controls.
     */
    fun chooseLeft() {
        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
            return
        }
        nowType = 1
        chooseType = 1
        mBinding.tvLeft.setTextColor(view.resources.getColor(R.color.main_color))
        mBinding.vLeft.visibility = View.VISIBLE
        mBinding.tvCenter.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
        mBinding.vCenter.visibility = View.GONE
        mBinding.tvRight.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
        mBinding.vRight.visibility = View.GONE
        mBinding.llCancelAll.visibility = View.GONE
        mBinding.llTimer.visibility = View.GONE
        mBinding.llHideAllCancelled.visibility = View.GONE
        // Detaching the adapter empties the visible list before the new tab's data arrives.
        content_view!!.adapter = null
        refresh_view!!.autoRefresh()
    }

    /**
     * Switches to the order-history tab (nowType and chooseType 2); this tab also shows the time
     * range and the hide-cancelled toggle.
     */
    fun chooseCenter() {
        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
            return
        }
        nowType = 2
        chooseType = 2
        mBinding.tvLeft.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
        mBinding.vLeft.visibility = View.GONE
        mBinding.tvCenter.setTextColor(view.resources.getColor(R.color.main_color))
        mBinding.vCenter.visibility = View.VISIBLE
        mBinding.tvRight.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
        mBinding.vRight.visibility = View.GONE
        mBinding.llCancelAll.visibility = View.GONE
        mBinding.llTimer.visibility = View.VISIBLE
        mBinding.llHideAllCancelled.visibility = View.VISIBLE
        content_view!!.adapter = null
        refresh_view!!.autoRefresh()
    }

    /**
     * Switches to the trade-history tab; only chooseType changes, and the time range is shown
     * because the trades query sends it.
     */
    fun chooseRight() {
        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
            return
        }
        chooseType = 3
        mBinding.tvLeft.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
        mBinding.vLeft.visibility = View.GONE
        mBinding.tvCenter.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
        mBinding.vCenter.visibility = View.GONE
        mBinding.tvRight.setTextColor(view.resources.getColor(R.color.main_color))
        mBinding.vRight.visibility = View.VISIBLE
        mBinding.llCancelAll.visibility = View.GONE
        mBinding.llTimer.visibility = View.VISIBLE
        mBinding.llHideAllCancelled.visibility = View.GONE
        content_view!!.adapter = null
        refresh_view!!.autoRefresh()
    }

    /**
     * Back first closes an open sidebar and stops there; only a second back finishes the activity.
     */
    fun onBackPressed() {
        if (mBinding.sidebarLayout.isRightOpen) {
            mBinding.sidebarLayout.closeRight()
            return
        }
        if (view.activity != null) {
            view.activity!!.finish()
        }
    }

    /**
     * 右侧侧边栏已打开时将其关闭并返回 true，否则返回 false
     */
    fun onSlidingFinish(): Boolean {
        if (mBinding.sidebarLayout.isRightOpen) {
            mBinding.sidebarLayout.closeRight()
            return true
        }
        return false
    }

    /**
     * Flips hideOrShow between 0 and 1, swaps the checkbox icon to match, clears the list and
     * shows the progress dialog before reloading.
     */
    fun hideOrShowCancelled() {
        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
            return
        }
        if (hideOrShow == 1) {
            hideOrShow = 0
            mBinding.ivHideorshow.setImageDrawable(view.resources.getDrawable(R.mipmap.order_checkbox_false))
        } else {
            hideOrShow = 1
            mBinding.ivHideorshow.setImageDrawable(view.resources.getDrawable(R.mipmap.order_checkbox_true))
        }
        content_view!!.adapter = null
        dialog.show()
        refresh_view!!.autoRefresh()
    }

    /**
     * 时间选择dialog
     * checktime 为0是代表起始时间，为1则为截至时间
     */
    fun showDateDialog(checktime: Int?) {
        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
            return
        }

        //设置日历显示为上次选择的结束时间
        var lastDate: String = mBinding.tvEndTime.text.toString()
        //说明选中的需要修改开始时间
        if (checktime == 0) {
            lastDate = mBinding.tvBeginTime.text.toString()
        }

        // The same year reference is handed to OrderListViewModelShowDateDialogClosure2.
        val year = AtomicReference<Int?>(lastDate.split("-").get(0).toInt())
        var month: Int = lastDate.split("-").get(1).toInt()
        var day: Int = lastDate.split("-").get(2).toInt()
        SelectDateDialog()
            .builder(view.activity, year.get()!!, month, day)
            .setDissListener(OrderListViewModelShowDateDialogClosure(checktime, this))
            .setListener(OrderListViewModelShowDateDialogClosure2(year, this, checktime))
            .show()
    }
    /**
     * 买入表单是否勾选
     */
    fun checkBuySide() {
        if (checkBuy) {
            if (!checkSell) {
                return
            }
            checkBuy = false
            mBinding.tvCheckBuy.setTextColor(view.resources.getColor(R.color.text_color1))
            mBinding.tvCheckBuy.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
        } else {
            checkBuy = true
            mBinding.tvCheckBuy.setTextColor(view.resources.getColor(R.color.white))
            mBinding.tvCheckBuy.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
        }
    }
    /**
     * 卖入表单是否勾选
     */
    fun checkSellSide() {
        if (checkSell) {
            if (!checkBuy) {
                return
            }
            checkSell = false
            mBinding.tvCheckSell.setTextColor(view.resources.getColor(R.color.text_color1))
            mBinding.tvCheckSell.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
        } else {
            checkSell = true
            mBinding.tvCheckSell.setTextColor(view.resources.getColor(R.color.white))
            mBinding.tvCheckSell.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
        }
    }

    /**
     * 按交易方设置买卖按钮样式：0-买，1-卖，其他-买卖都选中
     */
    fun checkSide(sideType: Int) {
        // Repainting is skipped when the requested side is already the current chooseSide and the
        // buy/sell flags already match it.
        if (chooseSide == sideType && checkBuy == (sideType != 1) && checkSell == (sideType != 0)) {
            return
        }
        // Example: sideType 0 gives checkBuy true and checkSell false; 1 gives false and true; -1
        // or any other value sets both true.
        chooseSide = sideType
        checkBuy = sideType != 1
        checkSell = sideType != 0
        when (sideType) {
            0 -> {
                mBinding.tvCheckBuy.setTextColor(view.resources.getColor(R.color.white))
                mBinding.tvCheckSell.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvCheckBuy.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
                mBinding.tvCheckSell.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
            }
            1 -> {
                mBinding.tvCheckBuy.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvCheckSell.setTextColor(view.resources.getColor(R.color.white))
                mBinding.tvCheckBuy.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvCheckSell.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
            }
            else -> {
                mBinding.tvCheckBuy.setTextColor(view.resources.getColor(R.color.white))
                mBinding.tvCheckSell.setTextColor(view.resources.getColor(R.color.white))
                mBinding.tvCheckBuy.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
                mBinding.tvCheckSell.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
            }
        }
    }

    /**
     * 筛选条件日期选择
     */
    fun checkDate(day: Int) {
        // Repaints only on a change. A day value other than 1, 7, 30 or 90 updates chooseDate but
        // leaves every button style as it was.
        if (chooseDate == day) {
            return
        }
        chooseDate = day
        when (day) {
            1 -> {
                mBinding.tvDay1.setTextColor(view.resources.getColor(R.color.white))
                mBinding.tvDay1.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
                mBinding.tvDay7.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay7.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvDay30.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay30.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvDay90.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay90.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
            }
            7 -> {
                mBinding.tvDay7.setTextColor(view.resources.getColor(R.color.white))
                mBinding.tvDay7.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
                mBinding.tvDay1.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay1.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvDay30.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay30.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvDay90.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay90.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
            }
            30 -> {
                mBinding.tvDay30.setTextColor(view.resources.getColor(R.color.white))
                mBinding.tvDay30.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
                mBinding.tvDay7.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay7.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvDay1.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay1.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvDay90.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay90.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
            }
            90 -> {
                mBinding.tvDay90.setTextColor(view.resources.getColor(R.color.white))
                mBinding.tvDay90.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
                mBinding.tvDay7.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay7.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvDay30.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay30.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
                mBinding.tvDay1.setTextColor(view.resources.getColor(R.color.text_color1))
                mBinding.tvDay1.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
            }
        }
    }
    /**
     * 数据重置
     */
    fun resetData() {
        // Changes only the pending picks and the sidebar styles; the applied filters stay until
        // confirmData. confirmData recomputes chooseSide from the flags, so with both true here it
        // becomes -1.
        chooseSide = 1 //默认卖方
        chooseDate = 7 //一周内
        checkBuy = true
        checkSell = true
        chooseQuoteAsset = "All" //默认所有
        chooseBaseAsset = "All" //默认所有
        mBinding.tvPairLeft.text = chooseBaseAsset
        mBinding.tvPairRight.text = chooseQuoteAsset
        mBinding.tvCheckBuy.setTextColor(view.resources.getColor(R.color.white))
        mBinding.tvCheckSell.setTextColor(view.resources.getColor(R.color.white))
        mBinding.tvCheckBuy.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
        mBinding.tvCheckSell.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
        mBinding.tvDay1.setTextColor(view.resources.getColor(R.color.text_color1))
        mBinding.tvDay1.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
        mBinding.tvDay7.setTextColor(view.resources.getColor(R.color.white))
        mBinding.tvDay7.background = view.resources.getDrawable(R.drawable.bg_f0b90b_r2)
        mBinding.tvDay30.setTextColor(view.resources.getColor(R.color.text_color1))
        mBinding.tvDay30.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
        mBinding.tvDay90.setTextColor(view.resources.getColor(R.color.text_color1))
        mBinding.tvDay90.background = view.resources.getDrawable(R.drawable.bg_f7f7f9_r2)
    }

    /**
     * 数据确认，确认后开始 closeRight
     */
    fun confirmData() {
        // Ignored while a load is running, so the filters cannot change under a request in flight.
        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
            return
        }
        if (checkBuy && checkSell) { //两者都勾选，默认查所有
            chooseSide = -1
        } else {
            if (checkBuy) {
                chooseSide = 0
            } else {
                chooseSide = 1
            }
        }
        // This is the only place where pending picks become the applied filters that getData
        // reads.
        side = chooseSide
        date = chooseDate
        baseAsset = chooseBaseAsset
        quoteAsset = chooseQuoteAsset
        confirmOk = true
        // Each preset sets begin to the date at offset -(N-1), except 1 which uses -1, and end to
        // the date at offset 1. For example, 30 gives offsets -29 and 1. The end label shows
        // offset 0. Any other chooseDate leaves the range and labels unchanged.
        if (chooseDate == 1) {
            val stringBegin: String = DataUtils.beforeAfterDate(-1)
            val stringEnd: String = DataUtils.beforeAfterDate(1)
            beginTime = DataUtils.getStringToDate(stringBegin, pattern)
            endTime = DataUtils.getStringToDate(stringEnd, pattern)
            mBinding.tvBeginTime.text = stringBegin
            mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)
        } else if (chooseDate == 7) {
            val stringBegin: String = DataUtils.beforeAfterDate(-6)
            val stringEnd: String = DataUtils.beforeAfterDate(1)
            beginTime = DataUtils.getStringToDate(stringBegin, pattern)
            endTime = DataUtils.getStringToDate(stringEnd, pattern)
            mBinding.tvBeginTime.text = stringBegin
            mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)
        } else if (chooseDate == 30) {
            val stringBegin: String = DataUtils.beforeAfterDate(-29)
            val stringEnd: String = DataUtils.beforeAfterDate(1)
            beginTime = DataUtils.getStringToDate(stringBegin, pattern)
            endTime = DataUtils.getStringToDate(stringEnd, pattern)
            mBinding.tvBeginTime.text = stringBegin
            mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)
        } else if (chooseDate == 90) {
            val stringBegin: String = DataUtils.beforeAfterDate(-89)
            val stringEnd: String = DataUtils.beforeAfterDate(1)
            beginTime = DataUtils.getStringToDate(stringBegin, pattern)
            endTime = DataUtils.getStringToDate(stringEnd, pattern)
            mBinding.tvBeginTime.text = stringBegin
            mBinding.tvEndTime.text = DataUtils.beforeAfterDate(0)
        }
        // confirmOk is already true here, so the close callback keeps the new picks and does not
        // roll them back.
        mBinding.sidebarLayout.closeRight()
        content_view!!.adapter = null
        refresh_view!!.autoRefresh()
    }

    /**
     * 取消委托
     */
    private fun cancelOrders(order: Order) {
        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
            return
        }
        dialog.show()
        val map = AtomicReference<HashMap<String, Any?>?>(HashMap())
        map.get()!!["orderId"] = order.orderId
        HttpClient.getInstance().addPostJSONObjectCallback(OrderListViewModelCancelOrdersClosure(map, this, order))
    }

    /**
     * 取消全部委托
     */
    fun cancelAllOrders() {
        if (refresh_view!!.isRefreshing || refresh_view!!.isLoadingMore) {
            return
        }
        dialog.show()
        val url = "v1/orders/batch-cancel"
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback(url, null) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // On success the list is cleared and the empty-state view shown without reloading
                // from the server.
                Utils.getInstance().showToast(BaseApplication.context, view.resources.getString(R.string.del_ok))
                if (adapter != null) {
                    adapter!!.clear()
                    mBinding.llNotData.visibility = View.VISIBLE
                }
                dialog.dismiss()
            }

            // The error code and server message go to a toast, and the progress dialog is closed
            // on this path too.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance().showToast(BaseApplication.context, errorCode, errorMsg)
                dialog.dismiss()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(BaseApplication.context, errorCode, resStr)
                dialog.dismiss()
            }
        })
    }
}
