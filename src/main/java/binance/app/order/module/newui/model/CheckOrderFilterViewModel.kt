/*
 * Holds the choices on an order filter screen (date range, buy/sell side, trading pair) and keeps
 * each filter button's text color and background in step with them. getData seeds the state and
 * the highlights from values passed in. checkDate and checkSide each move the highlight within
 * their own button group. resetData restores the defaults, and submit hands the four chosen values
 * back to the hosting activity. Reset, submit and the asset row act only when checkClick returns
 * true.
 */
package binance.app.order.module.newui.model

import app.route.RouteNavigator
import binance.app.order.module.R
import binance.app.order.module.databinding.ActivityCheckOrderFilterBinding
import binance.app.order.module.newui.activity.CheckOrderFilterActivity
import binance.app.order.module.R.color as CoinData
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import ui.LoadingDialog

// 过滤器选中状态
class CheckOrderFilterViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityCheckOrderFilterBinding) : BaseAppViewModel() {


    var dilalog: LoadingDialog = LoadingDialog(view)
    /**
     * The cast runs at construction, so passing any activity that is not a
     * CheckOrderFilterActivity throws a ClassCastException before the view model can be used.
     */
    var confirmOrderActivity: CheckOrderFilterActivity = view as CheckOrderFilterActivity
    /**
     * The starting values 7 and -1 match the defaults that resetData restores.
     */
    var chooseDate = 7// 选择的日期 (1 / 7 / 30 / 90 天)
    var chooseSide = -1 //选择的side (0 买, 1 卖, -1 全部)
    var chooseBaseAsset = ""//选择的基础币
    var chooseQuoteAsset = ""//选择的报价币
    /**
     * Does nothing when day equals the current choice, so on a fresh instance checkDate(7)
     * repaints no button. A day outside 1, 7, 30 and 90 is still stored but matches no branch, so
     * the old highlight stays on screen.
     */
    fun checkDate(day: Int) {
        if (chooseDate != day) {
            chooseDate = day
            // Each branch paints exactly one of the four day buttons as selected and the other
            // three as normal.
            when (chooseDate) {
                7 -> {
                    mBinding.tvDay7.setTextColor(view.resources.getColor(CoinData.selectedText))
                    mBinding.tvDay7.background =
                        view.resources.getDrawable(R.drawable.bg_filter_selected)
                    mBinding.tvDay1.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay1.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvDay30.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay30.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvDay90.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay90.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                }
                30 -> {
                    mBinding.tvDay30.setTextColor(view.resources.getColor(CoinData.selectedText))
                    mBinding.tvDay30.background =
                        view.resources.getDrawable(R.drawable.bg_filter_selected)
                    mBinding.tvDay7.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay7.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvDay1.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay1.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvDay90.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay90.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                }
                1 -> {
                    mBinding.tvDay1.setTextColor(view.resources.getColor(CoinData.selectedText))
                    mBinding.tvDay1.background =
                        view.resources.getDrawable(R.drawable.bg_filter_selected)
                    mBinding.tvDay7.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay7.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvDay30.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay30.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvDay90.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay90.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                }
                90 -> {
                    mBinding.tvDay90.setTextColor(view.resources.getColor(CoinData.selectedText))
                    mBinding.tvDay90.background =
                        view.resources.getDrawable(R.drawable.bg_filter_selected)
                    mBinding.tvDay7.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay7.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvDay30.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay30.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvDay1.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvDay1.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                }
            }
        }
    }

    /**
     * Skips repainting when sideType equals the current side; chooseSide starts at -1, so a fresh
     * instance given -1 leaves the buttons untouched.
     */
    fun checkSide(sideType: Int) {
        if (chooseSide != sideType) {
            chooseSide = sideType
            // Only 0 and 1 are matched exactly, so any other value selects the All button.
            when (sideType) {
                0 -> {
                    mBinding.tvSideBuy.setTextColor(view.resources.getColor(CoinData.selectedText))
                    mBinding.tvSideBuy.background =
                        view.resources.getDrawable(R.drawable.bg_filter_selected)
                    mBinding.tvSideAll.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvSideAll.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvSideSell.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvSideSell.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                }
                1 -> {
                    mBinding.tvSideSell.setTextColor(view.resources.getColor(CoinData.selectedText))
                    mBinding.tvSideSell.background =
                        view.resources.getDrawable(R.drawable.bg_filter_selected)
                    mBinding.tvSideBuy.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvSideBuy.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvSideAll.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvSideAll.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                }
                else -> {
                    mBinding.tvSideAll.setTextColor(view.resources.getColor(CoinData.selectedText))
                    mBinding.tvSideAll.background =
                        view.resources.getDrawable(R.drawable.bg_filter_selected)
                    mBinding.tvSideBuy.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvSideBuy.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                    mBinding.tvSideSell.setTextColor(view.resources.getColor(CoinData.normalText))
                    mBinding.tvSideSell.background =
                        view.resources.getDrawable(R.drawable.bg_filter_normal)
                }
            }
        }
    }


