/*
 * Drives the KYC loading screen: the constructor wires both the title-bar back button and the
 * finish text to close the activity, and registers a local broadcast receiver. When a
 * "com.binance.kyc" or "com.binance.amani" broadcast arrives, the receiver closes the activity
 * with finishWithTransition(false), and onDestroy unregisters that same receiver.
 */
package binance.app.kyc.module.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import binance.app.kyc.module.databinding.ActivityKycUserLoadingBinding
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity

//开始验证
class KycUserLoadingViewModel(view: BaseFragmentActivity, val mBinding: ActivityKycUserLoadingBinding):
        BaseAppViewModel() {

    private val view: BaseFragmentActivity = view
    //收到认证结果广播后关闭页面
    private lateinit var receiver: BroadcastReceiver

    init {
        // Runs during construction, so the lateinit receiver is always assigned before onDestroy
        // reads it without a check.
        initBroadCast()
        mBinding.titleBar.setLeftOnClickListener{
            if(checkClick()) view.finish()
        }

        mBinding.tvFinish.setOnClickListener {
            if(checkClick()) view.finish()
        }
    }


    private fun initBroadCast() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent has no action to match, so the page stays open.
                if (intent == null) return
                when (intent.action) {
                    "com.binance.kyc" -> view.finishWithTransition(false)
                    "com.binance.amani"-> view.finishWithTransition(false)
                }
            }
        }
        var filter = IntentFilter("com.binance.kyc")
        filter.addAction("com.binance.amani")
        // Uses the process-wide LocalBroadcastManager from the application context, so only
        // in-process local broadcasts reach this receiver, and onDestroy unregisters from that
        // same instance.
        LocalBroadcastManager.getInstance(view.applicationContext)
                .registerReceiver(receiver, filter)
    }
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(view.applicationContext).unregisterReceiver(receiver)
    }

}
