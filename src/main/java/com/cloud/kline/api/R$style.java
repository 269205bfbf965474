/*
 * Integer ids of two gt3 style resources, applied by id.
 */
package com.cloud.kline.api;

public final class R$style {
    public static final int gt3Widget_GifView = 0x7f1505a1;
    public static final int gt3_dialog_style = 0x7f1505a2;
}