    /**
     * The order matters: checkDate and checkSide compare against the old state, so they must run
     * before the fields are assigned. If the fields were assigned first, both calls would see
     * equal values and skip repainting. For example, with the state at 7, getData(30, ...)
     * repaints the 30 button, and the later assignments only restate the values those calls
     * already stored.
     */
    fun getData(checkDate: Int, checkBaseAsset: String, checkQuoteAsset: String, checkSide: Int) {
        checkDate(checkDate)
        checkSide(checkSide)
        // Only the base asset is tested: an empty base shows the default label whatever the quote
        // holds. Base "ETH" with an empty quote shows "ETH/".
        if (checkBaseAsset.isEmpty()) {
            mBinding.tvAsset.text = view.getString(R.string.filter_asset_default)
        } else mBinding.tvAsset.text = "${checkBaseAsset}/${checkQuoteAsset}"
        chooseBaseAsset = checkBaseAsset
        chooseQuoteAsset = checkQuoteAsset
        chooseDate = checkDate
        chooseSide = checkSide
    }

    /**
     * Tapping the asset row opens the pair search screen for a result, and request code 99
     * identifies that reply in the activity's result handling.
     */
    init {
        mBinding.xllSearchAsset.setOnClickListener {
            if (checkClick()) {
                // 99: 搜索交易对的 requestCode
                RouteNavigator.build("/home/searchTradingPair")
                    .navigation(view, 99)
            }
        }
    }

    /**
     * Sets the fields directly instead of calling checkDate and checkSide, so every side and day
     * button is repainted even when the state is already at its defaults.
     */
    fun resetData() {
        if (checkClick()) {
            chooseSide = -1
            chooseDate = 7
            chooseBaseAsset = ""
            chooseQuoteAsset = ""
            // The label here is the literal text "All", not the string resource that getData shows
            // for an empty asset.
            mBinding.tvAsset.text = "All"
            // Side group: All is selected, and Buy and Sell are normal, matching chooseSide = -1.
            mBinding.tvSideBuy.setTextColor(view.resources.getColor(CoinData.normalText))
            mBinding.tvSideAll.setTextColor(view.resources.getColor(CoinData.selectedText))
            mBinding.tvSideSell.setTextColor(view.resources.getColor(CoinData.normalText))
            mBinding.tvSideBuy.background = view.resources.getDrawable(R.drawable.bg_filter_normal)
            mBinding.tvSideAll.background = view.resources.getDrawable(R.drawable.bg_filter_selected)
            mBinding.tvSideSell.background = view.resources.getDrawable(R.drawable.bg_filter_normal)

            // Day group: 7 is selected and 1, 30 and 90 are normal, matching chooseDate = 7.
            mBinding.tvDay7.setTextColor(view.resources.getColor(CoinData.selectedText))
            mBinding.tvDay7.background = view.resources.getDrawable(R.drawable.bg_filter_selected)
            mBinding.tvDay1.setTextColor(view.resources.getColor(CoinData.normalText))
            mBinding.tvDay1.background = view.resources.getDrawable(R.drawable.bg_filter_normal)
            mBinding.tvDay30.setTextColor(view.resources.getColor(CoinData.normalText))
            mBinding.tvDay30.background = view.resources.getDrawable(R.drawable.bg_filter_normal)
            mBinding.tvDay90.setTextColor(view.resources.getColor(CoinData.normalText))
            mBinding.tvDay90.background = view.resources.getDrawable(R.drawable.bg_filter_normal)
        }
    }

    //提交请求
    fun submit() {
        // Sends the state exactly as last set by getData, checkDate, checkSide or resetData. The
        // pair stays empty strings unless getData was called with a chosen pair.
        if (checkClick()) {
            confirmOrderActivity.returnFilterResult(chooseDate,
                chooseBaseAsset,
                chooseQuoteAsset,
                chooseSide)
        }
    }
}
