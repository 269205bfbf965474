/*
 * Hosts two small-transfer history lists in one container and switches between them with two tab
 * labels: tab 0 shows the fragment tagged "BNB" (list type 0) and tab 1 shows the one tagged "TRY"
 * (list type 1). tabIndex is the shared state. It can arrive as the "type" route extra, and
 * initView either adds the matching fragment or works the index out again from fragments the
 * FragmentManager restored. Each tab click hides the other fragment and then shows or adds its
 * own. updateTabStyles has to follow every tabIndex change so the labels match the visible list.
 */
package binance.app.wallet.module.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityTransferSmallHistoryBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColor
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/wallet/transfer/small/history")
class TransferSmallHistoryActivity : BaseMidActivity<ActivityTransferSmallHistoryBinding>() {

    /**
     * 切换到币种
     */
    @Autowired(name = "type")
    @JvmField
    var tabIndex: Int = 0

    /**
     * Reuses a fragment the FragmentManager already holds under the "BNB" tag before creating a
     * new one, so recreation does not add a second copy; being lazy, the lookup runs only on first
     * access.
     */
    val bnbFragment by lazy {
        (supportFragmentManager.findFragmentByTag("BNB") as? TransferSmallHistoryListCommonFragment)
            ?: TransferSmallHistoryListCommonFragment.createInstance(type = 0)
    }
    val tryFragment by lazy {
        (supportFragmentManager.findFragmentByTag("TRY") as? TransferSmallHistoryListCommonFragment)
            ?: TransferSmallHistoryListCommonFragment.createInstance(type = 1)
    }


    override fun initEvent() {
        binding.toolbarNavIcon.setOnClickListener {
            finish()
        }
        binding.tvBnb.click {
            // A click on the tab that is already selected does nothing, so no transaction is
            // started.
            if (tabIndex == 0) {
                return@click
            }
            tabIndex = 0
            updateTabStyles()
            val ft = supportFragmentManager.beginTransaction()
            // Hides TRY only if it was ever added; because the let block runs only when the tag is
            // found, tryFragment then resolves to that existing fragment.
            supportFragmentManager.findFragmentByTag("TRY")?.let {
                ft.hide(tryFragment)
            }
            // The first visit adds the fragment under its tag; later visits find the tag and only
            // show it, so its list state is kept.
            supportFragmentManager.findFragmentByTag("BNB")?.let {
                ft.show(bnbFragment)
            } ?: run {
                ft.add(R.id.d, bnbFragment, "BNB")
            }
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // accepting that the change may not survive a restore.
            ft.commitAllowingStateLoss()
        }

        binding.tvTry.click {
            if (tabIndex == 1) {
                return@click
            }
            tabIndex = 1
            updateTabStyles()
            val ft = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag("BNB")?.let {
                ft.hide(bnbFragment)
            }
            supportFragmentManager.findFragmentByTag("TRY")?.let {
                ft.show(tryFragment)
            } ?: run {
                ft.add(R.id.d, tryFragment, "TRY")
            }
            ft.commitAllowingStateLoss()
        }
    }

    override fun initView() {
        val restoredBnb = supportFragmentManager.findFragmentByTag("BNB")
        val restoredTry = supportFragmentManager.findFragmentByTag("TRY")
        // Restored fragments mean the FragmentManager was recreated, so nothing new is added; for
        // example, BNB restored but hidden, or only TRY restored, both give tabIndex 1.
        if (restoredBnb != null || restoredTry != null) {
            // After recreation the restored fragments are kept and the visible one picks the tab.
            tabIndex = if (restoredBnb != null && !restoredBnb.isHidden) 0 else 1
        } else if (tabIndex == 0) {
            // On a first launch only the fragment for the incoming tab is added; the other one
            // waits until its label is clicked.
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.d, bnbFragment, "BNB")
            ft.commitAllowingStateLoss()
        } else {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.d, tryFragment, "TRY")
            ft.commitAllowingStateLoss()
        }
        updateTabStyles()
    }

    /**
     * 更新tab选项卡样式
     */
    private fun updateTabStyles() {
        // The selected label gets drawable k and the selected colour, and the other loses its
        // background and takes the unselected colour.
        if (tabIndex == 0) {
            binding.tvTry.background = null
            binding.tvTry.setTextColor(getColorRes(R.color.textUnselected))
            binding.tvBnb.background = ContextCompat.getDrawable(this, R.drawable.k)
            binding.tvBnb.setTextColor(getColorRes(R.color.textSelected))
        } else {
            binding.tvBnb.background = null
            binding.tvBnb.setTextColor(getColorRes(R.color.textUnselected))
            binding.tvTry.background = ContextCompat.getDrawable(this, R.drawable.k)
            binding.tvTry.setTextColor(getColorRes(R.color.textSelected))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is tinted to the page background after the base onCreate has run.
        setStatusBarColor(getColorRes(R.color.pageBackground))
    }
}
