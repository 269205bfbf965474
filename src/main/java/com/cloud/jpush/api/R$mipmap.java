/*
 * Three consecutive int constants, 2131755145 to 2131755147, for mipmap names.
 */
package com.cloud.jpush.api;

public final class R$mipmap {
  public static final int gt3logogray = 2131755145;

  public static final int gt3logogreen = 2131755146;

  public static final int gt3logored = 2131755147;
}
