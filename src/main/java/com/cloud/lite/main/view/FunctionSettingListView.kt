/*
 * Shows one selectable function row, backed by the FunctionViewModel that belongs to the hosting
 * screen, so it stays in step with other views using that model. The constructors get the model,
 * and initViews sets up the click and an observer on functions; setFunction then binds the row to
 * a FunctionType. The observer and setFunction set the iv_add_list mark by the same rule: whether
 * curFunction occurs in the list. The click reads that mark to decide whether to add.
 */
package com.cloud.lite.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

/**
 * One row for a single FunctionType, marking it when that type is in the shared functions list; a
 * click adds an unmarked one to the first empty slot.
 */
class FunctionSettingListView : LinearLayout {

    /**
     * Taken from the context as ViewModelStoreOwner, so rows under the same owner get the same
     * instance; initViews also needs the context to be a LifecycleOwner.
     */
    private lateinit var viewModel: FunctionViewModel
    private lateinit var curFunction: FunctionType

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


    fun initViews() {
        // Lets the click handler and observer read curFunction before setFunction has been called.
        curFunction = FunctionType.UNKNOWN
        View.inflate(context, R.layout.view_function_setting_list, this)
        // A function not yet in the list (no mark) takes the first empty slot, while one is free.
        click {
            // A visible mark means the function is already listed, so the click does nothing.
            if (findViewById<View>(R.id.iv_add_list).visibility != View.VISIBLE) {
                if (!viewModel.isFull()) {
                    viewModel.fillFirstEmptySlot(curFunction)
                }
            }
        }
        // Recomputes the mark on every list change, so an add here or a removal through a slot
        // view updates this row too.
        viewModel.functions.observe(context as LifecycleOwner, {
            val exist = it.filter { it == curFunction }
            if (exist.isNotEmpty()) {
                findViewById<View>(R.id.iv_add_list).show()
            } else {
                findViewById<View>(R.id.iv_add_list).hide()
            }
        })
    }

    fun setFunction(func: FunctionType) {
        this.curFunction = func
        // Reads the current value at once instead of waiting for the next emission; a null list
        // counts as not containing the function.
        val exist = viewModel.functions.value?.filter { it == curFunction }
        if (!exist.isNullOrEmpty()) {
            findViewById<View>(R.id.iv_add_list).show()
        } else {
            findViewById<View>(R.id.iv_add_list).hide()
        }
        findViewById<TextView>(R.id.tv_func).setTextColor(context.getColorRes(R.color.function_selected))
        findViewById<TextView>(R.id.tv_func).text = context.getString(curFunction.title)
        findViewById<ImageView>(R.id.iv_func).setImageResource(curFunction.logo)
    }
}
