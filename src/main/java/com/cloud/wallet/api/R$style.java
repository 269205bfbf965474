/*
 * Int ids of the two gt3 styles, one for a GIF widget and one for a dialog.
 */
package com.cloud.wallet.api;

public final class R$style {

	public static final int gt3Widget_GifView = 2132084129;

	public static final int gt3_dialog_style = 2132084130;
}
