/*
 * Mipmap resource IDs for the gray, green and red gt3 logos.
 */
package com.cloud.market.api;

public final class R$mipmap {
  public static final int gt3logogray = 2131755145;

  public static final int gt3logogreen = 2131755146;

  public static final int gt3logored = 2131755147;
}
