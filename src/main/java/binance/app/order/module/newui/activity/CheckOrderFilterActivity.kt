/*
 * Shows a filter panel that slides in and closes by sliding out. initData reads the current filter
 * (date, base asset, quote asset, side) from the launch extras, and bindViewModels passes those
 * values to CheckOrderFilterViewModel.getData. The cancel row, the close icon, back and
 * returnFilterResult each start the exit animation, and its end listener hides the panel and calls
 * finish. A pick that returns with request code 99 updates the chosen pair in the view model and
 * in the asset label. getData gets whatever the fields hold when bindViewModels runs, so the
 * defaults 7, "", "" and -1 apply if initData has not run yet.
 */
package binance.app.order.module.newui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import binance.app.order.module.R
import binance.app.order.module.databinding.ActivityCheckOrderFilterBinding
import binance.app.order.module.newui.model.CheckOrderFilterViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ui.image.ViewModelHolder

/**
 * 选择筛选条件
 */
@Route(path = "/order/check/filter")
class CheckOrderFilterActivity :
    BaseAppActivity<ActivityCheckOrderFilterBinding>() {

    override fun getLayoutId() = R.layout.activity_check_order_filter

    private val mBinding: ActivityCheckOrderFilterBinding? get() = getBinding()

    override fun createStatusBarView(): View? = null

    override fun getContentLayout() = false

    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null


    /**
     * These defaults match the fallbacks used in initData and by the list screen, which sends -1
     * for side and 7 for date when its fragment has none.
     */
    private var checkDate: Int = 7
    private var checkBaseAsset = ""
    private var checkQuoteAsset = ""
    private var checkSide: Int = -1


    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        enterAnimation =
            AnimationUtils.loadAnimation(this, R.anim.panelIn)
        exitAnimation =
            AnimationUtils.loadAnimation(this, R.anim.panelOut)
        // The !! throws if the screen is opened with no extras; the list screen's launch sets all
        // four keys.
        val extras = intent.extras!!
        checkDate = extras.getInt("checkDate", 7)
        checkBaseAsset = extras.getString("checkBaseAsset", "")
        checkQuoteAsset = extras.getString("checkQuoteAsset", "")
        checkSide = extras.getInt("checkSide", -1)
    }

    override fun loadData() {
        super.loadData()
        // The listener is attached here, so every exit animation started after loadData ends by
        // finishing the activity.
        exitAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // The panel is hidden first so it is not drawn again between the end of the
                // animation and the close.
                mBinding?.llLists?.visibility = View.GONE
                finish()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mBinding?.llLists?.startAnimation(enterAnimation)
        mBinding?.llCancel?.setOnClickListener { v ->
            mBinding?.llLists?.startAnimation(exitAnimation)
            // Reports the click to the Sensors Data autotrack analytics after the animation
            // starts.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        mBinding?.ivClose?.setOnClickListener { v ->
            mBinding?.llLists?.startAnimation(exitAnimation)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun handleMessage2(msg: Message?) {
    }

    override fun onViewReady() {}

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {

        // The cast relies on createModelGroup having added exactly this view model as the first
        // holder.
        mBinding?.viewModel = viewModels[0] as CheckOrderFilterViewModel
        mBinding?.viewModel?.getData(checkDate, checkBaseAsset, checkQuoteAsset, checkSide)
    }

    override fun shouldClearBackground() = false

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // The !! requires the binding to exist before the model group is created.
        val mViewModel = CheckOrderFilterViewModel(this, mBinding!!)
        val mFactory = BaseAppViewModel.createFactory(mViewModel)
        viewModels.add(ViewModelHolder(mViewModel, mFactory))
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish on every finish, including the one from the exit animation,
        // and replaces the default close transition with closeEnter/closeExit.
        overridePendingTransition(
            R.anim.closeEnter,
            R.anim.closeExit
        )
    }

    /**
     * The result is set before the exit animation starts, so the finish at its end delivers
     * RESULT_OK. The keys cDate, baseAsset, quoteAsset and cSide must match the ones the list
     * screen reads with request code 100.
     */
    fun returnFilterResult(cDate: Int, baseAsset: String, quoteAsset: String, cSide: Int) {
        val intent = Intent()
        intent.putExtra("cDate", cDate)
        intent.putExtra("baseAsset", baseAsset)
        intent.putExtra("quoteAsset", quoteAsset)
        intent.putExtra("cSide", cSide)
        setResult(RESULT_OK, intent)
        mBinding?.llLists?.startAnimation(exitAnimation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both assets are cleared if either side is missing or empty. For example, base "BTC" with
        // quote "" stores "" and "" and shows the all_space text, while "BTC" with "USDT" shows
        // "BTC/USDT".
        if (requestCode == 99 && resultCode == RESULT_OK) {
            // The !! throws if RESULT_OK comes back without an intent.
            val base = data!!.getStringExtra("baseAsset")
            val quote = data.getStringExtra("quoteAsset")
            if (base == null || base.isEmpty() || quote == null || quote.isEmpty()) {
                mBinding?.viewModel?.chooseBaseAsset = ""
                mBinding?.viewModel?.chooseQuoteAsset = ""
                mBinding?.tvAsset?.text = getString(R.string.all_space)
            } else {
                mBinding?.viewModel?.chooseBaseAsset = base
                mBinding?.viewModel?.chooseQuoteAsset = quote
                mBinding?.tvAsset?.text = "$base/$quote"
            }
        }
    }

    /**
     * 处理返回事件动画
     */
    override fun onBackPressed() {
        // The screen closes when the exit animation ends; without the panel or animation it
        // closes right away.
        val lists = mBinding?.llLists
        if (lists == null || exitAnimation == null) {
            super.onBackPressed()
            return
        }
        lists.startAnimation(exitAnimation)
    }
}
