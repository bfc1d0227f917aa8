/*
 * Asks ContextCompat whether the app behind the given context holds a permission, returning the
 * platform's granted or denied constant.
 */
package unnamed;

// Stands for androidx.core.content.ContextCompat.checkSelfPermission.

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class Permissions {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
