/*
 * Integer ids for the binding variables _all, dialog and viewModel.
 */
package com.mg.commonui;

public class BR {
  public static final int _all = 0;

  public static final int dialog = 1;

  public static final int viewModel = 2;
}
