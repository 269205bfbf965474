package com.cloud.convert.api

import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import androidx.viewbinding.ViewBinding

/**
 * Base for convert screens; VB is a binding type bounded by ViewBinding, inflated by BaseBindingFragment.
 */
abstract class BaseConvertFragment<VB : ViewBinding> : BaseBindingFragment<VB>()
