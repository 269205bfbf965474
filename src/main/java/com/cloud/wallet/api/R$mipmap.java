/*
 * Int ids of three gt3 logo images: gray, green and red.
 */
package com.cloud.wallet.api;

public final class R$mipmap {

	public static final int gt3logogray = 2131755145;

	public static final int gt3logogreen = 2131755146;

	public static final int gt3logored = 2131755147;
}
