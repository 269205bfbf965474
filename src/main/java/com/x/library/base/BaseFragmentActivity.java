/*
 * Abstract base activity that builds each screen inside a shared frame: onCreate applies the
 * chosen language, sets edge-to-edge window flags, inflates a fixed parent layout, inserts the
 * subclass's content into its container and sizes the status and navigation bar spacer views, then
 * calls initData, initView, initEvent, loadData and onViewReady in that order. A one-shot
 * global-layout listener, registered in onStart and after each configuration change, measures the
 * gap between the window and its visible frame and turns it into spacer height or right padding.
 * Session handling takes three paths: an optional not-logged-in dialog at creation, a biometric
 * check on each resume, and a token-invalid dialog raised by a broadcast. onDestroy marks the
 * activity destroyed, clears the handler, detaches the input method manager from this context and
 * dismisses open dialogs. Clicks pass a throttle before handleClick, and the base context is
 * wrapped so resources use the selected locale.
 */
package com.x.library.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cloud.lib.common.AppProfile;
import com.cloud.lib.common.apm.FirebaseUtil;
import com.cloud.lib.common.auth.UserManager;
import com.cloud.lib.common.biometric.BiometricPromptManager;
import com.cloud.lib.common.biometric.BiometricPromptUtils;
import com.cloud.lib.common.monitor.sensors.event.PageTrackEvent;
import com.cloud.lib.common.utils.LanguageUtils;
import com.cloud.lib.common.utils.LogUtils;
import com.cloud.lib.uikit.dialog.TipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.x.library.R;
import com.x.library.httputils.HttpClient;
import com.app.library.utils.ClickThrottle;
import com.app.library.utils.CrashHandler;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.SavedStateCompat;
import com.app.library.utils.ThreadPoolManager;
import com.app.library.utils.ValueConverter;

