/*
 * Hosts a single OrderListNewFragment and forwards back presses, sliding-finish checks and
 * activity results to it. The fragment is created in initData and attached in initView. initData
 * must therefore run before initView, or the non-null assertion throws.
 */
package binance.app.order.module.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View

import binance.app.order.module.R
import binance.app.order.module.newui.fragment.OrderListNewFragment

import com.binance.common.library.base.BaseCommonActivity

class OrderListActivity : BaseCommonActivity() {

    private var fragment: OrderListNewFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    override fun loadData() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        fragment = OrderListNewFragment()
    }

    override fun initView() {
        // commitAllowingStateLoss lets the swap go through even after state is saved, but the
        // transaction may not survive a state restore.
        supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment!!).commitAllowingStateLoss()
    }

    override fun handleMessage2(msg: Message?) {
    }

    override fun initEvent() {
    }

    override fun handleClick(v: View?) {
    }

    override fun createStatusBarView(): View? {
        return null
    }

    override fun onViewReady() {
    }

    /**
     * While a fragment exists, the back press is handed to it entirely, and the activity does not
     * finish on its own.
     */
    override fun onBackPressed() {
        if (fragment != null) {
            fragment!!.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    /**
     * Returns the fragment's answer, or false when there is none.
     */
    fun onSlidingFinish(): Boolean {
        if (fragment != null) {
            return fragment!!.onSlidingFinish()
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled. Missing extras fall back to cDate 7 and
        // cSide -1, and an OK result without an Intent throws on data!!.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val cDate: Int = data!!.getIntExtra("cDate", 7)
            val baseAsset: String? = data.getStringExtra("baseAsset")
            val quoteAsset: String? = data.getStringExtra("quoteAsset")
            val cSide: Int = data.getIntExtra("cSide", -1)
            if (fragment != null) {
                fragment!!.onResult(cDate, baseAsset, quoteAsset, cSide)
            }
        }
    }
}
