/*
 * Three consecutive mipmap ID constants, from 2131755145 to 2131755147.
 */
package com.cloud.lorladex.api;

public final class R$mipmap {
    public static final int gt3logogray = 2131755145;
    public static final int gt3logogreen = 2131755146;
    public static final int gt3logored = 2131755147;
}
