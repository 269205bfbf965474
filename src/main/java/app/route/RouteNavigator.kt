package app.route

import android.os.Build
import com.binance.common.library.R
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 导航管理器。
 */
class RouteNavigator {

    /**
     * Stateless helpers; each call looks up the router again through ARouter rather
     * than holding a reference.
     */
    companion object {

        /**
         * 通过 route 路径跳转到指定页面。
         *
         * @param path Route 路径
         * @return 路由器导航对象
         */
        @JvmStatic
        fun build(path: String): Postcard {
            // 小米设备不设置转场动画
            if ("Xiaomi" == Build.MANUFACTURER) {
                // Xiaomi devices get no transition animation; every other manufacturer gets the
                // default enter and exit pair.
                return ARouter.getInstance().build(path)
            }
            return ARouter.getInstance().build(path).withTransition(
                R.anim.activity_enter,
                R.anim.activity_exit
            )
        }

        /**
         * 带进出场动画的跳转
         */
        fun navigateWithTransition(path: String): Postcard {
            return ARouter.getInstance().build(path).withTransition(
                R.anim.activity_enter,
                R.anim.activity_exit
            )
        }

        /**
         * 注入。
         *
         * @param obj 注入目标
         */
        fun inject(obj: Any) {
            // Fills fields in obj from the router; call it before those fields are read.
            ARouter.getInstance().inject(obj)
        }
    }
}
