/*
 * Shows the support page, whose rows open FAQ, announcement, guideline and support-center pages in
 * WebActivity and whose contact row opens chat through HybridApiService. The contact path checks
 * the BLUETOOTH_CONNECT permission first: if it is granted, chat opens at once; if not, both
 * Bluetooth permissions are requested with request code 1, and onRequestPermissionsResult opens
 * the same chat when the dialog returns. An intent extra "type" equal to "open_chat" instead sends
 * the user straight to a web chat when the page is created.
 */
package binance.app.main.module.user.activity

import com.cloud.lib.common.http.CloudHttp
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Message
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import binance.app.main.module.R
import binance.app.main.module.databinding.ActivitySupportBinding
import clicks.onDelayClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.hybrid.api.HybridApiService
import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.x.library.httputils.HttpClient
import com.x.library.web.WebActivity
import ui.image.ViewModelHolder

@Route(path = "/app/support")
class SupportActivity : BaseAppActivity<ActivitySupportBinding>() {
    /**
     * Set from the intent's "type" extra in initData; null or empty means no automatic redirect.
     */
    private var type: String? = null
    /**
     * Requested together in one dialog, while checkPermissions decides whether to ask by testing
     * only BLUETOOTH_CONNECT.
     */
    private val bluetoothPermissions = listOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT
    ).toTypedArray()

    override fun getLayoutId() = R.layout.activity_support

    override fun initData(arg0: Bundle?) {
        type = intent.extras?.getString("type")
        // A missing extra leaves type null, so the ?. call and the == true test skip the redirect;
        // any value other than "open_chat" also leaves the page as it is.
        if (type?.isNotEmpty() == true) {
            if (type.equals("open_chat")) {
                // The address is the HttpClient.ip host joined directly to the support_chat_path
                // string resource, with no separator added here.
                val url = (HttpClient.ip + getString(R.string.support_chat_path))
                WebActivity.startWebActivity(this, url, getString(R.string.support_center_title))
            }
        }
        // Runs on every path through initData, whether or not the redirect fired.
        setStatusBarColorWithPageBg()
    }

    override fun handleMessage2(msg: Message?) {
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {}
    override fun onViewReady() {}
    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {}
    /**
     * If BLUETOOTH_CONNECT is already granted, chat opens here; otherwise the permission dialog is
     * shown and onRequestPermissionsResult opens chat afterwards. If hybridApiService() returns
     * null, nothing opens on either path.
     */
    private fun checkPermissions() {
        // 检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val service: HybridApiService? = this.hybridApiService()
            if (service != null) {
                // This chat address is built from CloudHttp's cloudDomain with "chat" appended,
                // not from the HttpClient.ip host used by the open_chat extra.
                service.open(
                    this,
                    CloudHttp.instance.cloudDomain + "chat", false, "",
                    service.bardActivity_PROGRESS, true
                )
            }
        } else {

            requestBluetoothPermissions()
        }

    }

    private fun requestBluetoothPermissions() {
        // Request code 1 must match the branch in onRequestPermissionsResult that opens chat, or
        // the contact row would do nothing after the dialog.
        ActivityCompat.requestPermissions(
            this, bluetoothPermissions,
            1
        )
    }

    override fun initEvent() {
        super.initEvent()
        createStatusBarView().setBackgroundResource(R.color.status_bar_background)
        // Back through the title bar closes the page whether or not there is a network connection.
        getBinding()!!.titleBar.setLeftClick {
            // canFinish returns true, so this check never blocks closing the page.
            if (canFinish()) {
                finish()
            }
        }

        getBinding()!!.clvFaq.onDelayClick {
            val url = (getString(R.string.support_faq_url))
            WebActivity.startWebActivity(this, url, getString(R.string.support_faq_title))
        }
        getBinding()!!.clvAnnouncements.onDelayClick {
            val url = (getString(R.string.support_announcements_url))
            WebActivity.startWebActivity(this, url, getString(R.string.support_announcements_title))
        }
        getBinding()!!.clvGuidelines.onDelayClick {
            val url = (getString(R.string.support_guidelines_url))
            WebActivity.startWebActivity(this, url, getString(R.string.support_guidelines_title))
        }

        getBinding()!!.clvCenter.onDelayClick {

            val url = (getString(R.string.support_center_url))
            WebActivity.startWebActivity(this, url, getString(R.string.support_center_title))
            // The support-center row is the only one that records an analytics event, and it does
            // so after the web page is started, with isLite set to false.
            val event: BaseSensorsEvent =
                PageEvent("enter_support_center_mobile_page", "enter_support_center_mobile_page")
            event.properties.put("isLite", false)
            SensorsDataMonitor.trackEvent(event)
        }

        getBinding()!!.clvContact.onDelayClick {

            // Goes through the permission check instead of opening chat directly.
            launchPermissionCheck()
        }
    }

    private fun launchPermissionCheck() {
        checkPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any other request code does nothing here and goes straight to the base implementation.
        when (requestCode) {
            // 无论是否授权都打开聊天
            1 -> {
                val service: HybridApiService? = this.hybridApiService()
                if (service != null) {
                    service.open(
                        this,
                        CloudHttp.instance.cloudDomain + "chat", false, "",
                        service.bardActivity_PROGRESS, true
                    )
                }
            }

            else -> {}
        }
        // The base class is called for every request code, after the chat launch for code 1.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun canFinish(): Boolean = true
}
