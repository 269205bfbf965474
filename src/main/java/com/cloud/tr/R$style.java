package com.cloud.tr;

/**
 * Two consecutive gt3 style IDs, matching com.cloud.trade.api.R$style.
 */
public final class R$style {
    public static final int gt3Widget_GifView=0x7f1505a1;

    public static final int gt3_dialog_style=0x7f1505a2;

}
