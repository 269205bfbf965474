package app.callbacks

import android.content.res.Configuration
import k3.b

/**
 * @desc 配置改变观察者
 */
interface ConfigurationObserver {

    /**
     * 添加配置改变监听器
     * @param listener 配置改变监听器
     */
    fun addOnConfigurationChangedListener(listener: b<Configuration>)

    /**
     * 移除配置改变监听器
     * @param listener 配置改变监听器
     */
    fun removeOnConfigurationChangedListener(listener: b<Configuration>)
}
