/*
 * Integer ids for data-binding variables, with _all set to zero.
 */
package com.zaldatra.flove;

public class BR {
  public static final int _all = 0;

  public static final int ViewModel = 2;

  public static final int viewModel = 1;
}
