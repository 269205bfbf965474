/*
 * Holds the int IDs of three mipmap images as named constants.
 */
package com.cloud.staking.api;

public final class R$mipmap {
  public static final int gt3logogray = 0x7f100089;

  public static final int gt3logogreen = 0x7f10008a;

  public static final int gt3logored = 0x7f10008b;
}
