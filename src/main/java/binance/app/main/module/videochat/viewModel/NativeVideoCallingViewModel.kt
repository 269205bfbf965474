/*
 * Extends the shared video state with call-timer text and remote user ids.
 */
package binance.app.main.module.videochat.viewModel

import androidx.databinding.ObservableField

class NativeVideoCallingViewModel : VideoViewModel() {
    val callingTimerFiled = ObservableField("")
    val remoteUids = mutableListOf<Int>()

}
