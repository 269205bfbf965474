/*
 * Fixed ids for two gt3 style resources, applied through theme or style attributes.
 */
package com.cloud.kyc.api.tr;

public final class R$style {
    public static final int gt3Widget_GifView = 2132084129;
    public static final int gt3_dialog_style = 2132084130;
}
