/*
 * Shows one fragment at a time in a container, like tabs, keyed by string. registerFragment stores
 * a factory per key; showFragment reuses the fragment already tagged with that key or builds one
 * from the factory, removes every other added fragment, then shows or adds the target. Keys must
 * be registered first, or showFragment does nothing.
 */
package com.cloud.lorladex.lorlaDex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cloud.lib.common.utils.LogUtils

/**
 * 自动投资流程导航合集
 * 每个映射对是一个界面
 */
class LorlaDexNavigator(private val fragmentManager: FragmentManager, containerId: Int) {
    private var containerId: Int = -1
    val fragmentFactories = HashMap<String, () -> Fragment>()

    companion object {}

    init {
        this.containerId = containerId
    }

    /**
     * 点击类似于tab的显示效果
     */
    fun showFragment(key: String) {
        runCatching {
            // An unknown key with no tagged fragment returns silently.
            var target: Fragment = fragmentManager.findFragmentByTag(key) ?: fragmentFactories[key]?.invoke() ?: return

            //移除已显示的所有组件
            fragmentManager.fragments
                .filter { it != target && it.isAdded }
                .forEach {
                    fragmentManager.beginTransaction().remove(it).commit()
                }

            // 已添加则直接显示，否则添加到容器中
            if (target.isAdded) {
                fragmentManager.beginTransaction()
                    .show(target)
                    .commit()
            } else {
                fragmentManager.beginTransaction()
                    .add(containerId, target, key)
                    .commit()
            }
        }.onFailure {
            // Errors are logged and swallowed, never thrown to the caller.
            it.let { LogUtils.e("LorlaDexNavigator", "error when navigating", it.toString()) }
        }
    }

    fun registerFragment(key: String, fragment: () -> Fragment) {
        fragmentFactories[key] = fragment
    }
}
