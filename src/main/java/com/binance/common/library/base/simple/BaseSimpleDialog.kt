/*
 * onCreate inflates the getLayoutId() layout without a parent, sets its root as the content and
 * then calls initialize, so a subclass can reach its views through getBinding(); setAnimation,
 * setSize and setHeight act on the window and do nothing while it is null.
 */
package com.binance.common.library.base.simple

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Dialog whose content is the data binding of getLayoutId(); initialize runs once the content is set.
 */
abstract class BaseSimpleDialog<B : ViewDataBinding>(context: Context, @StyleRes themeResId: Int) :
    Dialog(context, themeResId) {

    /**
     * Null until onCreate runs, so getBinding() returns null before the dialog is created.
     */
    private var binding: B? = null

    abstract fun getLayoutId(): Int

    abstract fun initialize(savedInstanceState: Bundle?)

    fun getBinding(): B? = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding!!.root)
        initialize(savedInstanceState)
    }

    fun setAnimation(@StyleRes animationStyle: Int) {
        window?.setWindowAnimations(animationStyle)
    }

    fun setSize(width: Int, height: Int) {
        window?.setLayout(width, height)
    }

    fun setHeight(height: Int) {
        // Keeps the width already held in the window attributes and replaces only the height.
        window?.let { it.setLayout(it.attributes.width, height) }
    }
}
