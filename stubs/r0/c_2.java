// Stand-in for the repackaged androidx.core ContextCompat permission check (androidx.core is not
// served here): only the member the tree calls.
package r0;

import android.content.Context;
import android.os.Process;

import java.util.Objects;

public final class c_2 {
    private c_2() {}

    /**
     * Whether this process holds the permission: PackageManager.PERMISSION_GRANTED (0) or
     * PERMISSION_DENIED (-1).
     */
    public static int a(Context context, String permission) {
        Objects.requireNonNull(permission, "permission must be non-null");
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