import ui.CommonDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Subclasses supply the layout, the click handling and the five setup hooks; the base class
 * decides when each hook runs.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity implements ActivityRecord, View.OnClickListener
{
    /**
     * Built once when the class loads, from the trimmed site name, giving a relative folder such
     * as "Pictures/<site>/".
     */
    public static final String picturePath = "Pictures/" + AppProfile.getSite().getSiteName().trim() + "/";
    /**
     * Looked up in setContentView; the subclass content is added to it and its padding is
     * rewritten in landscape.
     */
    public ViewGroup contentContainer;// 内容区

    /**
     * Overridable; may return null when the id is absent from the layout, and every caller checks
     * for null.
     */
    public View createStatusBarView()
    {
        return findViewById(R.id.base_fragmentactivity_view_status_bar);
    }

    public View createNavigationBarView()
    {
        return findViewById(R.id.base_fragmentactivity_view_navigation_bar);
    }

    /**
     * 在contentContainer中加入内容区域
     */
    public void insertContentView()
    {
        int layoutId = getLayoutId();
        // A layout id of 0 switches to createFallbackView; inflating with a null parent is why
        // layout params are set explicitly below.
        View contentView = layoutId == 0 ? createFallbackView() : LayoutInflater.from(this).inflate(layoutId, null);
        // With the default createFallbackView and a layout id of 0, nothing is added to the
        // container.
        if (contentView == null)
        {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        contentView.setLayoutParams(layoutParams);
        // Index 1 places the content after the container's first child; weight 1 lets it take the
        // space its siblings leave in a linear parent.
        contentContainer.addView(contentView, 1);
    }

    public View createFallbackView()
    {
        return null;
    }

    public View statusBarView;// 状态栏
    public View navigationBarView;// 底部导航条
    public DisplayMetrics displayMetrics = new DisplayMetrics();
    public Uri fileUri;
    /**
     * Forwards every message to handleMessage2; onDestroy removes pending messages and sets this
     * field to null, so code posting after destruction must check it.
     */
    public BaseContextHandler handler = new BaseContextHandler(this)
    {
        @Override
        public void handleMessage(Context reference, Message msg)
        {
            ((BaseFragmentActivity) reference).handleMessage2(msg);
        }
    };
    public DisplayUtils systemUtils = DisplayUtils.getInstance();

    // 导航栏的高度
    public int navigationBarHeight;
    // 状态栏高度
    public int statusBarHeight;
    public Animation animation;
    public TipDialog tokenDialog;
    public CommonDialog logoutDialog;

    /**
     * 获取ContentView的布局Id
     *
     * @return 布局Id；返回0时使用createFallbackView()创建的View
     */
    public abstract int getLayoutId();

    /**
     * 处理通过{@link #handler}发送的消息
     */
    public abstract void handleMessage2(Message msg);

    /**
     * 无特殊需要时，保持默认实现即可
     */
    public void onPermissionGranted()
    {

    }

    public ViewGroup getContentContainer()
    {
        return contentContainer;
    }

    public ValueConverter getScreenUtils()
    {
        return ValueConverter.getInstance();
    }

    /**
     * Read once in onCreate, so a subclass must set it before calling super.onCreate.
     */
    public boolean needCheckLogin = false;
    /**
     * Set in onDestroy; showTokenDialog2 returns early once it is true.
     */
    public boolean destroyed = false;

    // 键盘高度
    public int keyboardHeight;
    // 监听键盘弹出
    public KeyboardLayoutListener keyboardListener = new KeyboardLayoutListener();

    public boolean autoLayoutEnabled = true;

    /**
     * 是否开启防截屏 默认关闭
     * 可重写为true 开启本地防截屏功能
     */
    public boolean isSecureWindow()
    {
        return false;
    }


    /**
     * Measures the covered part of the window once per registration and passes it to
     * updateNavigationPadding.
     */
    public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
    {
        @Override
        public void onGlobalLayout()
        {
            Rect r = new Rect();
            View decorView = getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(r);
            int difference;

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                // Portrait example: decor height 2400, visible bottom 1500 and bar height 120 give
                // 2400 - 1620 = 780; with nothing covering the window the result is near 0.
                difference = getWindow().getDecorView().getHeight() - (r.bottom + navigationBarHeight);
            } else
            {
                // In landscape the bar sits on a side, so the width and the right edge of the
                // visible frame are compared instead.
                difference = decorView.getWidth() - (r.right + navigationBarHeight);
            }
            keyboardHeight = difference;

            updateNavigationPadding(keyboardHeight);
            // Removes itself after one pass, so each registration in onStart or
            // onConfigurationChanged yields exactly one measurement.
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
    }


    /**
     * True only when the window's fullscreen flag is set; it decides whether the status bar spacer
     * is shown.
     */
    public boolean isFullscreen()
    {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        return (attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }


    /**
     * Portrait sets the navigation spacer height and clears container padding; landscape leaves
     * the spacer alone and sets right padding instead.
     */
    public void updateNavigationPadding(int height)
    {
        int currentVisibility = getWindow().getDecorView().getSystemUiVisibility();
        if (navigationBarView != null)
        {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                // 垂直
                contentContainer.setPadding(0, 0, 0, 0);

                ViewGroup.LayoutParams layoutParams = navigationBarView.getLayoutParams();
                // If the 0x700 mask and the 0x1006 mask are both incomplete, the spacer takes the
                // measured height as is.
                if ((currentVisibility & 0x700) != 0x700 && (currentVisibility & 0x1006) != 0x1006)
                {
                    layoutParams.height = height;
                } else
                {
                    // When all 0x1006 bits are set the spacer collapses to 0; otherwise the 0x700
                    // mask is complete and the bar height is added, e.g. 780 + 120 = 900.
                    if ((currentVisibility & 0x1006) == 0x1006)
                    {
                        layoutParams.height = 0;
                    } else
                    {
                        layoutParams.height = height + navigationBarHeight;
                    }
                }

                // A negative gap, such as when the visible frame reaches past the assumed bar, is
                // clamped so the layout gets no negative height.
                if (layoutParams.height<0)
                {
                    layoutParams.height = 0;
                }

                navigationBarView.setLayoutParams(layoutParams);
            }
        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            int padding = height;

            // Same mask rules as portrait: 0x1006 fully set gives 0 padding, 0x700 fully set adds
            // the bar height, and otherwise the gap is used unchanged.
            if ((currentVisibility & 0x700) == 0x700 || (currentVisibility & 0x1006) == 0x1006)
            {
                //隐藏导航栏
                if ((currentVisibility & 0x1006) == 0x1006)
                {
                    padding = 0;
                } else
                {
                    padding += navigationBarHeight;
                }
            }
            if (padding < 0)
            {
                padding = 0;
            }
            contentContainer.setPadding(0, 0, padding, 0);
        }
    }

    /**
     * Returns early before setContentView has found the container; orientations other than
     * portrait and landscape leave visibility unchanged.
     */
    public final void updateBarVisibility(int orientation)
    {
        if (contentContainer == null)
        {
            return;
        }

        if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            if (navigationBarView != null)
            {
                // The navigation spacer shows only in portrait, while the status spacer follows
                // the fullscreen flag in both orientations.
                navigationBarView.setVisibility(View.VISIBLE);
            }

            if (statusBarView != null)
            {
                if (isFullscreen())
                {
                    statusBarView.setVisibility(View.GONE);
                } else
                {
                    statusBarView.setVisibility(View.VISIBLE);
                }
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            if (navigationBarView != null)
            {
                navigationBarView.setVisibility(View.GONE);
            }

            if (statusBarView != null)
            {
                if (isFullscreen())
                {
                    statusBarView.setVisibility(View.GONE);
                } else
                {
                    statusBarView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Per-screen switch; returning false skips the biometric check on resume.
     */
    public boolean isBiometricEnabled()
    {
        return true;
    }


    /**
     * Runs on every resume and prompts only when the user is logged in, the feature flag and the
     * per-screen switch are on, the biometric setting is open and isTimeClock reports the interval
     * as due.
     */
    public void checkBiometricLock()
    {
        if (!UserManager.getInstance().isLogin())
        {
            return;
        } else
        {
            if (!AppProfile.getProperties().getOpenBiologicalAuth() || !isBiometricEnabled() || !BiometricPromptUtils.Companion.getInstance().isOpen())
            {
                return;
            } else
            {
                if (!BiometricPromptUtils.Companion.getInstance().isTimeClock())
                {
                    return;
                }
            }
        }

        final BiometricPromptManager biometricManager = BiometricPromptManager.Companion.from(BaseFragmentActivity.this);

        // When the prompt cannot be shown, the user is logged out at once instead of being left
        // unlocked.
        if (!biometricManager.isBiometricPromptEnable())
        {
            logout();
        } else
        {
            // The prompt is started from a pool thread; error, cancel or any exception thrown by
            // authenticate logs the user out, while success and failure do nothing here.
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        biometricManager.authenticate(
                                new BiometricPromptManager.OnBiometricIdentifyCallback() {
                                    @Override
                                    public void onSucceeded() {
                                    }

                                    @Override
                                    public void onFailed() {
                                    }

                                    @Override
                                    public void onError(int code, String reason) {
                                        LogUtils.d("BiometricPromptManager", "onError==>" + reason);
                                        logout();
                                    }

                                    @Override
                                    public void onCancel() {
                                        logout();
                                    }
                                }
                        );
                    } catch (Exception e) {
                        LogUtils.d("BiometricPromptManager", "Catch==>" + e.getMessage());
                        e.printStackTrace();
                        logout();
                    }
                }
            });


        }
    }


    /**
     * 导航到登录页
     */
    public void goToLoginPage()
    {
        if(AppRuntime.Companion.getInitClass()==null)
        {
            throw new NullPointerException("Please init Login Page Class");
        }
        // 发送跳转登录广播
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(new Intent("com.x.action.start_login"));

        Intent intent = new Intent(getBaseContext(), AppRuntime.Companion.getInitClass());
        // CLEAR_TOP reuses an existing login activity in the stack and removes those above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        // The custom open animation is skipped on devices whose manufacturer matches the name
        // checked here.
        if (!"Xiaomi".equals(Build.MANUFACTURER))
        {
            overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        }
    }

    /**
     * 导航到主页
     */
    public void goToHomePage()
    {
        // Throws when no home class is registered, and does nothing when the current activity is
        // already that class.
        if(AppRuntime.Companion.getHomeClass()==null)
        {
            throw new NullPointerException("Please init Home Page Class");
        }

        // 当前已是主页时不再跳转
        if (getClass() == AppRuntime.Companion.getHomeClass())
        {
            return;
        }

        try
            {
            // 发送跳转主页广播
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(new Intent("com.x.action.user.start_home"));
            Intent intent = new Intent();
            intent.setClass(getBaseContext(), AppRuntime.Companion.getHomeClass());
            // NEW_TASK with CLEAR_TASK empties the whole task before starting home, and finish
            // then closes this activity as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        catch (Exception e)
            {
            e.printStackTrace();
        }
    }

    /**
     * 使用外部浏览器打开链接
     * @param link
     */
    public void startBrowser(String link)
    {
        try {
            // 建立Uri物件
            Uri uri = Uri.parse(link);
            // 建立Intent物件
            Intent it = new Intent(Intent.ACTION_VIEW,uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 启动intent
            startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled with the runtime class name in onCreate and passed to the page tracker in onDestroy.
     */
    public String className = "";

    /**
     * 退出登录弹出框构建器
     */
    public class LogoutDialogBuilder extends CommonDialog.Builder
    {

        public LogoutDialogBuilder(Context context)
        {
            super(context);
        }

        public DialogInterface buildLogoutDialog()
        {
            // Dismisses any dialog already shown so that only one stays on screen.
            if (null != logoutDialog)
            {
                logoutDialog.dismiss();
            }

            // Non-cancellable dialog; its only button clears pending HTTP callbacks, runs
            // preLogout and goes to the home page.
            return this.setTitle(getString(R.string.token_invalid_title)).setMessage(getString(R.string.token_invalid_message)).setPositiveButton(getString(R.string.relogin), new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    HttpClient.getInstance().removeAllCallback();
                    UserManager.getInstance().preLogout(null);
                    goToHomePage();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).setCancelable(false).show();
        }
    }

    /**
     * Full logout used by the biometric path: drops HTTP callbacks, logs the user out and goes
     * home.
     */
    private void logout() {
        HttpClient.getInstance().removeAllCallback();
        UserManager.getInstance().logout();
        // 跳转主页
        goToHomePage();
    }

    /**
     * Token失效广播接收器
     */
    public BroadcastReceiver unauthorizedReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (null != intent)
            {
                if ("com.x.action.user.unauthorized".equals(intent.getAction()))
                {
                    showTokenDialog2(intent.getStringExtra("com.x.action.user.unauthorized"));
                }
            }
        }
    };
    public IntentFilter unauthorizedFilter = new IntentFilter("com.x.action.user.unauthorized");
    public PageTrackEvent pageTrackEvent = new PageTrackEvent();

    /**
     * When true, onCreate removes the window background drawable.
     */
    public boolean shouldClearBackground()
    {
        return true;
    }

    /**
     * Token验证失败处理
     */
    public void showTokenDialog2(String message)
    {
        LogUtils.d("Logout=[BaseOld]", "method=showTokenDialog()");
        if (destroyed)
        {
            return;
        }
        HttpClient.getInstance().removeAllCallback();
        String tips = getString(R.string.token_invalid_title);
        // A non-empty message from the sender is shown; null or empty falls back to the
        // token_invalid_message string.
        if (!TextUtils.isEmpty(message)) {
            tips = message;
        } else {
            tips = getString(R.string.token_invalid_message);
        }
        // 弹出框
        tokenDialog = new TipDialog(BaseFragmentActivity.this, tips, R.drawable.ic_token_invalid,null);
        tokenDialog.setCancelable(false);
        tokenDialog.setCanceledOnTouchOutside(false);
        tokenDialog.setContentText(tips);
        tokenDialog.hideCancelBtn(true);
        tokenDialog.getConfirmBtn().setText(getString(R.string.confirm));
        tokenDialog.getConfirmBtn().setOnClickListener(new View.OnClickListener()
        {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v)
            {
                // Confirming only dismisses the dialog and runs preLogout; no navigation happens
                // here.
                tokenDialog.dismiss();
                UserManager.getInstance().preLogout(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tokenDialog.show();
    }

    /**
     * 处理点击事件
     */
    public abstract void handleClick(View v);

    /**
     * 加载数据
     */
    public abstract void loadData();



    /**
     * 获取传来的数据
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化Views
     */
    public abstract void initView();

    /**
     * 初始化监听等
     */
    public abstract void initEvent();


    /**
     * 沉浸式状态栏
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Recorded first so onDestroy can report it even if later setup fails.
        className = getClass().getName();
        // Runs before super.onCreate, which is where the saved state bundle is first restored.
        SavedStateCompat.INSTANCE.fixClassLoader(this, savedInstanceState);
        // Must come before the content is set, which happens further down in setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        CrashHandler.getInstance().addActivity(this);

        if (isSecureWindow())
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Applied before the layout is inflated so inflated strings use the chosen language.
        applyLocale();

        // Restores the capture target saved in onSaveInstanceState, so a photo result can still be
        // found after recreation.
        if (null != savedInstanceState)
        {
            fileUri = savedInstanceState.getParcelable("fileUri");
        }
        // The overridden setContentView also finds contentContainer and inserts the subclass
        // content.
        setContentView(R.layout.defalut_activity_layout);

        // 获取分辨率
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

        // Removing the window background avoids painting it under content that covers the screen.
        if (shouldClearBackground()) {
            getWindow().setBackgroundDrawable(null);
        }

        statusBarHeight = 0;
        navigationBarHeight = 0;
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        // Bar heights are read before the spacers are sized below and before the first padding
        // calculation.
        statusBarHeight = systemUtils.getStatusBarHeight(getBaseContext());
        navigationBarHeight = systemUtils.getNavigationBarHeight(BaseFragmentActivity.this);

        Window window = getWindow();
        // Translucent flags are cleared and layout flags set so content draws under transparent
        // system bars, with the spacer views taking their place.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // From Android P the window also extends into the short-edge display cutout.
        if (currentapiVersion >= Build.VERSION_CODES.P)
        {
            WindowManager.LayoutParams lp = window.getAttributes();
            /* 延展到刘海区显示 */
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

        statusBarView = createStatusBarView();
        navigationBarView = createNavigationBarView();

        // 根据屏幕方向设置状态栏、导航栏显示
        updateBarVisibility(getResources().getConfiguration().orientation);

        // The spacer gets the status bar height; the helper's return value is used as the spacer's
        // background color.
        if (statusBarView != null)
        {
            int statusBarColor = getStatusBarColor();
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = statusBarHeight;
            statusBarView.setLayoutParams(params);
            int b = systemUtils.setSystemUIFlagLightStatusBar(this, statusBarColor);
            statusBarView.setBackgroundColor(b);
        }

        // When login is required and missing, a logout-complete broadcast is sent and a blocking
        // relogin dialog is shown before the setup hooks run.
        if (needCheckLogin)
        {
            // 检测到未登录状态，发送广播
            if (!UserManager.getInstance().isLogin())
            {
                LogUtils.d("Logout=[BaseOld]", "checkLogin");
                Intent intent = new Intent("com.x.action.user.logout.ok");
                LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);

                logoutDialog = (CommonDialog) new LogoutDialogBuilder(BaseFragmentActivity.this).buildLogoutDialog();
            }
        }

        // Subclass hooks run in this fixed order after the frame is ready, with onViewReady last.
        initData(savedInstanceState);
        initView();
        initEvent();
        loadData();
        // 视图加载完成
        onViewReady();
    }

    /**
     * 修复WindowLeak，销毁特定对象
     */
    @Override
    public void onDestroy()
    {
        // Reports the page before the superclass tears down.
        pageTrackEvent.report(className);
        CrashHandler.getInstance().removeActivity(this);
        // Set early so a token broadcast arriving during teardown shows no dialog.
        destroyed = true;
        super.onDestroy();

        if (null != animation)
        {
            animation.cancel();
        }

        // Drops every pending message and callback so none reaches handleMessage2 after
        // destruction.
        if (null != handler)
        {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Clears input method references to this activity's views.
        fixInputMethodLeak(BaseFragmentActivity.this);

        if (null != logoutDialog)
        {
            logoutDialog.dismiss();
        }
        if (null != tokenDialog)
        {
            tokenDialog.dismiss();
        }
    }

    /**
     * Finishes without the closing animation, unlike the overridable finish.
     */
    @Override
    public void finishActivity()
    {
        finish();
    }

    /**
     * Calls the superclass finish directly, and adds the closing animation only when asked and not
     * on the manufacturer checked below.
     */
    public void finishWithTransition(boolean withTransition)
    {
        super.finish();
        // 小米设备不使用过渡动画
        if (!"Xiaomi".equals(Build.MANUFACTURER) && withTransition)
        {
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 分享图片
     * 处理了7.0文件Uri问题
     */
    public boolean shareImage(String path, Uri uri)
    {
        File file;
        if(!TextUtils.isEmpty(path))
        {
            file = new File(path);
            if(!file.exists()) {
                return false;
            }
        }
        else
        {
            // With no path, the uri is the only source, so the file stays null.
            if(uri!=null)
            {
                file = null;
            }
            else
            {
                return false;
            }
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        // From Android Q the given uri is shared as is.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q)
        {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
        {
            // From Android N to below Q a file uri would be rejected, so the file is wrapped
            // through this package's FileProvider with read access granted.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",file);
            intent.putExtra(Intent.EXTRA_STREAM,uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else
        {
            intent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(file));
        }
        intent.setType("image/JPEG");
        Intent chooser = Intent.createChooser(intent, getString(R.string.share));
        // The chooser starts only when some app can handle the send intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(chooser);
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Keeps the capture target across process death; onCreate reads it back under the same
        // key.
        outState.putParcelable("fileUri", fileUri);
    }


    /**
     * 屏幕方向改变时，更新状态栏、导航栏
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // 确保旋转语言设置正确
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            // Only portrait and landscape re-apply the locale, which runs before the superclass
            // sees the new configuration.
            applyLocale();
        }
        super.onConfigurationChanged(newConfig);
        updateBarVisibility(newConfig.orientation);

        // Re-registers the one-shot listener so padding is recomputed once the rotated layout is
        // laid out.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    /**
     * Uses reflection on three input method manager fields; each field that holds a view from this
     * context is set to null.
     */
    public final void fixInputMethodLeak(Context ctx)
    {
        if(null == ctx)
        {
            return;
        }
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);
        if(imm == null)
        {
            return;
        }
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f = null;
        Object obj_get = null;
        for (String param : arr) {
            try{
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible())
                {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                // Null or non-view values are passed over and the loop continues with the next
                // field.
                if(obj_get != null && obj_get instanceof View)
                {
                    View v_get = (View) obj_get;
                    if(v_get.getContext() == ctx)
                    { // 被InputMethodManager持有引用的context是要销毁的
                        f.set(imm, null); // 置空，断开对Context的引用
                    } else
                    {
                        // 不是要销毁的Context，停止处理
                        break;
                    }
                }
            }catch(Throwable t){
                // Any failure, such as a field not existing on this platform version, affects only
                // that field and the loop goes on.
                t.printStackTrace();
            }
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // contentContainer must be found here, before insertContentView adds the subclass content
        // to it.
        contentContainer = findViewById(R.id.base_activity_parent);
        insertContentView();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // 重新获取导航栏、状态栏高度
        navigationBarHeight = systemUtils.getNavigationBarHeight(BaseFragmentActivity.this);
        statusBarHeight = systemUtils.getStatusBarHeight(getBaseContext());
        // Bar heights are refreshed first, since the listener uses navigationBarHeight.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }



    @Override
    public void onResume()
    {
        super.onResume();
        // Marks the start of visible time; onPause marks its end.
        pageTrackEvent.pageVisible(System.currentTimeMillis());
        // Checked on each resume, so returning from the background can trigger the biometric
        // prompt.
        checkBiometricLock();
        FirebaseUtil.INSTANCE.recordLog(getClass().getSimpleName()+" onResume");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        pageTrackEvent.pageInVisible(System.currentTimeMillis());
        // Pauses biometric timing only when the feature and the user setting are both on.
        if (AppProfile.getProperties().getOpenBiologicalAuth() && BiometricPromptUtils.Companion.getInstance().isOpen())
        {
            BiometricPromptUtils.Companion.getInstance().onPause();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3000 triggers onPermissionGranted, and only the first result is
        // checked.
        if (3000 == requestCode)
        {
            if (permissions.length > 0
                    && PackageManager.PERMISSION_GRANTED == grantResults[0])
            {
                onPermissionGranted();
            }
        }
    }

    /**
     * 返回状态栏颜色
     */
    public int getStatusBarColor()
    {
        // Default color for the status bar spacer; subclasses can override it.
        return ContextCompat.getColor(this, R.color.status_bar);
    }

    /**
     * Writes the selected locale into the current resources, used in onCreate and on rotation.
     */
    public void applyLocale() {
        Locale locale = LanguageUtils.INSTANCE.getCurLanguage().getLocale();
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        Resources resources = getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }


    @TargetApi(Build.VERSION_CODES.N)
    public final Context createLocaleContext(Context baseContext) {
        Locale targetLocale = LanguageUtils.INSTANCE.getCurLanguage().getLocale();

        Configuration config = baseContext.getResources().getConfiguration();
        config.setLocale(targetLocale);
        config.setLocales(new LocaleList(targetLocale));
        // 重置字体大小
        config.fontScale = 1f;
        Context context = baseContext;
        context = context.createConfigurationContext(config);
        return context;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(wrapContext(newBase));
    }

    /**
     * Below Android N the base context is passed through unchanged.
     */
    public Context wrapContext(Context base) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? createLocaleContext(base) : base;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        // Throttled clicks skip handleClick but are still reported to the tracker.
        if (ClickThrottle.getInstance().allowClick())
        {
            handleClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void lcpEnd() {}

    /**
     * 在所有的初始化数据视图完成后才回调
     */
    public abstract void onViewReady();

    /**
     * A null task shows an error toast instead of being submitted to the shared pool.
     */
    public void runInBackground(Runnable r)
    {
        if(null == r)
        {
            DisplayUtils.getInstance().showToast(getBaseContext(), getString(R.string.task_error));
            return;
        }
        ThreadPoolManager.getInstance().getExecutor().execute(r);
    }

}
