package binance.app.main.module

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered only under this route path; the class has no behaviour of its own.
 */
@Route(path = "/app/start")
class StartActivity : AppCompatActivity()
