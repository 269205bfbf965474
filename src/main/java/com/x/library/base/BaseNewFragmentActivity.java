/*
 * Base activity that builds every screen inside a shared frame: setContentView loads
 * activity_base_new and inserts the subclass layout into its content container, with optional
 * status-bar and bottom-bar spacer views. onCreate makes the window draw behind the system bars,
 * sizes the spacers from the measured bar heights and applies the app language. It then calls
 * initBundle, initView, initEvent, initData and loadData in that order. While the activity is
 * started, a layout listener measures the soft keyboard and resizes the bottom spacer or the right
 * padding. It also shows the session-expired dialogs and routes throttled clicks to onViewClick.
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

import com.bumptech.glide.Glide;
import com.cloud.lib.common.auth.UserManager;
import com.cloud.lib.common.constant.Language;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import theme.ThemeChecker;
import ui.CommonDialog;

import java.lang.reflect.Field;
import java.util.Locale;

public abstract class BaseNewFragmentActivity extends AppCompatActivity implements ActivityRecord, View.OnClickListener {
    public ViewGroup contentContainer;

    public View bottomBarView;
    public View statusBarView;
    public Animation animation;

    /**
     * BaseContextHandler hands back the context given here, which is cast to this class so each
     * message reaches handleMessage3. onDestroy clears its queue and sets it to null.
     */
    public BaseContextHandler handler = new BaseContextHandler(this) {
        @Override
        public void handleMessage(Context context, Message msg) {
            ((BaseNewFragmentActivity) context).handleMessage3(msg);
        }
    };
    public CommonDialog logoutDialog;
    public TipDialog tokenDialog;
    public int statusBarHeight;
    public int navigationBarHeight;
    /**
     * Last keyboard height measured by KeyboardListener, in pixels. It can be negative, because
     * only onKeyboardHeightChanged clamps its own copy to zero.
     */
    public int keyboardHeight;


    public abstract int getLayoutId();

    public abstract void handleMessage3(Message msg);

    public abstract void initBundle(Bundle bundle);

    public abstract void initView();

    public abstract void initEvent();

    public abstract void initData();

    public abstract void loadData();

    public abstract void onViewClick(View v);

    public View findStatusBarView() {
        return this.findViewById(R.id.status_bar_view);
    }

    public View findNavigationBarView() {
        return this.findViewById(R.id.navigation_bar_view);
    }

    /**
     * When this returns true, onCreate removes the window background drawable; a subclass returns
     * false to keep it.
     */
    public boolean shouldClearWindowBackground() {
        return true;
    }

    public void onPermissionGranted() {

    }

    /**
     * Portrait shows the bottom spacer and landscape hides it, because in landscape the keyboard
     * and navigation space is given as right padding instead. In both orientations the status
     * spacer is hidden only when the window has FLAG_FULLSCREEN. Any other orientation value
     * changes nothing, and nothing happens before setContentView has set contentContainer.
     */
    private void applyOrientationVisibility(int orientation) {
        if (contentContainer == null) {
            return;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            if (bottomBarView != null) {
                bottomBarView.setVisibility(View.VISIBLE);
            }
            if (statusBarView != null) {
                if (isFullscreen()) {
                    statusBarView.setVisibility(View.GONE);
                } else {
                    statusBarView.setVisibility(View.VISIBLE);
                }
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            if (bottomBarView != null) {
                bottomBarView.setVisibility(View.GONE);
            }
            if (statusBarView != null) {
                if (isFullscreen()) {
                    statusBarView.setVisibility(View.GONE);
                } else {
                    statusBarView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public KeyboardListener keyboardListener = new KeyboardListener();

    public static void setKeyboardHeight(BaseNewFragmentActivity activity, int height) {
        activity.keyboardHeight = height;
    }


    @TargetApi(Build.VERSION_CODES.N)
    private Context createLocaleContext(Context context) {
        Locale setLocale = LanguageUtils.INSTANCE.getCurLanguage().getLocale();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(setLocale);
        configuration.setLocales(new LocaleList(setLocale));
        configuration.fontScale = 1.0f;
        return context.createConfigurationContext(configuration);
    }

    public static CommonDialog getLoginDialog(BaseNewFragmentActivity activity) {
        return activity.logoutDialog;
    }

    /**
     * height comes from KeyboardListener. onCreate sets the layout flags, so in portrait the
     * spacer normally becomes navigationBarHeight plus the keyboard: with a 120 px bar and an 880
     * px keyboard it is 1000 px, and with the keyboard hidden (0) it is 120 px. When all the
     * immersive flags are set the spacer collapses to 0. Without the layout flags it is just the
     * keyboard height.
     */
    public void onKeyboardHeightChanged(int height) {
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // layout drawn behind the navigation bar
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // immersive mode with hidden system bars
        int immersiveFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (bottomBarView != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Clears any right padding left over from landscape.
            contentContainer.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams params = bottomBarView.getLayoutParams();
            if ((systemUiVisibility & layoutFlags) == layoutFlags
                    || (systemUiVisibility & immersiveFlags) == immersiveFlags) {
                if ((systemUiVisibility & immersiveFlags) == immersiveFlags) {
                    params.height = 0;
                } else {
                    params.height = navigationBarHeight + height;
                }
            } else {
                params.height = height;
            }

            params.height = params.height < 0 ? 0 : params.height;
            bottomBarView.setLayoutParams(params);
        }
        // In landscape the same sum goes to the content container's right padding instead of the
        // spacer, clamped at zero.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if ((systemUiVisibility & layoutFlags) == layoutFlags
                    || ((systemUiVisibility & immersiveFlags) == immersiveFlags)) {
                if ((systemUiVisibility & immersiveFlags) == immersiveFlags) {
                    height = 0;
                } else {
                    height = height + navigationBarHeight;
                }
            }
            height = height < 0 ? 0 : height;
            contentContainer.setPadding(0, 0, height, 0);
        }

    }

    /**
     * A subclass sets this to true to have onCreate check the login state; field initializers run
     * before onCreate, so setting it in a field declaration is enough.
     */
    public boolean checkLoginOnCreate = false;

    /**
     * 当前Activity是否已经被解雇处理
     */
    public boolean destroyed = false;

    public DisplayUtils utils = DisplayUtils.getInstance();

    /**
     * Reacts only to the unauthorized action and shows the token dialog with the message from the
     * extra of the same name; a null or empty extra falls back to the default message.
     */
    public BroadcastReceiver unauthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null && "com.x.action.user.unauthorized".equals(intent.getAction())) {
                showTokenDialog(intent.getStringExtra("com.x.action.user.unauthorized"));
            }
        }
    };
    public IntentFilter unauthorizedFilter = new IntentFilter("com.x.action.user.unauthorized");


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(wrapLocaleContext(newBase));
    }

    /**
     * Returns at once after onDestroy has run. Pending HTTP callbacks are removed on every call,
     * even when a token dialog is already showing and no new one is made. The dialog cannot be
     * cancelled by back or by an outside touch, and its only button starts the logout through
     * UserManager.
     */
    public void showTokenDialog(String message) {
        LogUtils.d("Logout=[BaseOld]", "method=showTokenDialog()");

        if (destroyed) {
            return;
        }

        HttpClient.getInstance().removeAllCallback();

        if (tokenDialog != null && tokenDialog.isShowing()) {
            return;
        }

        String title = getString(R.string.token_invalid_title);
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.token_invalid_message);
        }

        tokenDialog = new TipDialog(this, message, R.drawable.ic_token_invalid, null);
        tokenDialog.setCancelable(false);
        tokenDialog.setCanceledOnTouchOutside(false);
        tokenDialog.setHeader(title);
        tokenDialog.setContentText(message);
        tokenDialog.hideCancelBtn(true);
        tokenDialog.getConfirmBtn().setText(getString(R.string.confirm));
        tokenDialog.setDialogBtnClickListener(new TipDialog.ButtonClickListener() {
            @Override
            public void onConfirmClick(View v) {
                UserManager.getInstance().preLogout(null);
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
        tokenDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationBarHeight = utils.getNavigationBarHeight(this);
        statusBarHeight = utils.getStatusBarHeight(getBaseContext());
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The locale is reapplied before super, so resources under the new configuration keep the
        // app language.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLocale();
        }
        super.onConfigurationChanged(newConfig);
        applyOrientationVisibility(newConfig.orientation);
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public Uri fileUri;


    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        CrashHandler.getInstance().addActivity(this);
        if (isSecure()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Applied before setContentView so that strings in the inflated layouts use the app
        // language.
        applyLocale();
        if (savedInstanceState != null) {
            // Restores the value written in onSaveInstanceState.
            fileUri = savedInstanceState.getParcelable("fileUri");
        }

        // This override of setContentView also inserts the subclass layout, so views exist before
        // the init hooks below run.
        setContentView(R.layout.activity_base_new);


        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        if (shouldClearWindowBackground()) {
            getWindow().setBackgroundDrawable(null);
        }

        int sdkVersion = Build.VERSION.SDK_INT;

        this.statusBarHeight = 0;
        this.navigationBarHeight = 0;

        statusBarHeight = utils.getStatusBarHeight(getBaseContext());
        navigationBarHeight = utils.getNavigationBarHeight(this);


        // Content is laid out behind a transparent status bar and the navigation bar; the spacer
        // views found below keep content clear of those bars.
        Window window = getWindow();
        window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // From API 28 the window may also extend into display cutouts on the short edges.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }


        statusBarView = findStatusBarView();
        bottomBarView = findNavigationBarView();
        applyOrientationVisibility(getResources().getConfiguration().orientation);

        // The spacer gets the measured status bar height. The color passed to
        // setSystemUIFlagLightStatusBar is replaced by the one it returns, and that returned color
        // is the one painted.
        if (statusBarView != null) {
            int statusBarColor = ContextCompat.getColor(this, R.color.status_bar);
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = statusBarHeight;
            statusBarView.setLayoutParams(params);
            statusBarColor = utils.setSystemUIFlagLightStatusBar(this, statusBarColor);
            statusBarView.setBackgroundColor(statusBarColor);
        }


        // For a logged-out user this sends the logout broadcast and stores a logout dialog in
        // logoutDialog; the subclass init hooks still run afterwards.
        if (checkLoginOnCreate && !UserManager.getInstance().isLogin()) {
            LogUtils.d("Logout=[BaseOld]", "checkLogin");
            Intent logout = new Intent("com.x.action.user.logout.ok");
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(logout);
            logoutDialog = (CommonDialog) new LogoutDialogBuilder(BaseNewFragmentActivity.this).buildLogoutDialog();
        }

        // savedInstanceState is null on a fresh start, so initBundle must accept null.
        initBundle(savedInstanceState);
        initView();
        initEvent();
        initData();
        loadData();
    }

    public DisplayMetrics displayMetrics = new DisplayMetrics();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        this.contentContainer = findViewById(R.id.content_container);
        inflateContentLayout();
    }

    /**
     * A layout id of 0 falls back to getContentView, which returns null unless overridden; in that
     * case nothing is added. Index 1 places the view after the container's first child, so the
     * container needs at least one child already or addView throws. MATCH_PARENT with weight 1
     * lets the view take, inside a LinearLayout, the room the other children leave.
     */
    public void inflateContentLayout() {
        int layoutId = getLayoutId();
        View contentView = null;
        if (layoutId == 0) {
            contentView = getContentView();
        } else {
            LayoutInflater inflater = LayoutInflater.from(this);
            contentView = inflater.inflate(layoutId, null);
        }
        if (contentView == null) return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        contentView.setLayoutParams(params);
        contentContainer.addView(contentView, 1);
    }

    public View getContentView() {
        return null;
    }

    /**
     * Runs on every global layout of the decor view while the activity is started. The keyboard is
     * taken as the part of the decor view below the visible frame in portrait, or to its right in
     * landscape, minus the navigation bar. With a 2400 px decor, a 120 px bar and a frame ending
     * at 1400 px: 2400 - (1400 + 120) = 880. A frame ending at 2280 gives 0, and the result can go
     * negative.
     */
    public class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            View decorView = getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(r);
            int height;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                height = getWindow().getDecorView().getHeight() - (r.bottom + navigationBarHeight);
            } else {
                height = decorView.getWidth() - (r.right + navigationBarHeight);
            }
            setKeyboardHeight(BaseNewFragmentActivity.this, height);
            onKeyboardHeightChanged(height);
        }
    }

    public class LogoutDialogBuilder extends CommonDialog.CommonDialogBuilder {

        public LogoutDialogBuilder(Context context) {
            super(context);
        }

        /**
         * Any earlier logout dialog is dismissed first. The returned dialog cannot be cancelled;
         * its relogin button drops pending HTTP callbacks, starts the logout, opens the home page
         * and finishes this activity.
         */
        public DialogInterface buildLogoutDialog() {
            if (getLoginDialog(BaseNewFragmentActivity.this) != null) {
                getLoginDialog(BaseNewFragmentActivity.this).dismiss();
            }
            return setTitle(BaseNewFragmentActivity.this.getString(R.string.token_invalid_title))
                    .setMessage(BaseNewFragmentActivity.this.getString(R.string.token_invalid_message))
                    .setPositiveButton(BaseNewFragmentActivity.this.getString(R.string.relogin), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            HttpClient.getInstance().removeAllCallback();
                            UserManager.getInstance().preLogout(null);
                            navigateToHome();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setCancelable(false).create();
        }
    }

    /**
     * Throws when no home class is registered with AppRuntime. FLAG_ACTIVITY_CLEAR_TOP brings an
     * existing home activity forward and closes the activities above it. The transition is
     * overridden after startActivity and finish so that it applies to this switch.
     */
    public void navigateToHome() {
        if (AppRuntime.Companion.getHomeClass() == null) {
            throw new NullPointerException("Please init Home Page Class");
        }
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(new Intent("com.x.action.user.start_home"));
        Intent intent = new Intent();
        intent.setClass(getBaseContext(), AppRuntime.Companion.getHomeClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // fileUri may be null here; onCreate reads it back.
        outState.putParcelable("fileUri", fileUri);
    }


    @Override
    public void onResume() {
        // The locale is reapplied before super.onResume when ThemeChecker reports a change; this
        // activity's Glide requests are resumed afterwards.
        if (ThemeChecker.getInstance().needsUpdate(this)) {
            applyLocale();
        }
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    /**
     * A subclass returns true to have onCreate set FLAG_SECURE, which keeps the window out of
     * screenshots and non-secure displays.
     */
    public boolean isSecure() {
        return false;
    }

    public boolean isFullscreen() {
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    @Override
    public void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // The destroyed flag makes later token broadcasts a no-op. The handler's queued messages
        // are dropped so that none reach handleMessage3 after this point.
        this.destroyed = true;
        super.onDestroy();
        if (animation != null) {
            animation.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        clearInputMethodReferences(this);
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        if (tokenDialog != null) {
            tokenDialog.dismiss();
        }
    }

    /**
     * Reads InputMethodManager's internal fields by reflection. A field holding a View made with
     * this context is set to null. The loop stops at the first field holding a View of another
     * context. A missing or unreadable field is skipped after its stack trace is printed.
     */
    private void clearInputMethodReferences(Context mContext) {
        if (mContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (null != obj_get && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == mContext) {
                        f.set(imm, null);
                    } else {
                        return;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (ClickThrottle.getInstance().allowClick()) {
            onViewClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps the current app language to a Locale, using Locale.US for any language not listed, and
     * writes it into this activity's resource configuration. Unlike createLocaleContext, it leaves
     * the font scale alone.
     */
    public void applyLocale() {
        Locale locale;
        if (LanguageUtils.INSTANCE.getCurLanguage() == Language.CHINA) {
            locale = Locale.CHINA;
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.KOREA) {
            locale = Locale.KOREA;
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.JAPAN) {
            locale = Locale.JAPAN;
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.CHINA_TW) {
            locale = Locale.TAIWAN;
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.RUSSIAN) {
            locale = new Locale("RU");
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.SPANISH) {
            locale = new Locale("ES");
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.FRENCH) {
            locale = Locale.FRANCE;
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.GERMAN) {
            locale = Locale.GERMAN;

        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.VIETNAMESE) {
            locale = new Locale("vi");
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.TURKISH) {
            locale = new Locale("tr");
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.DUTCH) {
            locale = new Locale("nl");
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.PORTUGUESE) {
            locale = new Locale("pt");
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.ITALIAN) {
            locale = Locale.ITALIAN;
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.POLISH) {
            locale = new Locale("pl");
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.INDONESIAN) {
            locale = new Locale("id");
        } else if (LanguageUtils.INSTANCE.getCurLanguage() == Language.UKRAINE) {
            locale = new Locale("uk");
        } else {
            locale = Locale.US;
        }
        //设置语言
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        Resources resources = getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public Context wrapLocaleContext(Context context) {
        Context finalContext = context;
        // Below API 24 the context is returned unchanged, and only applyLocale sets the language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            finalContext = createLocaleContext(context);
        }
        return finalContext;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3000 is handled, and only the first grant result is checked: with two
        // permissions where the first is granted, onPermissionGranted runs whatever the second
        // result is.
        if (requestCode == 3000
                && permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted();
        }
    }
}
