/*
 * Runs the SMS send and phone verification requests on an IO coroutine, wrapping each in loading
 * events and reporting results through the shared contract. On success both requests post an empty
 * string, but only a failed verification posts null.
 */
package com.binance.hybrid.videochat.videocall.viewmodel

import android.content.Context
import sms.SmsType
import com.binance.hybrid.videochat.videocall.repo.VideoCallRepo
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO

class PhoneVerifyViewModel : BaseViewModel(){
    /**
     * Created once per view model, so everything observing it sees what these methods post.
     */
    val contract by lazy { PhoneVerifyContract() }

    fun sendSMSCode(context: Context, type: SmsType){
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // A null holder returns here before onCompletion is attached, so HideLoading is
            // emitted directly on this path.
            val dataHolder = VideoCallRepo.sendSMSCode(context,type) ?: run {
                emitEvent(ViewEvent.HideLoading)
                return@launchOnIO
            }
            // Safe calls stop the chain if a step returns null, and a send failure posts nothing
            // to the contract.
            dataHolder.onCompletion {
                emitEvent(ViewEvent.HideLoading)
            }?.onSuccess {
                contract.sendResult("")
            }?.processError()
        }
    }

    fun verifyPhone(smsCode: String){
        launchOnIO{
            emitEvent(ViewEvent.ShowLoading())
            val dataHolder = VideoCallRepo.verifyPhone(smsCode)
            dataHolder.onCompletion {
                emitEvent(ViewEvent.HideLoading)
            }.onSuccess {
                contract.submitResult("")
            }.processError {
                contract.submitResult(null)
            }
        }
    }
}
