package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * One class with three bodies. Each constructor fixes the variant, and a runs the matching body.
 */
public final class PermissionRequestFunction extends zp0 implements zo0 {

    // Selects which of the three bodies of a runs
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public PermissionRequestFunction(AdaptersViewModel viewModel, Context context, f91 launcher) {
        super(0, ix0.class, "requestLocalNetworkOrOpenWifiStep", "AdaptersScreen$requestLocalNetworkOrOpenWifiStep(Lcom/valroza/adapterworkbench/ui/adapters/AdaptersViewModel;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.variant = 0;
        this.first = viewModel;
        this.second = context;
        this.third = launcher;
    }

    @Override
    public final Object a() {
        byte b = this.variant;
        un2 unit = un2.a;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (b) {
            case 0:
                AdaptersViewModel viewModel = (AdaptersViewModel) firstArg;
                Context context = (Context) secondArg;
                f91 launcher = (f91) thirdArg;
                // Below SDK 37 the wifi step opens with no permission check.
                if (Build.VERSION.SDK_INT < 37) {
                    viewModel.openWifiStep();
                } else if (au.l(context, "android.permission.ACCESS_LOCAL_NETWORK") == 0) {
                    viewModel.openWifiStep();
                } else {
                    launcher.A0("android.permission.ACCESS_LOCAL_NETWORK");
                }
                return unit;
            case 1:
                bq node = (bq) firstArg;
                sh1 coordinates = (sh1) secondArg;
                n9 boundsProvider = (n9) thirdArg;
                // This variant only delegates to bq.I0 with the three stored arguments.
                return bq.I0(node, coordinates, boundsProvider);
            default:
                EcusViewModel ecusViewModel = (EcusViewModel) firstArg;
                zo0 onDone = (zo0) secondArg;
                me1 dialogVisible = (me1) thirdArg;
                // With no profiles, emitMessage(null) runs before onDone, and no dialog is shown.
                // Otherwise only the dialog flag is set.
                if (EcuProfileCatalog.PROFILES.isEmpty()) {
                    ecusViewModel.emitMessage(null);
                    onDone.a();
                } else {
                    dialogVisible.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }

    public PermissionRequestFunction(bq node, sh1 coordinates, n9 boundsProvider) {
        super(0, ix0.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.variant = 1;
        this.first = node;
        this.second = coordinates;
        this.third = boundsProvider;
    }

    public PermissionRequestFunction(EcusViewModel ecusViewModel, zo0 onDone, me1 dialogVisible) {
        super(0, ix0.class, "addNew", "EcusScreen$addNew(Lcom/valroza/adapterworkbench/ui/ecus/EcusViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 2;
        this.first = ecusViewModel;
        this.second = onDone;
        this.third = dialogVisible;
    }
}
