/*
 * Sets up the application process. attachBaseContext prepares storage and the app language before
 * any other setup, since it runs before onCreate. onCreate then loads a native library. Only when
 * Gatekeeper allows it does onCreate configure the profile, Firebase, layout inflation, currency
 * observation, analytics and lifecycle tracking. The app initializer starts either way. The steps
 * that read AppProfile run after initAppProfile. The two lifecycle hooks track foreground and
 * background: one counts started activities, and the other reads and resets the deep-link and push
 * flags.
 */
package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import common.AppConfig
import common.Gatekeeper
import com.binance.common.library.deeplink.DeepLinkConverter
import com.binance.common.library.jpush.di.PushLinkHandler
import com.binance.hybrid.R
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.prompter.PrompterCenter
import com.cloud.lib.common.rating.RatingManager
import com.cloud.lib.common.utils.ActivityUtils
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.security.EncryptedStore
import com.google.firebase.FirebaseApp
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.misanor.startup.AppInitializer
import com.misanor.startup.Config
import com.misanor.startup.Initializer
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppBinanceApplication : Hilt_AppBinanceApplication() {
    /**
     * Counts activities that are started but not yet stopped. A step from 0 to 1 means the app
     * came to the foreground, and a step from 1 to 0 means it went to the background. Android
     * delivers these callbacks on the main thread.
     */
    private var startedActivityCount = 0

    /**
     * Both stores are set up here because LanguageUtils needs its store before it wraps the
     * context below.
     */
    public override fun attachBaseContext(base: Context?) {
        base?.let {
            EncryptedStore.init(it)
            LocalStore.initialize(it, it.filesDir.absolutePath + "/mmkv")
            LanguageUtils.initialize(it, it.filesDir.absolutePath + "/mmkv")

            // 设置默认语言
            val deviceLanguage = Locale.getDefault().language
            // If the device language equals Language.TURKISH.language, Turkish becomes the
            // default. Any other language, for example German, falls back to English.
            val defaultLanguage = when (deviceLanguage) {
                Language.TURKISH.language -> Language.TURKISH
                else -> Language.ENGLISH
            }
            AppProfile.defaultLanguage = defaultLanguage

            // The base class receives the context that LanguageUtils returns, not the raw base, so
            // the application's resources follow the chosen language.
            super.attachBaseContext(LanguageUtils.attachBaseContext(it))
        }
    }

    companion object ApplicationHolder {
        /**
         * This is only assigned in onCreate when Gatekeeper allows setup. Reading it before then,
         * or when setup is skipped, throws UninitializedPropertyAccessException.
         */
        lateinit var application: Application
    }

    fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityUtils.instance.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityUtils.instance.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // 从后台切到前台
                if (startedActivityCount == 0) {
                    RatingManager.getInstance().appOpened(activity)
                    FirebaseUtil.recordLog("app to foreground")
                }
                ++startedActivityCount
            }

            override fun onActivityStopped(activity: Activity) {
                // The count is decreased first, so only the last activity to stop sees 0.
                --startedActivityCount
                // 从前台切到后台
                if (startedActivityCount == 0) {
                    FirebaseUtil.recordLog("app to background")
                }
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }
        })
    }

    fun initAppProfile() {
        AppUtils.init(this)
        // Registers the DEV and PROD environments from AppEnvironments, English and Turkish as
        // languages, and USD and TRY as currencies with TRY as the default.
        AppProfile.init(this, false, AppProfile.Site.TR, listOf(
                AppEnvironments.DEV, AppEnvironments.PROD), AppProfile.Properties(
                listOf(Language.ENGLISH, Language.TURKISH),
                listOf(Currency.USD, Currency.TRY), Currency.TRY, "+90"
        ))
    }

    fun initAsyncLayoutInflater() {
        val isDebug = AppProfile.isDebug()
        val configuration = resources.configuration
        // The theme and current language are read through lambdas each time the inflater calls
        // them. The country and font scale come from the configuration captured above.
        AsyncLayoutInflaterManager.init(this, run {
            AsyncLayoutInflaterManager.Config(
                    debug = isDebug,
                    appThemeId = { R.style.BinanceAppTheme },
                    localeLang = { LanguageUtils.curLanguage.locale.language },
                    localeCountry = { configuration.locale.country },
                    localeFontScale = { configuration.fontScale },
                    contextCloneInflaterMaxCount = 5,
                    inflatedViewCacheMaxCount = 100,
                    logger = { _, _ -> })
        })
        FirebaseUtil.recordLog("AsyncLayoutInflaterManager.init, context = $this")
    }

    fun initSensorsData() {
        // If the environment has no analytics URL, null becomes an empty string.
        SensorsDataMonitor.init(this, AppProfile.env.sensorsdataUrl ?: "")
    }

    fun startAppInitializer() {
        // No initializer is passed in: AppInitializer adds the ones that the generated collector
        // registers for this process.
        val initializerList = CopyOnWriteArrayList<Initializer>()

        // A new cached thread pool is created for each call. The debug flag comes from AppProfile.
        AppInitializer(this, initializerList, Config(
            AppProfile.isDebug(),
            executor = Executors.newCachedThreadPool()
        )).start()
    }

    fun addLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                PrompterCenter.getMaintenancePrompter().start()
            }

            override fun onPause(owner: LifecycleOwner) {
                PrompterCenter.getMaintenancePrompter().stop()
            }

            // The flags are checked in order on the IO dispatcher, and each is cleared when it is
            // used. If the app comes to the foreground through a handled deep link or a push link,
            // it is not counted as a plain app-active event.
            override fun onStart(owner: LifecycleOwner) {
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    if (DeepLinkConverter.isDeeplinkHandled()) {
                        DeepLinkConverter.setDeeplinkHandled(false)
                    } else if (PushLinkHandler.hasPushLink) {
                        PushLinkHandler.hasPushLink = false
                    } else {
                        FeatureTrackEvent.trackAppActive()
                    }
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                // Clearing both flags when the app stops means a flag left over from this session
                // cannot block tracking on the next start.
                DeepLinkConverter.setDeeplinkHandled(false)
                PushLinkHandler.hasPushLink = false
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the chosen language to the application context after the system configuration
        // changes.
        LanguageUtils.attachBaseContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        System.loadLibrary("cloud-secret")
        // Gatekeeper decides whether the process setup runs. startAppInitializer below runs in
        // both cases.
        if (Gatekeeper.shouldInitialize(this)) {
            AppConfig.configure(false)
            application = this
            // FirebaseApp is initialized before initAsyncLayoutInflater logs through FirebaseUtil.
            FirebaseApp.initializeApp(this)
            initAppProfile()
            initAsyncLayoutInflater()
            // Starts watching for currency-switch events so the exchange-rate base currency
            // follows them.
            GlobalEventReceiver.getInstance().onCurrencySwitched()
            initSensorsData()
            addLifecycleObserver()
            registerActivityCallbacks()
        }
        startAppInitializer()
    }
}
