/*
 * Polls for maintenance info on a coroutine loop and, when the current time falls inside the
 * returned window, posts a localized message to a LiveData. Activities subscribe through observe
 * or observeOnMain, and the first notification opens a non-cancellable dialog whose OK button
 * exits the app. After that first dialog, later notifications show nothing. Polling begins only
 * after start is called. Each attempt waits 100 seconds and then restarts the loop whether it
 * succeeded or failed, and stop ends the loop.
 */
package com.cloud.lib.common.prompter.maintenance

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.uikit.dialog.TipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description : 自动轮询是否处于停机维护
 */
class MaintenancePrompter {

    private object Singleton {
        val holder = MaintenancePrompter()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Singleton.holder
        private const val TIME_FORMAT = "yyyy-MM-dd HH:mm"
    }

    /**
     * Set on the first dialog and never reset here, so each process shows at most one maintenance
     * dialog.
     */
    private var hasShowMaintenance = false
    private var requestJob: Job? = null
    /**
     * The SupervisorJob keeps the scope usable after a failed or cancelled child, so later start
     * calls can still launch.
     */
    private val dataScope: CoroutineScope by lazy {
        val ioJob = SupervisorJob()
        CoroutineScope(ioJob + Dispatchers.Main)
    }
    private val request by lazy { MaintenanceRequest() }
    /**
     * This is 100,000 ms, or 100 seconds, counted from the end of one attempt to the start of the
     * next.
     */
    private val pollInterval = 1000 * 100L

    /**
     * Written from an IO coroutine, which is why handleMaintenanceInfo uses postValue rather than
     * setValue.
     */
    val maintenanceNotification = MutableLiveData<String>()

    internal fun handleMaintenanceInfo(info: MaintenanceDto) {
        // Both bounds are parsed as GMT+0 in the "yyyy-MM-dd HH:mm" pattern.
        val _s = TimeUtils.strToMillis(info.start, TIME_FORMAT, "GMT+0")
        val _e = TimeUtils.strToMillis(info.end, TIME_FORMAT, "GMT+0")
        val now = System.currentTimeMillis()
        // The range is inclusive, and if start is later than end it is empty, so nothing is
        // posted.
        if (now in _s.._e) {
            // The current UI language wins first, then non-empty English, then the site default.
            // For example, with French UI, a null en and a TR site, the tr text is used; with none
            // of these, the message is empty.
            val msg = when {
                LanguageUtils.curLanguage == Language.TURKISH -> info.message?.tr ?: ""
                LanguageUtils.curLanguage == Language.INDONESIAN -> info.message?.id ?: ""
                !info.message?.en.isNullOrEmpty() -> info.message?.en ?: ""
                AppProfile.isTRSite() -> info.message?.tr ?: ""
                AppProfile.isTokoSite() -> info.message?.id ?: ""
                else -> ""
            }
            // An empty string is still posted, so the dialog can appear with empty text.
            maintenanceNotification.postValue(msg)
        }
    }

    internal fun showPromptDialog(context: Context, text: String) {
        if (!hasShowMaintenance) {
            hasShowMaintenance = true
            val g1 = TipDialog(context, text, R.drawable.nui_il_general_warning)
            // Touch-outside, back and cancel are all disabled, so OK is the only way out.
            g1.setCanceledOnTouchOutside(false)
            g1.setCancelable(false)
            g1.hideCancelBtn(true)
            g1.setHeader(context.getString(R.string.common_system_maintenance))
            g1.setBtnTexts(context.getString(R.string.common_ok), "")
            g1.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onConfirmClick(view: View) {
                    g1.dismiss()
                    AppUtils.exitApp()  //退出 app
                }

                override fun onCancelClick(view: View) {}
            })
            g1.show()
        }
    }

    fun observe(activity: FragmentActivity) {
        val simpleName = activity.javaClass.simpleName
        // Activities whose simple class name contains "MainActivity" get no observer from this
        // method.
        if (!simpleName.contains("MainActivity")) {
            // LiveData redelivers the last value to a newly active observer, so an activity opened
            // after posting still shows the dialog.
            maintenanceNotification.observe(activity) { text ->
                showPromptDialog(activity, text)
            }
        }
    }

    fun observeOnMain(activity: FragmentActivity) {
        maintenanceNotification.observe(activity) { text ->
            activity.lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
                showPromptDialog(activity, text)
            }
        }
    }

    fun start() {
        // Cancels a still-running loop so that only one loop polls at a time.
        stop()
        requestJob = dataScope.launch(Dispatchers.IO) {
            try {
                request.getMaintenanceInfo().onSuccess {
                    // A null payload is ignored, leaving any earlier notification unchanged.
                    if (it != null) {
                        handleMaintenanceInfo(it)
                    }
                }
            } catch (e: Exception) {
            } finally {
                // If stop cancels the job during this delay, the delay throws, start is skipped
                // and the loop ends.
                delay(pollInterval)
                start()
            }
        }
    }

    fun stop() {
        if (requestJob?.isActive == true) {
            // Cancelling does not undo a value that has already been posted or a dialog that is
            // already shown.
            requestJob?.cancel()
        }
    }

}
