/*
 * Shows a network-error dialog once, triggered through a shared LiveData signal. Any caller
 * invokes post(), and each activity registered through observe or observeOnMain reacts by calling
 * showPromptDialog. Every entry point checks the openNetworkExceptionReminder switch, so nothing
 * is posted or observed while it is off. Callers use isNetworkException to decide whether an error
 * code should trigger post().
 */
package com.cloud.lib.common.prompter.network

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.uikit.dialog.TipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.text.ColorHighlightString

/**
 * Description: 网络异常提示器
 */
class NetworkExceptionPrompter {

    companion object {
        @JvmStatic
        val instance: NetworkExceptionPrompter
            get() = Singleton.holder
    }

    object Singleton {
        val holder = NetworkExceptionPrompter()
    }

    /**
     * Set on the first display and never cleared here, so the singleton shows the dialog at most
     * once, even when several activities observe.
     */
    private var hasShowNetworkException = false

    /**
     * Only the emission matters, since the value is always true; LiveData keeps it, so an activity
     * that starts observing after a post still receives it once active.
     */
    private val exceptionNotification = MutableLiveData<Boolean>()


    private fun showPromptDialog(context: Context) {
        if (hasShowNetworkException)
            return
        hasShowNetworkException = true

        val title = context.getString(R.string.common_network_exception_title)
        val content = context.getString(R.string.common_network_exception_content)
        val highlight = context.getString(R.string.common_network_exception_content_highlight)
        val highlightContent =
            ColorHighlightString(content, highlight, context.getColorRes(R.color.Color_TextLink))

        val tipDialog = TipDialog(
            context,
            content,
            R.drawable.nui_il_general_warning
        )
        tipDialog.setCanceledOnTouchOutside(false)
        tipDialog.hideCancelBtn(true)
        tipDialog.setHeader(title)
        tipDialog.setContentText(highlightContent)
        tipDialog.setBtnTexts(
            context.getString(R.string.common_network_exception_ok),
            ""
        )

        tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onConfirmClick(view: View) {
                tipDialog.dismiss()
            }

            override fun onCancelClick(view: View) {

            }
        })

        tipDialog.show()
    }

    fun isNetworkException(errorCode: Int): Boolean {
        // With the switch off, every code returns false; otherwise only 602, -3 and -5 count.
        return AppProfile.properties.openNetworkExceptionReminder
                && (errorCode == 602 || errorCode == -3 || errorCode == -5)
    }

    fun observe(activity: FragmentActivity) {
        if (AppProfile.properties.openNetworkExceptionReminder){
            val currentActivityName = activity::class.java.simpleName
            // Any activity whose simple class name contains MainActivity is skipped, including
            // names like HomeMainActivity.
            if (!currentActivityName.contains("MainActivity")){
                exceptionNotification.observe(activity){
                    showPromptDialog(activity)
                }
            }
        }
    }

    fun observeOnMain(activity: FragmentActivity) {
        if (AppProfile.properties.openNetworkExceptionReminder){
            exceptionNotification.observe(activity){
                // The lifecycle scope cancels this coroutine if the activity is destroyed during
                // the one-second wait, so no dialog appears then.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        // 延迟一秒后再显示弹窗
                        delay(1000)
                    }
                    showPromptDialog(activity)
                }
            }
        }

    }

    fun post(){
        if (AppProfile.properties.openNetworkExceptionReminder)
            // postValue works from any thread and delivers on the main thread; several posts
            // before delivery collapse into one notification.
            exceptionNotification.postValue(true)
    }
}
