package com.binance.common.library.base.simple

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * PopupWindow whose content is the data binding of getLayoutId(), inflated when the popup is built.
 */
abstract class BaseSimplePopup<B : ViewDataBinding>(val context: Context) : PopupWindow(context) {

    @Suppress("LeakingThis")
    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)

    init {
        contentView = binding.root
    }

    abstract fun getLayoutId(): Int

    /**
     * A background (of the given colour) lets a touch outside the popup dismiss it.
     */
    fun addBackgroundDrawable(color: Int) {
        setBackgroundDrawable(ColorDrawable(color))
    }
}
