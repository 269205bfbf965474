/*
 * Shows a titleless dialog with a checkbox and two text buttons for confirm and dismiss. Either
 * button closes the dialog, then passes the checkbox state to MainRepo.recordOncePop on an IO
 * coroutine in the dialog's lifecycle scope. The second and third flags of that call mark which
 * button was pressed. show() then sets the window's size and background.
 */
package binance.app.main.module.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope

import binance.app.main.module.R
import binance.app.main.module.repo.MainRepo

import com.cloud.lib.common.ext.click

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OncePopDialog(context: Context) : AppCompatDialog(context) {

    fun setClickCallback(callback: ClickCallback?) {
    }

    // No callback is kept, so this always yields null
    fun getClickCallback(): ClickCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.k)
        window!!.attributes.windowAnimations = R.style.a
        // checked
        val checkBox: CheckBox? = findViewById(R.id.K) as CheckBox?
        // confirm
        val mConfirmView: TextView? = (findViewById(R.id.I) as TextView?)
        mConfirmView?.click {
            getClickCallback()
            this@OncePopDialog.dismiss()
            lifecycleScope.launch(Dispatchers.IO) {
                // A missing checkbox counts as unchecked, so false is recorded.
                val check = checkBox?.isChecked ?: false
                MainRepo.recordOncePop(check, true, false)
            }
        }
        // dismiss
        val mDismissView = (findViewById(R.id.H) as TextView?)
        mDismissView?.click {
            getClickCallback()
            this@OncePopDialog.dismiss()
            lifecycleScope.launch(Dispatchers.IO) {
                val check = checkBox?.isChecked ?: false
                MainRepo.recordOncePop(check, false, true)
            }
        }
    }

    interface ClickCallback {
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        val density = context.resources.displayMetrics.density
        // Converts 295 dp to pixels, truncated: at density 2.0 this gives 590 px, and at 2.75 it
        // gives 811.
        lp?.width = (295 * density).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back makes the window apply the new width and height.
        window?.attributes = lp
        // Color 0 is fully transparent.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }
}
