package com.binance.cloud.trade.easy;

/**
 * Ids of the bindable variables of this module's layouts, as the module's DataBinderMapperImpl names them: its
 * layouts bind none, so only _all (every bindable property at once) stands.
 */
public class BR {
  public static final int _all = 0;
}
