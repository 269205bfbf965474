/*
 * Pairs a setter and getter so callers exchange one Drawable.
 */
package bitmaputil;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {

    void setDrawable(Drawable drawable);

    Drawable getDrawable();
}
