/*
 * A test screen whose web view loads one fixed address when the activity is created.
 */
package binance.app.main.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.x.library.widget.web_view.XWebView

class WebTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_test)
        // The layout must be set first, or findViewById would find no web view here.
        var web = findViewById<XWebView>(R.id.web_view)
        // The analytics bridge hook receives the same view and URL before the view's own load
        // call.
        JSHookAop.loadUrl(web, "https://internal.example/internal-test/haodesk")
        web.loadUrl("https://internal.example/internal-test/haodesk")
    }
}
