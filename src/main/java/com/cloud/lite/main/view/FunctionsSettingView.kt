/*
 * Shows one numbered slot of the shared functions list and lets a click clear it. curIndex picks
 * the slot, and the owner must set it before list emissions can bind anything. The observer set up
 * in initViews reads the entry at that index and calls setFunction, which switches between the
 * empty placeholder and the filled look. A click on a filled slot calls removeFunction, and the
 * redraw then comes through the same observer rather than from the click itself.
 */
package com.cloud.lite.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lite.R
import com.cloud.lite.main.viewmodel.FunctionViewModel
import app.ui.ext.hide
import app.ui.ext.show
import model.FunctionType

class FunctionsSettingView : RelativeLayout {

    /**
     * Taken from the context as ViewModelStoreOwner, so every slot under that owner shares one
     * model with the row views.
     */
    private lateinit var viewModel: FunctionViewModel
    /**
     * Null means the slot is empty; the observer compares it with each emitted entry to skip
     * redundant rebinding.
     */
    private var curFunction: FunctionType? = null
    /**
     * Serves both as the list index the observer reads and as the number in the placeholder text;
     * while it stays -1, emissions land in the catch and bind nothing.
     */
    var curIndex = -1

    constructor(context: Context) : super(context) {
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(FunctionViewModel::class.java)
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(FunctionViewModel::class.java)
        initViews()
    }


    constructor(context: Context, attributeSet: AttributeSet?, defStyledAttr: Int) : super(
        context,
        attributeSet,
        defStyledAttr
    ) {
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(FunctionViewModel::class.java)
        initViews()
    }


    @SuppressLint("SetTextI18n")
    private fun setFunction(func: FunctionType?) {
        this.curFunction = func
        // A null list entry gives the empty state: add icon shown, remove control hidden.
        if (func == null) {
            findViewById<View>(R.id.iv_add).show()
            findViewById<View>(R.id.rlly_remove).hide()
            findViewById<TextView>(R.id.tv_func).setTextColor(context.getColorRes(R.color.function_default))
            // The empty placeholder shows the slot number, e.g. curIndex 2 fills "2" into
            // R.string.lite_function_slot.
            findViewById<TextView>(R.id.tv_func).text = context.getString(R.string.lite_function_slot, curIndex.toString())
        } else {
            findViewById<View>(R.id.iv_add).hide()
            findViewById<View>(R.id.rlly_remove).show()
            findViewById<TextView>(R.id.tv_func).setTextColor(context.getColorRes(R.color.function_selected))
            // curFunction was just set from the non-null func, so the assertion holds here.
            findViewById<TextView>(R.id.tv_func).text = context.getString(curFunction!!.title)
            findViewById<ImageView>(R.id.iv_func).setImageResource(curFunction!!.logo)
        }

    }

    fun initViews() {
        View.inflate(context, R.layout.view_functions_setting, this)
        click {
            if (curFunction != null) {
                // Only the model changes here; the slot shows the empty state once the observer
                // receives the new list.
                viewModel.removeFunction(curFunction!!)
            }
        }
        viewModel.functions.observe(context as LifecycleOwner, {
            // curIndex may lie outside the current list
            try {
                // Rebinds only when this slot's entry changed, so a change in another slot leaves
                // this one untouched.
                if (it[curIndex] != curFunction) {
                    setFunction(it[curIndex])
                }
            } catch (exception: IndexOutOfBoundsException) {
                // When the index is out of range, the slot keeps whatever it was showing before.
                exception.printStackTrace()
            }
        })
    }

}
