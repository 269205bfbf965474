package com.meltenia;

/**
 * Ids for the module's bindable variables, in the data binding compiler's form: _all is 0, vm 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
