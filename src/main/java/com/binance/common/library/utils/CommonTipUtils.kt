/*
 * Fetches tips for a numeric position from the "v1/common/tips" endpoint and shows at most one
 * OK-only warning dialog per call. requestTips launches a coroutine in a shared main-thread scope
 * and, on success, switches to the Main dispatcher. There it drops empty results and finished
 * activities, reverses the list and picks a tip by position: 5 matches on symbol, 6 and 7 on
 * asset, and any other position takes the first entry. Failures and exceptions end the call
 * without showing anything.
 */
package com.binance.common.library.utils

import android.app.Activity
import android.content.Context
import android.view.View
import binance.app.constants.data.CommonTipList
import com.binance.common.library.R
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CommonTipUtils {

    /**
     * One scope shared by every call; MainScope uses the main dispatcher and a SupervisorJob, so
     * one failed request does not cancel the others.
     */
    private val dataScope = MainScope()

    /**
     * The lock covers only starting the coroutine; the request and any dialog happen after this
     * method has returned.
     */
    @Synchronized
    fun requestTips(context: Context, position: Int, asset: String? =null, symbol:String?=null){
        dataScope.launch {
            // The type token describes the InfoResponse wrapper so the body is parsed as a
            // CommonTipList; the success value can still be null.
            CloudHttp.getInstance().get<CommonTipList?>("v1/common/tips",params= mapOf("position" to position.toString()),type = object :
                TypeToken<InfoResponse<CommonTipList>>() {}.type).onSuccess { result ->
                withContext(Dispatchers.Main) {
                    // Returning here shows nothing, and it ensures the reversed list has at least
                    // one element when the else branch reads index 0.
                    if (result == null || result.list.isEmpty()) {
                        return@withContext
                    }
                    // A screen that is gone can no longer host a dialog.
                    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                        return@withContext
                    }
                    // newest tip first
                    val temp=result.list.reversed()
                    when(position){
                        5->{
                            // symbols are compared ignoring case and underscores
                            var tip=temp.find {
                                // For example, "btc_usdt" and "BTCUSDT" both normalise to
                                // "BTCUSDT" and match. If symbol is null, the right side is null,
                                // no string equals it, and no dialog appears.
                                it.extras.symbol?.find { s -> s.uppercase().replace("_","") == symbol?.uppercase()?.replace("_","") } != null
                            }
                            // When no tip lists the symbol, nothing is shown.
                            if(tip!=null){
                                val dialog = KitOkDialog(context,
                                    tip.content,
                                    R.drawable.common_ic_warning2, TIPSize.MEDIUM
                                )
                                // Back presses and outside touches cannot close the dialog, so the
                                // OK button is the only way out.
                                dialog.setCancelable(false)
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.hideCancelBtn(true)
                                dialog.setHeader(tip.title)
                                // Only the OK label is given; the cancel label is empty and the
                                // button is hidden above.
                                dialog.setBtnTexts(context.getString(R.string.common_ok), "")
                                // Both callbacks only dismiss the dialog; no other action follows
                                // either button.
                                dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                                    override fun onCancelClick(view: View) {
                                        dialog.dismiss()
                                    }
                                    override fun onOkClick(view: View) {
                                        dialog.dismiss()
                                    }
                                })
                                dialog.show()
                            }
                        }
                        // Positions 6 and 7 share asset matching. It ignores case but, unlike
                        // symbols, keeps underscores. A null asset matches nothing.
                        6,7->{
                            var tip=temp.find {
                                it.extras.asset?.find { s -> s.uppercase() == asset?.uppercase() } != null
                            }
                            if(tip!=null){
                                val dialog = KitOkDialog(context,
                                    tip.content,
                                    R.drawable.common_ic_warning2, TIPSize.MEDIUM
                                )
                                dialog.setCancelable(false)
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.hideCancelBtn(true)
                                dialog.setHeader(tip.title)
                                dialog.setBtnTexts(context.getString(R.string.common_ok), "")
                                dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                                    override fun onCancelClick(view: View) {
                                        dialog.dismiss()
                                    }
                                    override fun onOkClick(view: View) {
                                        dialog.dismiss()
                                    }
                                })
                                dialog.show()
                            }
                        }
                        else->{
                            // Any other position ignores asset and symbol and shows temp[0], which
                            // is the last tip the server returned.
                            val dialog = KitOkDialog(context,
                                temp[0].content,
                                R.drawable.common_ic_warning2, TIPSize.MEDIUM
                            )
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.hideCancelBtn(true)
                            dialog.setHeader(temp[0].title)
                            dialog.setBtnTexts(context.getString(R.string.common_ok), "")
                            dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                                override fun onCancelClick(view: View) {
                                    dialog.dismiss()
                                }
                                override fun onOkClick(view: View) {
                                    dialog.dismiss()
                                }
                            })
                            dialog.show()
                        }
                    }
                }
            }.onFailure { code, message ->
            }.onCatch { ex ->
            }
        }
    }
}
