// Stand-in for the xys accessibility permission library, which isn't served: the permissions it can check.
package com.xys.accessibility.permission;

import android.Manifest;

public final class PermissionName {
    public static final String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    public static final String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
}
