/*
 * Holds fixed integer ids for seven named view models and modes, numbered 0 to 6, with _all at 0.
 */
package com.example.tirepressurecar;

public class BR {
  public static final int motorcycleMode = 2;

  public static final int wheeledCarMode = 6;

  public static final int _all = 0;

  public static final int splashVM = 3;

  public static final int truckViewMode = 5;

  public static final int titleBarViewModel = 4;

  public static final int mainViewMode = 1;
}
