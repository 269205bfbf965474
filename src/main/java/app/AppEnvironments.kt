package app

import com.cloud.lib.common.AppProfile

object AppEnvironments {
    /**
     * The setting "cloudtr.server" (a system property holding a base URL such as
     * http://host:port/) points every API and stream host of both environments at that one server,
     * for example the server stand-in that the tests and the start command run; unset, the
     * environments keep their hosts.
     */
    private val server: String? = System.getProperty("cloudtr.server")?.takeIf { it.isNotEmpty() }?.trimEnd('/')

    private fun api(host: String): String = server?.let { "$it/" } ?: host

    private fun stream(host: String): String =
            server?.let { it.replaceFirst("http", "ws") + "/stream" } ?: host

    /** A host without a trailing slash (Janus' report host, whose paths begin with one). */
    private fun host(host: String): String = server ?: host

    @JvmStatic
    val DEV = AppProfile.Env(
            AppProfile.EnvType.DEV,
            // 接口
            api("https://api.dev.example/"),
            // 接口
            api("https://www.portal.example/"),
            // 数据
            stream("wss://stream.global.example:9443/stream"),
            stream("wss://stream.qa.example/stream"),
            // Sensors
            "https://sensors.analytics.example/sa?project=default",
            "",
            "",
            host("https://www.dev.example"),
            domainHaodesk = api("https://api.dev.example/")
    )

    @JvmStatic
    val PROD = AppProfile.Env(
            AppProfile.EnvType.PROD,
            api("https://www.prod.example/"),
            api("https://www.portal.example/"),
            stream("wss://stream.prod.example/stream"),
            stream("wss://stream.alt.example/stream"),
            "https://sensors.analytics.example/sa?project=tr",
            "",
            "",
            host("https://api.partner.example"),
            domainHaodesk = api("https://www.prod.example/")
    )
}
