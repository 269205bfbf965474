/*
 * BaseEasyAdapter with the holder fixed to BaseViewHolder, for plain layouts.
 */
package com.cloud.lib.common.base.recyclerview

abstract class BaseQuickEasyAdapter<T>(layoutResId: Int) :
    BaseEasyAdapter<T, BaseViewHolder>(layoutResId)
