package b3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads fonts and drawables from resources through AndroidX's ResourcesCompat.
 */
public final class FontLoader {

    private FontLoader() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }

    /** The font of the font resource id, or null where the id names none (0 included). */
    public static Typeface getFont(Context context, int id) {
        if (id == 0) {
            return null;
        }
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface load(Context context, int id) {
        return getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id) {
        return getFont(context, id);
    }
}
