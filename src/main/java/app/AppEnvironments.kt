package app

import com.cloud.lib.common.AppProfile

object AppEnvironments {
    @JvmStatic
    val DEV = AppProfile.Env(
            AppProfile.EnvType.DEV,
            // 接口
            "https://api.dev.example/",
            // 接口
            "https://www.portal.example/",
            // 数据
            "wss://stream.global.example:9443/stream",
            "wss://stream.qa.example/stream",
            // Sensors
            "https://sensors.analytics.example/sa?project=default",
            "",
            "",
            "https://www.dev.example",
            turnstileTokenPath = "https://r.qa.example/"
    )

    @JvmStatic
    val PROD = AppProfile.Env(
            AppProfile.EnvType.PROD,
            "https://www.prod.example/",
            "https://www.portal.example/",
            "wss://stream.prod.example/stream",
            "wss://stream.alt.example/stream",
            "https://sensors.analytics.example/sa?project=tr",
            "",
            "",
            "https://api.partner.example",
            turnstileTokenPath = "https://api.services.example/"
    )
}
