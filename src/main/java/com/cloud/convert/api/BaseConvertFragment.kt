package com.cloud.convert.api

import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import z4.a_2

/**
 * Base for convert screens; VB is a binding type bounded by a_2, inflated by BaseBindingFragment.
 */
abstract class BaseConvertFragment<VB : a_2> : BaseBindingFragment<VB>()
