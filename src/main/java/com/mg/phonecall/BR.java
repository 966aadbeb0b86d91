package com.mg.phonecall;

/**
 * Variable ids of the app's layouts. viewClick (2), fragment (3) and viewModel (6) are the numbers
 * the bindings use; FragmentMineBindingImpl takes its viewModel under 2.
 */
public class BR {
  public static final int _all = 0;

  public static final int loginPresenter = 1;

  public static final int viewClick = 2;

  public static final int fragment = 3;

  public static final int model = 4;

  public static final int viewModel = 6;
}
