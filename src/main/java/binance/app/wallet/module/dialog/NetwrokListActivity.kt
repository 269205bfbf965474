/*
 * Shows a bottom-sheet style list of networks and returns the chosen one to the caller as a
 * result. initData reads checkNetwork, inputType and networkList from the intent extras.
 * bindViewModels then hands those values to the NetworkListPresenter that createModelGroup built,
 * so the extras must be read before binding. Every close path (the close button, back, and
 * finishWithNetwork) plays closeAnimation, and the activity only finishes in that animation's end
 * callback.
 */
package binance.app.wallet.module.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import binance.app.constants.data.Networks
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityNetworkListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder
import network.list.NetworkListPresenter
import network.list.NetworkListViewModelFactory

@Route(path = "/wallet/check/network")
class NetwrokListActivity : BaseAppActivity<ActivityNetworkListBinding>() {
    private var openAnimation: Animation? = null
    private var closeAnimation: Animation? = null
    private var networkList: MutableList<Networks>? = null
    private var checkNetwork: String? = null
    /**
     * The "" default is overwritten in initData and becomes null when the extras are missing.
     */
    private var inputType: String? = ""

    override fun handleMessage2(msg: Message?) {}
    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        openAnimation = AnimationUtils.loadAnimation(this, R.anim.app_slide_content_up_in)
        closeAnimation = AnimationUtils.loadAnimation(this, R.anim.app_slide_content_down_out)

        val extras = intent.extras
        checkNetwork = extras?.getString("checkNetwork")
        inputType = extras?.getString("inputType")
        // networkList stays null if the extra is absent, and the presenter then receives null.
        if (extras?.getSerializable("networkList") != null) {
            networkList = extras.getSerializable("networkList") as MutableList<Networks>
        }

    }

    override fun shouldClearBackground(): Boolean = false

    override fun loadData() {
        super.loadData()
        // Hiding llLists and calling finish on animation end makes the slide-out complete before
        // the activity closes.
        closeAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                getBinding()?.llLists?.visibility = View.GONE
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        getBinding()?.ivClose?.setOnClickListener {
            getBinding()?.llLists?.startAnimation(closeAnimation)
        }
        // Plays the slide-up entry animation once the data has loaded.
        getBinding()?.llLists?.startAnimation(openAnimation)
    }

    override fun getLayoutId(): Int = R.layout.activity_network_list

    fun isSwipeBackEnabled(): Boolean = false

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the presenter that createModelGroup added, so both methods must keep the same
        // order.
        getBinding()?.viewModel = viewModels[0] as NetworkListPresenter
        getBinding()?.viewModel?.setupList(networkList, checkNetwork, inputType)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Requires the binding to exist already, otherwise the !! throws.
        val vm = NetworkListPresenter(this, getBinding()!!)
        val n = NetworkListViewModelFactory(vm)
        viewModels.add(ViewModelHolder(vm, n))
    }

    fun getToolbarView(): View? = null

    override fun onViewReady() {}

    override fun finish() {
        super.finish()
        // Applies the exit transition after finishing, and this also runs when finish is called
        // from the close animation.
        overridePendingTransition(R.anim.app_stay, R.anim.app_slide_content_exit)
    }

    fun finishWithNetwork(networkObj: Networks?) {
        val intent = Intent()
        // The result is set before the animation starts, and the caller receives it once finish
        // runs at the animation's end.
        intent.putExtra("networkObj", networkObj)
        setResult(RESULT_OK, intent)
        getBinding()?.llLists?.startAnimation(closeAnimation)
    }

    override fun onBackPressed() {
        // super is not called, so back presses close the sheet through the animation rather than
        // immediately.
        getBinding()?.llLists?.startAnimation(closeAnimation)
    }
}
