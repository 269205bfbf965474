/*
 * Extends the shared video state with a rule-acceptance toggle and a chat type, and starts the
 * engine from route data.
 */
package binance.app.main.module.videochat.viewModel

import androidx.databinding.ObservableField

import binance.app.main.module.videochat.utils.AgoraManager

import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData

class NativeVideoChatViewModel : VideoViewModel() {
    val ruleAcceptFiled = ObservableField(false)
    val chatTypeFiled = ObservableField(2)

    fun clickRuleButton() {
        ruleAcceptFiled.set(!ruleAcceptFiled.get()!!)
    }

    fun initEngine(data: VideoChatRouteData?) {
        // The route data is stored before its user name is copied, so routeData and userNameFiled
        // agree afterwards.
        routeData = data
        routeData?.run {
            userNameFiled.set(userName)
        }
        AgoraManager.initEngine(data?.appId)
    }
}
