/*
 * Ids of three mipmap resources, consecutive from 2131755145.
 */
package com.cloud.auth.api;

public final class R$mipmap {
  public static final int gt3logogray = 2131755145;

  public static final int gt3logogreen = 2131755146;

  public static final int gt3logored = 2131755147;
}
