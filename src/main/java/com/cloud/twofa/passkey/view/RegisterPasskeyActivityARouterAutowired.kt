/*
 * Copies the routed "key_passkey_promoter" extra into RegisterPasskeyActivity.promoter when
 * ARouter injects the activity, leaving its default when the extra is absent.
 */
package com.cloud.twofa.passkey.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterPasskeyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The argument is cast straight to RegisterPasskeyActivity, so this injector works only for
     * that activity.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // 在ARouter框架中，自动为RegisterPasskeyActivity中被@Autowired注解的属性赋值
        val substitute = `object` as RegisterPasskeyActivity

        // 从Intent的extras中获取指定key的String值
        // 如果能获取到值，则返回获取到的字符串；如果获取不到（为null），则使用Elvis操作符保留原值（默认值）
        substitute.promoter = substitute.intent.extras?.getString(
            "key_passkey_promoter",
            substitute.promoter      // 当无法获取值时使用的默认值
        ) ?: substitute.promoter     // 二次保障：如果仍然为null则使用原值
    }
}
