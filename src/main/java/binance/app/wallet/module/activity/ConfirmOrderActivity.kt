/*
 * Shows a confirmation panel that slides up from the bottom and fills a ConfirmOrderViewModel with
 * order values taken from the intent extras. Each way out (the cancel row, the close icon, Back
 * and navigateToHistory) only starts the exit animation. The animation's end listener hides the
 * panel and calls finish, and the overridden finish then applies a push-down transition. The
 * screen is kept on while the activity is shown.
 */
package binance.app.wallet.module.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityConfirmOrderBinding
import binance.app.wallet.module.modle.ConfirmOrderViewModel
import binance.app.wallet.module.modle.ConfirmOrderViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder
import app.route.RouteNavigator

@Route(path = "/wallet/transfer/confirm/order")
class ConfirmOrderActivity : BaseAppActivity<ActivityConfirmOrderBinding>() {

    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null

    /**
     * These defaults stay when no extras arrive; targetAsset also chooses the history type in
     * navigateToHistory.
     */
    private var targetAsset: String = "BNB"
    private var exchangeValue: String = ""
    private var amountValue: String = ""
    private var exchangeFee: String = ""
    private var assetsList = arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_confirm_order

    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        enterAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom)
        exitAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom)

        intent.extras?.also {
            // The default is used when the key is missing or maps to null.
            targetAsset = it.getString("targetAsset", "BNB")
            exchangeValue = it.getString("exchangeValue", "")
            amountValue = it.getString("amountValue", "")
            exchangeFee = it.getString("exchangeFee", "")
            // Reads the "assetss" key twice; if it is absent, assetsList stays empty.
            if (it.getStringArrayList("assetss") != null){
                assetsList = it.getStringArrayList("assetss") as ArrayList<String>
            }
        }
    }

    fun isTranslucent(): Boolean = false

    override fun initView() {
        super.initView()

        // Closing happens only through this listener, so the activity finishes once the exit
        // animation ends, not when the user taps.
        exitAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Hides the panel before the activity finishes, once the slide-out is done.
                getBinding()?.llLists?.visibility = View.GONE
                finish()
            }

            override fun onAnimationStart(animation: Animation) {
            }

        })

        // Plays the slide-in as soon as the views are set up.
        getBinding()?.llLists?.startAnimation(enterAnimation)

        getBinding()?.llCancel?.setOnClickListener {
            getBinding()?.llLists?.startAnimation(exitAnimation)
        }

        getBinding()?.ivClose?.setOnClickListener {
            getBinding()?.llLists?.startAnimation(exitAnimation)
        }
    }

    override fun handleMessage2(msg: Message?) {
    }

    fun getToolbarView(): View? = null

    fun isFullScreen(): Boolean = false

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as ConfirmOrderViewModel
        // Passes the five values stored by initData, so initData must have run first.
        getBinding()?.viewModel?.getData(targetAsset, exchangeValue, amountValue, exchangeFee, assetsList)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val model = ConfirmOrderViewModel(this, getBinding()!!)
        val factory = ConfirmOrderViewModelFactory(model)
        viewModels.add(ViewModelHolder(model, factory))
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the push-down animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out)
    }

    override fun onViewReady() {}

    fun navigateToHistory() {
        setResult(Activity.RESULT_OK, Intent())
        // Starts the exit animation, whose listener finishes this activity; the route below opens
        // right away, without waiting for it.
        getBinding()?.llLists?.startAnimation(exitAnimation)

        RouteNavigator
            .build("/wallet/transfer/small/history")
            .withInt("type", if (targetAsset != "BNB") 1 else 0)
            .navigation(this)
    }

    override fun onBackPressed() {
        // Does not call super, so Back never closes the screen directly; each press restarts the
        // exit animation, and the activity finishes when it ends.
        getBinding()?.llLists?.startAnimation(exitAnimation)
    }
}
