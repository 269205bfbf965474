/*
 * Shows the address list for one asset and network as a panel that animates in and out. initData
 * reads both values from the intent and loads the animations, loadData plays the enter animation,
 * and bindViewModels asks the view model to load addresses with those values. Every way out
 * (cancel button, back press, finishWithResult) plays the exit animation, whose end listener hides
 * the panel and finishes. removeAddress posts a removal whose success callback reloads the list.
 */
package binance.app.wallet.module.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityAddressDialogBinding
import binance.app.wallet.module.modle.AddressListViewModel
import binance.app.wallet.module.modle.AddressListViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.library.utils.DisplayUtils
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.AppRuntime
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import org.json.JSONArray
import ui.image.ViewModelHolder
import java.util.HashMap

/**
 * 地址簿列表
 */
@Route(path = "/wallet/addresslist")
class AddressListActivity : BaseAppActivity<ActivityAddressDialogBinding>(){

    /**
     * Loaded in initData and null until then, which onBackPressed checks before animating.
     */
    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null

    /**
     * Set from the launching intent and reused both for the first load and for the reload after a
     * removal.
     */
    var asset: String? = null
    var network: String? = null
    override fun handleMessage2(msg: Message?) {
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        enterAnimation = AnimationUtils.loadAnimation(this, R.anim.panelEnter)
        exitAnimation = AnimationUtils.loadAnimation(this, R.anim.panelExit)
        val bundle = intent.extras
        bundle?.let {
            // Each extra is copied only when present, so a missing key leaves the field null.
            if(null != bundle.getString("asset")){
                asset = bundle.getString("asset")
            }
            if(null != bundle.getString("network")){
                network = bundle.getString("network")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_address_dialog

    override fun shouldClearBackground(): Boolean = false

    override fun loadData() {
        super.loadData()
        // This listener is what finishes the activity, so closing always waits for the exit
        // animation to end; finish then applies the closeEnter/closeExit transition.
        exitAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                getBinding()?.llLists?.visibility = View.GONE
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        getBinding()?.tvCancelBtn?.setOnClickListener {
            getBinding()?.llLists?.startAnimation(exitAnimation)
        }
        getBinding()?.llLists?.startAnimation(enterAnimation)
    }

    override fun onViewReady() {}

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Assumes the first entry is the AddressListViewModel added in createModelGroup, and uses
        // the asset and network read in initData.
        getBinding()?.viewModel = viewModels[0] as AddressListViewModel
        getBinding()?.viewModel?.getData(asset,network)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Requires the binding to exist already; getBinding()!! throws otherwise.
        val viewModel = AddressListViewModel(this, getBinding()!!)
        val factory = AddressListViewModelFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    override fun createStatusBarView(): View? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.closeEnter, R.anim.closeExit)
    }

    /**
     * Sends the id as a one-element JSON array, so id 7 gives params with ids set to [7];
     * RemoveAddressCallback handles the result.
     */
    fun removeAddress(id: Int) {
        val params = HashMap<String, Any>()
        val ids = JSONArray()
        ids.put(id)
        params["ids"] = ids
        HttpClient.getInstance().addPostJSONObjectCallback(
            RemoveAddressCallback(params, this)
        )
    }

    override fun onBackPressed() {
        val lists = getBinding()?.llLists
        // Falls back to the default back handling if the panel or exit animation is missing;
        // otherwise the exit animation's end listener does the finish.
        if (lists == null || exitAnimation == null) {
            super.onBackPressed()
            return
        }
        lists.startAnimation(exitAnimation)
    }

    /**
     * address is always put, even when null, while a null or empty tag or network is left out of
     * the result.
     */
    fun finishWithResult(
        address: String?, addressTag: String?, network: String?
    ) {
        val aIntent = Intent()
        aIntent.putExtra("address", address)
        if (addressTag != null && !addressTag.isEmpty()) {
            aIntent.putExtra("addressTag", addressTag)
        }
        if (network != null && !network.isEmpty()) {
            aIntent.putExtra("network", network)
        }
        // The result is set before the animation starts, so it is already in place when the end
        // listener calls finish.
        setResult(RESULT_OK, aIntent)
        getBinding()?.llLists?.startAnimation(exitAnimation)
    }


    /**
     * Error paths only show a toast; success shows a toast and reloads the list with the
     * activity's current asset and network.
     */
    private class RemoveAddressCallback(
        params: Map<String, Any>, private val activity: AddressListActivity
    ) : AppPostJSONObjectCallback("v1/withdraws/addresses/remove", params) {

        override fun onError(errorCode: Int, resStr: Int) {
            DisplayUtils.getInstance()
                .showErrorToast(AppRuntime.appContext, errorCode, resStr)
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            DisplayUtils.getInstance().showServerErrorToast(AppRuntime.appContext, errorCode, errorMsg)
        }

        override fun onRequest(`object`: Any?, type: BaseHttpCallback.DataType) {
            DisplayUtils.getInstance()
                .showToast(AppRuntime.appContext, activity.resources.getString(R.string.address_removed))
            activity.getBinding()?.viewModel?.getData(activity.asset,activity.network)
        }
    }
}
