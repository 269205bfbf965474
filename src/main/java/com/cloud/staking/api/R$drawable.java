/*
 * Holds the int IDs of nine drawable resources as compile-time constants, so code can refer to
 * each drawable by name instead of by number.
 */
package com.cloud.staking.api;

public final class R$drawable {
  public static final int gt3_dialog_shape = 0x7f0806ee;

  public static final int gt3_lin_bg_shape = 0x7f0806ef;

  public static final int gt3_lin_click_shape = 0x7f0806f0;

  public static final int gt3_lin_file_shape = 0x7f0806f1;

  public static final int gt3_lin_success_shape = 0x7f0806f2;

  public static final int gt3_lin_wait_shape = 0x7f0806f3;

  public static final int gt3_new_bind_logo = 0x7f0806f4;

  public static final int gt3_new_error = 0x7f0806f5;

  public static final int gt3logo = 0x7f0806f6;
}
