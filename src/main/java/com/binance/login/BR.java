package com.binance.login;

/**
 * Ids of the bindable variables of this module's layouts (written in the form of the data binding compiler's BR
 * beside the other modules'), numbered as the module's DataBinderMapperImpl names them: 0 is _all, every bindable
 * property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int confirmEmailViewModel = 2;

  public static final int newDeviceLoginViewModel = 3;

  public static final int viewModel = 4;

  public static final int mailboxvalidationviewModel = 5;
}
