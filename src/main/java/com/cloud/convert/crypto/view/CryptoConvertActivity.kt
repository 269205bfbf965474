/*
 * Hosts the crypto conversion screen. ARouter supplies convertArgs from the key_convert extra.
 * initView sets the status bar colour and adds CryptoConvertFragment, built from those arguments,
 * into fragment_container under the tag CryptoConvert.
 */
package com.cloud.convert.crypto.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.convert.R
import com.cloud.convert.api.model.ConvertArgs
import com.cloud.convert.databinding.ConvertCryptoActivityBinding
import com.cloud.lib.common.ext.setStatusBarColor
import com.cloud.lib.middleware.base.BaseMidActivity

/**
 * 兑换模块容器Activity
 * 负责承载币币兑换的Fragment
 */
@Route(path = "/convert/crypto")
class CryptoConvertActivity : BaseMidActivity<ConvertCryptoActivityBinding>() {

    /**
     * This stays null if the route carries no key_convert value, and the fragment is then created
     * with null args.
     */
    @Autowired(name = "key_convert")
    @JvmField
    var convertArgs: ConvertArgs? = null


    override fun initView() {
        showConvertFragment()

        initPlaceholder()
    }

    override fun initEvent() {
    }

    private fun initPlaceholder() {
    }

    /**
     * 显示转换碎片
     * 设置状态栏颜色，并在容器中添加CryptoConvertFragment
     */
    private fun showConvertFragment() {
        setStatusBarColor(getColor(R.color.status_bar))
        // After recreation the fragment manager restores the existing fragment under this tag, so
        // returning early avoids adding a second copy.
        if (supportFragmentManager.findFragmentByTag("CryptoConvert") != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.fragment_container,
            CryptoConvertFragment.createFragment(convertArgs),
            "CryptoConvert"
        )
        // commit is asynchronous, so the fragment is attached on a later main-thread pass.
        transaction.commit()
    }
}
