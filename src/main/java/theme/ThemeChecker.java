package theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

/**
 * Keeps the user's choice between the day and the night theme, and tells a screen whether its
 * configuration still shows the other theme.
 */
public final class ThemeChecker {

    private static final String PREFS = "app_theme";
    private static final String KEY_NIGHT = "night_mode";
    private static final ThemeChecker INSTANCE = new ThemeChecker();

    private ThemeChecker() {
    }

    public static ThemeChecker getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved choice; the day theme until the user picks the night theme. */
    public boolean isNightMode(Context context) {
        return prefs(context).getBoolean(KEY_NIGHT, false);
    }

    public boolean isDarkMode(Context context) {
        return isNightMode(context);
    }

    public boolean isDarkTheme(Context context) {
        return isNightMode(context);
    }

    public void setNightMode(Context context, boolean night) {
        prefs(context).edit().putBoolean(KEY_NIGHT, night).apply();
    }

    /** True when the context's configuration shows another theme than the saved choice. */
    public boolean needsUpdate(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return (uiMode == Configuration.UI_MODE_NIGHT_YES) != isNightMode(context);
    }
}
