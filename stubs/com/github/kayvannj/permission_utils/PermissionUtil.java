// Stand-in for kayvannj PermissionUtils' PermissionUtil (not served by any registry here): only the members this app calls.
package com.github.kayvannj.permission_utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks an activity's runtime permissions and routes the answer to the Func given for it. */
public final class PermissionUtil {

    private final Activity activity;

    private PermissionUtil(Activity activity) {
        this.activity = activity;
    }

    public static PermissionUtil with(Activity activity) {
        return new PermissionUtil(activity);
    }

    public PermissionRequestObject request(String... permissions) {
        return new PermissionRequestObject(activity, permissions);
    }

    public static class PermissionRequestObject {
        private final Activity activity;
        private final String[] permissions;
        private Func granted;
        private Func denied;
        private int requestCode;

        PermissionRequestObject(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        public PermissionRequestObject onAllGranted(Func granted) {
            this.granted = granted;
            return this;
        }

        public PermissionRequestObject onAnyDenied(Func denied) {
            this.denied = denied;
            return this;
        }

        /** Runs the granted Func at once when all are granted already, else asks the system. */
        public PermissionRequestObject ask(int requestCode) {
            this.requestCode = requestCode;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                    return this;
                }
            }
            if (granted != null) {
                granted.call();
            }
            return this;
        }

        /** Call from the activity's onRequestPermissionsResult. */
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != this.requestCode) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            Func func = all ? granted : denied;
            if (func != null) {
                func.call();
            }
        }
    }
}
