/*
 * Integer resource IDs for three mipmap images in this package.
 */
package com.cloud.login;

public final class R$mipmap {
  public static final int gt3logogray = 2131755145;

  public static final int gt3logogreen = 2131755146;

  public static final int gt3logored = 2131755147;
}
