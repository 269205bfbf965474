/*
 * Base view model that holds optional references to a host activity or fragment and its binding,
 * and offers empty lifecycle hooks that subclasses override. Coroutines are launched in
 * viewModelScope on the main or IO dispatcher. Error dialogs shown here are kept in a list so that
 * onDestroy can dismiss any still open. Each dialog button removes its dialog from the list before
 * calling the caller's listener. The companion wraps an existing instance in a factory, so
 * ViewModelProvider returns that same object instead of building a new one.
 */
package com.binance.common.library.base

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.library.utils.ClickThrottle
import com.app.library.utils.DisplayUtils
import com.binance.common.library.R
import com.x.library.base.BaseFragmentActivity
import com.x.library.base.BaseLazyFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.CommonDialog

abstract class BaseAppViewModel() :ViewModel() {
    /**
     * Holds the dialogs from showErrorDialog that are still open. An entry leaves the list when
     * one of its buttons is pressed or when onDestroy clears the list.
     */
    private var dialogs = mutableListOf<DialogInterface>()
    var activity: BaseFragmentActivity?=null
    var fragment: BaseLazyFragment?=null
    var binding: ViewDataBinding?=null

    /**
     * Each secondary constructor sets only one host, so either activity or fragment stays null and
     * callers must check which one is present.
     */
    constructor(activity: BaseFragmentActivity?,binding: ViewDataBinding?) : this(){
        this.activity=activity
        this.binding = binding
    }

    constructor(fragment: BaseLazyFragment?,binding: ViewDataBinding?):this() {
        this.fragment=fragment
        this.binding=binding
    }

    open fun loadData(){

    }
    open fun handlerMessage(msg: Message) {

    }

    open fun onShowFragment(isShowFragment: Boolean){

    }

    open fun onStop(){

    }

    open fun onStart(){

    }

    open fun onResume(){

    }

    /**
     * Returns the shared throttle's verdict; a false result means the click came too soon and the
     * handler should do nothing.
     */
    fun checkClick(): Boolean {
        return ClickThrottle.getInstance().allowClick()
    }

    open fun onConfigurationChanged(newConfig: Configuration){

    }

    open fun onPause(){

    }

    /**
     * Dismisses every dialog still tracked, so none stays on screen after the owner is gone. The
     * list is then emptied, so a second call dismisses nothing.
     */
    open fun onDestroy() {
        dialogs.forEach {
            it.dismiss()
        }
        dialogs.clear()
    }

    open fun onSaveInstanceState(outState: Bundle) {

    }

    open fun onSaveInstanceStateRestore(outState: Bundle?) {
    }

    /**
     * Both launchers use viewModelScope, so their coroutines are cancelled when the ViewModel is
     * cleared. The returned Job lets a caller cancel one sooner.
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.Main){ block() }

    fun launchOnIO(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.IO){ block() }

    fun showErrorDialog(view: Context, errorCode:Int,errorMsg:String,positiveListener: DialogInterface.OnClickListener?,retryOnClickListener: DialogInterface.OnClickListener?){
        // The error code is only appended to the message when the utility allows it for this context
        val di =  CommonDialog.CommonDialogBuilder(view)
                .setTitle(view.getString(R.string.error_dialog_title))
                .setMessage(if (DisplayUtils.getInstance().isShowErrorCode(view.applicationContext)) errorMsg+"[$errorCode]" else errorMsg)
                .setPositiveButton(view.getString(R.string.error_dialog_confirm)) { dialog, which ->
                    dialog.dismiss()
                    // The dialog is removed before the listener runs, so the list no longer holds
                    // it even if the listener throws or opens another dialog.
                    dialogs.remove(dialog)
                    positiveListener?.onClick(dialog,which)
                }
                .setNegativeButton(view.getString(R.string.error_dialog_retry)) { dialog, which ->
                    dialog.dismiss()
                    dialogs.remove(dialog)
                    retryOnClickListener?.onClick(dialog,which)
                }.setCancelable(false).show()
        // The dialog is tracked only after show() returns. Because it is not cancelable, it closes
        // only through a button or through onDestroy.
        dialogs.add(di)
    }

    companion object{
        @JvmStatic
        fun createViewModelFactory(viewModel: BaseAppViewModel): ViewModelProvider.NewInstanceFactory{
            return createFactory(viewModel)
        }

        fun createFactory(viewModel: BaseAppViewModel): ViewModelProvider.NewInstanceFactory{
            return ViewModelFactory(viewModel)
        }

    }


}
