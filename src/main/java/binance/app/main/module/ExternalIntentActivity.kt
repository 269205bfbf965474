package binance.app.main.module

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cloud.lib.common.AppProfile
import app.route.RouteNavigator

/**
 * Intent 中转页面
 * 只负责接收 Intent，然后启动真正的页面，自己立即结束
 */
class ExternalIntentActivity : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { handleIntent(it) }
    }
    
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }
    
    fun handleIntent(intent: Intent) {
        // 检查是否是外部唤醒
        val isExternal = Intent.ACTION_VIEW == intent.action && 
                        intent.data != null &&
                        intent.data?.scheme == "cloud-tr" &&
                        intent.data?.host == "page" &&
                        intent.data?.path == "/home"
        
        if (isExternal) {
            // 如果 App 已经启动，直接打开首页
            if (AppProfile.isLaunchNormally) {
                openMainPage()
            } else {
                // App 未启动，先启动 StartActivity
                val startIntent = Intent(this, StartActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(startIntent)
            }
        }
        
        // 立即结束自己
        finish()
    }
    
    fun openMainPage() {
        try {
            // 使用路由框架跳转到首页
            RouteNavigator.build("/app/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this)
        } catch (e: Exception) {
            // 如果路由跳转失败，直接启动 MainActivity
            val mainIntent = Intent(this, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and
                // delivers the intent to it instead of creating a new instance.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(mainIntent)
        }
        finish()
    }
}
