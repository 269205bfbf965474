/*
 * Holds resId as one compile-time int constant, copied wherever read.
 */
package com.cloud.market;

public final class ResourceIdHolder {
    public static final int resId = 2131296276;
}
