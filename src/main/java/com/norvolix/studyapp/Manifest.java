/*
 * Exposes one permission name string as a nested static constant.
 */
package com.norvolix.studyapp;

public final class Manifest {
  public static final class permission {
    public static final String studyapp = "getui.permission.GetuiService.com.norvolix.studyapp";
  }
}
