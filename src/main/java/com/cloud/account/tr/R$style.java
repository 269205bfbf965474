/*
 * Holds the int identifiers of two style resources, referenced by name.
 */
package com.cloud.account.tr;

public final class R$style {
  public static final int gt3Widget_GifView = 2132084129;

  public static final int gt3_dialog_style = 2132084130;
}
