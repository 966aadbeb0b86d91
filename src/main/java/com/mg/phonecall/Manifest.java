/*
 * Exposes one custom permission name as a string constant for code that checks it.
 */
package com.mg.phonecall;

public final class Manifest {
  public static final class permission {
    public static final String jpushMessage="com.mg.bbz.permission.JPUSH_MESSAGE";
  }
}
