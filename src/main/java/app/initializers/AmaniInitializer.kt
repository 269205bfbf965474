package app.initializers

import ai.amani.base.utility.AmaniVersion
import android.content.Context
import com.misanor.startup.AndroidInitializer
import unnamed.ComputedValue

/**
 *<pre>
 * description: Init our amani api endpoint
 *</pre>
 */
internal class AmaniInitializer : AndroidInitializer<Unit>() {

    override fun getName(): String = this::class.java.simpleName

    override fun createOnMainThread(): Boolean = false

    override fun create(context: Context) {
        // The endpoint is fixed here rather than taken from the app profile, so every build
        // targets the same host.
        val baseUrl = "https://tr2.amani.ai"
        // The application context is passed so the initializer holds no reference to a
        // shorter-lived context.
        ComputedValue.init(context.applicationContext, baseUrl, AmaniVersion.V1)
    }

}
