/*
 * Host activity for the video call guide. During view setup it replaces the container's content
 * with a new VideocallGuideFragment, tagged with that class's simple name. It registers no events
 * of its own.
 */
package com.binance.hybrid.videochat.videocall.view

import com.binance.hybrid.R
import com.binance.hybrid.databinding.VideocallActivityVerifyGuideBinding
import com.cloud.lib.common.base.mvvm.BaseBindingActivity

class VideocallGuideActivity : BaseBindingActivity<VideocallActivityVerifyGuideBinding>() {
    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, VideocallGuideFragment(), VideocallGuideFragment::class.java.simpleName)
            .commit()

    }

    override fun initEvent() {
    }
}
