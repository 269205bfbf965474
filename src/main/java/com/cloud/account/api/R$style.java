/*
 * Integer style ids for the gt3 GIF widget and dialog.
 */
package com.cloud.account.api;

public final class R$style {
    public static final int gt3Widget_GifView = 2132084129;
    public static final int gt3_dialog_style = 2132084130;
}
