/*
 * Shows a list of price alerts, either for one base/quote pair passed as route extras or for all
 * pairs when either extra is missing or empty. loadData and onNewIntent set the title bar and
 * create button from those extras and ask AlertListViewModel for the list. The observers in
 * initEvent then fill AlertListAdapter, toggle the empty state, and subscribe
 * SimpleAssetInfoViewModel to the listed pairs. Asset-info updates are merged back into the
 * adapter's header items. A successful delete posts "delete_alert" on the EventBus, and this
 * activity's observer of that event reloads the list.
 */
package com.binance.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.adapter.AlertListAdapter
import com.binance.home.databinding.ActivityAlertListBinding
import com.binance.home.model.AlertListViewModel
import com.binance.home.model.SimpleAssetInfoViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.ToastUtils
import com.cloud.lib.common.widget.pinned.OnHeaderClickListener
import com.cloud.lib.common.widget.pinned.PinnedHeaderItemDecoration
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.misanor.apm.lcp.AutoLcpMonitor
import com.cloud.lib.uikit.ext.onSingleClick
import ui.image.ViewModelHolder
import app.route.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import viewext.gone
import com.velnenor.android.uikit.ext.visible

@Route(path = "/home/alertlist")
class PriceAlertListActivity : BaseAppActivity<ActivityAlertListBinding>() {

    /**
     * Filled from the "baseAsset" intent extra by ARouter injection in initData and onNewIntent.
     * Together with quoteAsset it decides between pair mode and all-pairs mode.
     */
    @Autowired(name = "baseAsset")
    @JvmField
    var baseAsset: String? = null

    @Autowired(name = "quoteAsset")
    @JvmField
    var quoteAsset: String? = null

    override fun getLayoutId() = R.layout.activity_alert_list

    internal val alertListViewModel by viewModels<AlertListViewModel>()
    internal val assetInfoViewModel by viewModels<SimpleAssetInfoViewModel>()

    /**
     * Created on first use. initRecyclerView attaches it, and the observers replace its whole list
     * through setList.
     */
    internal val alertAdapter: AlertListAdapter by lazy {
        AlertListAdapter()
    }

    override fun initEvent() {
        super.initEvent()

        // Each new list ends the loading dialog and re-subscribes asset info for the pairs now
        // shown. It then calls lcpEnd once the content has been set.
        alertListViewModel.alertListLiveData.observe(this, FunctionDelegateObserver {
            dismissLoading()

            alertAdapter.setList(it)
            assetInfoViewModel.subscribeList(this, alertAdapter.getAssetPairs())

            // The empty layout always shows on an empty list. The pair info view inside it is
            // bound only when both assets are set, and is hidden otherwise.
            if (it.isEmpty()) {
                getBinding()!!.lnlyEmpty.visible()
                if (!baseAsset.isNullOrEmpty() && !quoteAsset.isNullOrEmpty()) {
                    getBinding()!!.infoviewEmpty.visible()
                    getBinding()!!.infoviewEmpty.bindAssetPair(baseAsset ?: "", quoteAsset ?: "")
                } else {
                    getBinding()!!.infoviewEmpty.gone()
                }
            } else {
                getBinding()!!.lnlyEmpty.gone()
            }

            lcpEnd()
        }
        )

        // The pair's first element is a success flag, and the second is the message shown as a
        // toast on failure.
        alertListViewModel.httpStatus.observe(this, FunctionDelegateObserver {
            dismissLoading()
            if (!it.first) {
                showToast(this, it.second)
            }
        }
        )

        alertListViewModel.httpStatusDelete.observe(this, FunctionDelegateObserver {
            dismissLoading()
            if (it.first) {
                ToastUtils.showToast(this, getString(R.string.alert_delete_success))
                // This activity observes the same event to reload, so a delete refreshes its own
                // list.
                EventBus.with<Boolean>("delete_alert").post(value = true)
            } else {
                showToast(this, it.second)
            }
        }
        )


        // Copies the current items and patches each type-1 item whose base plus quote key is in
        // the received map (for example "BTC" and "USDT" give "BTCUSDT"). It then sets the copy
        // back so the adapter redraws. Items whose pair is absent from the map keep their old
        // info.
        assetInfoViewModel.assetInfoListLiveData.observe(this, FunctionDelegateObserver {
            val list = ArrayList<MultiItemEntity>().apply {
                addAll(alertAdapter.data)
            }

            list.forEach { entity ->
                // type 1 is the pinned asset-info header item
                if (entity.itemType == 1) {
                    (entity as? AlertListAdapter.AssetInfoItem)?.assetInfo?.let { model ->
                        it["${model.baseAsset}${model.quoteAsset}"]?.let {
                            (entity as AlertListAdapter.AssetInfoItem).assetInfo = it
                        }
                    }
                }
            }

            alertAdapter.setList(list)
        }
        )

        getBinding()!!.titleBar.setLeftClick { finish() }
        getBinding()!!.titleBar.setRightIconClick {
            RouteNavigator.build("/home/alertlist").navigation(this)
        }
        getBinding()!!.tvCreate.onSingleClick {
            RouteNavigator.build("/home/alert").withString("baseAsset", baseAsset)
                .withString("quoteAsset", quoteAsset).navigation(this)
        }

        // Reloads with the current filter, passing empty strings for absent assets just as
        // loadData does.
        EventBus.with<Boolean>("delete_alert").observeInLifecycle(this) {
            alertListViewModel.getAlertList(baseAsset ?: "", quoteAsset ?: "")
        }
    }

