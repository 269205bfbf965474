/*
 * Two consecutive style ID constants, 2132084129 and 2132084130.
 */
package com.cloud.lorladex.api;

public final class R$style {
    public static final int gt3Widget_GifView = 2132084129;
    public static final int gt3_dialog_style = 2132084130;
}
