/*
 * Three static final int constants naming mipmap images, with no behavior.
 */
package com.cloud.convert.api;

public final class R$mipmap {
    public static final int gt3logogray = 2131755145;
    public static final int gt3logogreen = 2131755146;
    public static final int gt3logored = 2131755147;
}
