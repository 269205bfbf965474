/*
 * Stand-in for FreeReflection (me.weishu.reflection), which the registry does not serve. It lifts
 * Android's hidden-API restriction on a device; the JVM has no such restriction, so unseal has
 * nothing to do and reports success (0).
 */
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
