/*
 * Starts the Amani SDK off the main thread with the application context, a fixed base URL and API
 * version V1.
 */
package app.initializers

import ai.amani.base.utility.AmaniVersion
import android.content.Context
import com.misanor.startup.AndroidInitializer
import ai.amani.sdk.Amani

/**
 *<pre>
 * description: Init our amani api endpoint
 *</pre>
 */
internal class AmaniInitializer : AndroidInitializer<Unit>() {

    /**
     * The reported name is the simple name of the runtime class.
     */
    override val name: String get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean = false

    override fun create(context: Context) {
        val baseUrl = "https://tr2.amani.ai"
        Amani.init(context.applicationContext, baseUrl, AmaniVersion.V1)
    }

}
