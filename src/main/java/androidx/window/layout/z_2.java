/*
 * Static entry point that passes a Context straight to a0.a.a and returns that result unchanged.
 */
package androidx.window.layout;

import android.content.Context;

public final class z_2 {
    static {
        a0.a_2 companion = a0.a;
    }

    public static a0 a(Context context) {
        return a0.a.a(context);
    }
}
