/*
 * Custom permission name strings under the app's package, grouped in a nested permission class.
 * The five constants are declared as push-related and are plain values, so matching entries must
 * exist in the manifest.
 */
package com.zaldatra.flove;

public final class Manifest {
  /**
   * Permissions
   */
  public static final class permission {
    /**
     * 推送相关权限声明
     */
    public static final String PROCESS_PUSH_MSG = "com.zaldatra.flove.permission.PROCESS_PUSH_MSG";
    public static final String RECEIVE_MSG = "com.zaldatra.flove.permission.RECEIVE_MSG";
    public static final String PUSH_PROVIDER = "com.zaldatra.flove.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.zaldatra.flove.permission.PUSH_WRITE_PROVIDER";
    public static final String MIPUSH_RECEIVE = "com.zaldatra.flove.permission.MIPUSH_RECEIVE";

  }
}
