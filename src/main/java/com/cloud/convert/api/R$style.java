/*
 * Two int constants naming styles, declared as static final fields.
 */
package com.cloud.convert.api;

public final class R$style {
    public static final int gt3Widget_GifView = 2132084129;
    public static final int gt3_dialog_style = 2132084130;
}
