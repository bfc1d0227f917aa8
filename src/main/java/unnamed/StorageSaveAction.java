/*
 * Zero-argument action that returns Unit after doing one of two things. When useLauncher is true,
 * it launches a request for the WRITE_EXTERNAL_STORAGE permission. Otherwise it runs the fallback
 * callback directly and never touches the launcher.
 */
package unnamed;

import kotlin.Unit;

public final class StorageSaveAction extends ReferenceBase implements Action0 {
    public final boolean useLauncher;
    public final PermissionLauncher permissionLauncher;
    public final Action0 fallbackCallback;

    public StorageSaveAction(boolean z, PermissionLauncher launcher, Action0 callback) {
        // ReferenceBase receives the owner class, the name requestSave and its signature string,
        // which describe the function this object stands for.
        super(0, TypographyTokens.class, "requestSave", "ConsoleScreen$requestSave(ZLandroidx/activity/compose/ManagedActivityResultLauncher;Lkotlin/jvm/functions/Function0;)V", 0);
        this.useLauncher = z;
        this.permissionLauncher = launcher;
        this.fallbackCallback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.useLauncher) {
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            this.fallbackCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