    /**
     * Copies the route extras into baseAsset and quoteAsset, which the other methods read as the
     * filter.
     */
    override fun initData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
    }

    override fun handleMessage2(msg: Message?) {
    }

    override fun onViewReady() {}

    override fun isAsyncInflate(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.status_bar)
    }

    /**
     * Pair mode (both assets non-empty) shows the right icon, the pair title and the create
     * button; otherwise these are hidden and the all-alerts title is used. The RecyclerView is set
     * up before the first request, so the list observer always finds the adapter attached.
     */
    override fun loadData() {
        super.loadData()

        if (!baseAsset.isNullOrEmpty() && !quoteAsset.isNullOrEmpty()) {
            getBinding()!!.titleBar.showRightIcon(true)
            getBinding()!!.titleBar.setTitle(getString(R.string.alert_list_title_pair))
            getBinding()!!.tvCreate.visible()
        } else {
            getBinding()!!.titleBar.showRightIcon(false)
            getBinding()!!.titleBar.setTitle(getString(R.string.alert_list_title_all))
            getBinding()!!.tvCreate.gone()
        }
        initRecyclerView()
        showProgressDialog()
        alertListViewModel.getAlertList(baseAsset ?: "", quoteAsset ?: "")
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    /**
     * Replaces the stored intent before injecting so that the new extras are read. A key missing
     * from the new extras leaves the old field value, because injection falls back to the current
     * value. initRecyclerView is not called again here, since it would add a second item
     * decoration.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        ARouter.getInstance().inject(this)

        if (!baseAsset.isNullOrEmpty() && !quoteAsset.isNullOrEmpty()) {
            getBinding()!!.titleBar.showRightIcon(true)
            getBinding()!!.titleBar.setTitle(getString(R.string.alert_list_title_pair))
            getBinding()!!.tvCreate.visible()
        } else {
            getBinding()!!.titleBar.showRightIcon(false)
            getBinding()!!.titleBar.setTitle(getString(R.string.alert_list_title_all))
            getBinding()!!.tvCreate.gone()
        }
        alertListViewModel.getAlertList(baseAsset ?: "", quoteAsset ?: "")
    }

    /**
     * Sets up a vertical list with no item animator, a pinned-header decoration for view type 1
     * with group spacing, and the adapter's click handlers. Header clicks and row clicks open the
     * alert screen only when both assets are null or empty.
     */
    fun initRecyclerView() {
        getBinding()!!.rvAlerts.improve()
        getBinding()!!.rvAlerts.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        getBinding()!!.rvAlerts.itemAnimator = null
        getBinding()!!.rvAlerts.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(1)
                .disableHeaderClick(false)
                .setGroupSpace(resources.getDimensionPixelOffset(R.dimen.group_space))
                .setHeaderClickListener(object : OnHeaderClickListener {
                    override fun onHeaderClick(view: View?, id: Int, position: Int) {
                        if (baseAsset.isNullOrEmpty() && quoteAsset.isNullOrEmpty()) {
                            navigateToAlert(position)
                        }
                    }

                    override fun onHeaderLongClick(view: View?, id: Int, position: Int) {
                    }
                })
                .create()
        )

        // Receives the adapter position of the tapped row; navigateToAlert checks it against the
        // data range.
        alertAdapter.positionClickListener = {
            if (baseAsset.isNullOrEmpty() && quoteAsset.isNullOrEmpty()) {
                navigateToAlert(it)
            }
        }

        // Asks for confirmation in a non-cancelable dialog with two horizontal buttons.
        // PriceAlertDeleteListener gets the dialog, this activity and the tapped entity, so it can
        // act on the chosen button.
        alertAdapter.detailClickListener = { entity ->
            val dialog = TipDialog(
                this,
                getString(R.string.alert_delete_confirm),
                R.drawable.ic_alert_delete_tip
            )
            dialog.setCancelable(false)
            dialog.hideTipIcon(false)
            dialog.hideCancelBtn(false)
            dialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
            dialog.setBtnTexts(
                getString(R.string.alert_delete_btn_first),
                getString(R.string.alert_delete_btn_second)
            )
            dialog.setDialogBtnClickListener(
                PriceAlertDeleteListener(dialog, this, entity)
            )
            dialog.show()
        }

        getBinding()!!.rvAlerts.adapter = alertAdapter
    }

    /**
     * Ignores positions outside the adapter data, items that are not AssetInfoItem, and items
     * without assetInfo. Otherwise it opens the alert screen with that item's base and quote
     * assets.
     */
    internal fun navigateToAlert(position: Int) {
        if (position in 0 until alertAdapter.data.size) {
            val entity = alertAdapter.data[position]
            (entity as? AlertListAdapter.AssetInfoItem)?.assetInfo?.let { model ->
                RouteNavigator.build("/home/alert").withString("baseAsset", model.baseAsset)
                    .withString("quoteAsset", model.quoteAsset).navigation(this)
            }
        }
    }

    /**
     * AutoLcpMonitor is set up before super.onCreate runs. Its JSON config lists lcpEnd, which the
     * list observer calls through the override above.
     */
    override fun onCreate(bundle: Bundle?) {
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.home.activity.PriceAlertListActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"PriceAlert\"}"
        )
        super.onCreate(bundle)
    }

    /**
     * Lets the monitor supply a replacement view for each inflated name. When it returns null, the
     * normal inflation result is used.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val customView = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        return customView ?: super.onCreateView(name, context, attrs)
    }

}
