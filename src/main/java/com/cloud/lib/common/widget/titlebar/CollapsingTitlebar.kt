package com.cloud.lib.common.widget.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cloud.lib.common.databinding.CommonViewCollapsingTitlebarBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.google.android.material.appbar.AppBarLayout

/**
 * The title bar that collapses as the page scrolls: the collapsing toolbar of
 * common_view_collapsing_titlebar in an app bar, with the back icon on its left.
 */
class CollapsingTitlebar : AppBarLayout {

    private val binding: CommonViewCollapsingTitlebarBinding =
        CommonViewCollapsingTitlebarBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    //标准，设置左侧的点击的监听
    fun setLeftClick(action: ((View) -> Unit)?) {
        binding.ivLeft.clickWithTrigger { action?.invoke(this) }
    }
}
