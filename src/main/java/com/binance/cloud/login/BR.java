package com.binance.cloud.login;

/**
 * Ids of the bindable variables of this module's layouts, numbered from 0 upward in alphabetical
 * order of their names (0 is _all, every bindable property at once).
 */
public class BR {
  public static final int _all = 0;

  public static final int confirmEmailViewModel = 1;

  public static final int viewModel = 2;
}
