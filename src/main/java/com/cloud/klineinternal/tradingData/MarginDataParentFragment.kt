/*
 * Hosts child fragments inside fl_fragment_container, and initView always opens MoneyFlowFragment.
 * The parcelable under "bundle_pair" supplies the symbol, and the same arguments bundle is handed
 * to every child it creates. showFragment does the switching: it finds children by their
 * class-name tag, detaches the shown one, adds the requested one if needed and makes it the
 * primary navigation fragment. It records the name in shownClazzName, so asking for the current
 * fragment again does nothing. newInstance builds the fragment with that argument in place.
 */
package com.cloud.klineinternal.tradingData

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cloud.kline.R
import com.cloud.kline.databinding.KlineInternalMarginFragmentMarginTradingDataBinding
import com.cloud.kline.model.MarginDataParentFragmentArg
import com.cloud.lib.common.base.mvvm.BaseBindingFragment

/**
 * 一级看板,根据参数init
 */
class MarginDataParentFragment : BaseBindingFragment<KlineInternalMarginFragmentMarginTradingDataBinding>() {

    /**
     * Stays null when the fragment was not built through newInstance, and symbol then falls back
     * to an empty string.
     */
    private var arg:MarginDataParentFragmentArg? = null
    private var symbolType = ""
    private var symbol = ""
    override fun getLayoutId(): Int = R.layout.kline_internal_margin_fragment_margin_trading_data

    private val moneyFlowClazzName = MoneyFlowFragment::class.java.name
    /**
     * An empty name means no child is shown yet. findChildFragment returns null for it, so the
     * first showFragment skips the detach step.
     */
    private var shownClazzName = ""
    override fun initView() {
        arg =  arguments?.getParcelable("bundle_pair")
        symbol =  arg?.symbol ?: ""
        symbolType = "margin"
        // Resetting here stops showFragment from returning early when initView runs again on a new
        // view.
        shownClazzName = ""
        showFragment(moneyFlowClazzName)
    }

    override fun initEvent() {

    }

    private fun createChildFragment(clazzName:String):Fragment{
        // clazzName must be a fully qualified Fragment class name loadable by this class's loader.
        return childFragmentManager.fragmentFactory.instantiate(
            MarginDataParentFragment::class.java.classLoader!!,
            clazzName
        ).also {
            // The child shares this fragment's arguments bundle, so it can read "bundle_pair" as
            // well.
            it.arguments = arguments
        }
    }

    private fun getOrCreateFragment(clazzName: String):Fragment{
        // Looking up by tag first reuses a child the manager already holds, for example after
        // recreation, instead of adding a duplicate.
        return findChildFragment(clazzName) ?: createChildFragment(clazzName)
    }

    private fun findChildFragment(clazzName: String):Fragment?{
        return if (clazzName.isNotEmpty()){
            childFragmentManager.findFragmentByTag(clazzName)
        }else{
            null
        }
    }

    private fun showFragment(showClazzName: String){
        if (shownClazzName == showClazzName){
            return
        }
        val fm =childFragmentManager
        val beginTransaction = fm.beginTransaction()

        //将shownFragment隐藏
        findChildFragment(shownClazzName)?.run {
            if (isAdded && !isHidden()){
                // detach tears down the child's view but keeps the instance in the manager under
                // its tag.
                beginTransaction.detach(this)
            }
        }

        //获取或者创建要show的fragment
        getOrCreateFragment(showClazzName).run {
            if (!isAdded){
                // The class name is used as the tag so findChildFragment can locate this child on
                // later calls.
                beginTransaction.add(R.id.fl_fragment_container,this,showClazzName)
            }
            beginTransaction.setPrimaryNavigationFragment(this)
        }

        shownClazzName = showClazzName
        // commit is asynchronous. shownClazzName is updated before it runs, so a quick repeat call
        // is ignored.
        beginTransaction.commit()

    }

    companion object{
        fun newInstance(pair:MarginDataParentFragmentArg) = MarginDataParentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("bundle_pair",pair)
            }
        }
    }
}
