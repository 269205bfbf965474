package binance.app.main.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The way in when the app was not started yet (ExternalIntentActivity sends a cold link here): it
 * goes on to the main screen and ends.
 */
@Route(path = "/app/start")
class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteNavigator.build("/app/main").navigation(this)
        finish()
    }
}
