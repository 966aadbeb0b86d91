// Stand-in for the xys accessibility permission library, which isn't served: whether the running app holds a permission.
package com.xys.accessibility.permission;

import android.app.Application;
import android.content.pm.PackageManager;

public class PermissionCheck {
    public static boolean isPermissionGranted(String permission) {
        return application().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The running application, as the platform's ActivityThread knows it. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
