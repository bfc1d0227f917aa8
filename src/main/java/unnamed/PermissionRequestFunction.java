/*
 * A no-argument function object that BoundFunctionReference names as one of three local functions.
 * Its invoke dispatches on the variant fixed by the constructor used. Variant 0 opens the Wi-Fi
 * step or asks for local network permission. Variant 1 delegates to BringIntoViewResponderNode.I0.
 * Variant 2 handles adding an ECU entry. Each constructor also fixes which types first, second and
 * third hold for invoke's casts.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.core.content.ContextCompat;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;

public final class PermissionRequestFunction extends BoundFunctionReference implements Function0 {

    // Selects which of the three bodies of a runs
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public PermissionRequestFunction(AdaptersViewModel viewModel, Context context, ResultLauncher launcher) {
        // The name and signature passed to super only describe the reference; invoke does not use
        // them.
        super(0, LocalFunctionsOwner.class, "requestLocalNetworkOrOpenWifiStep", "AdaptersScreen$requestLocalNetworkOrOpenWifiStep(Lcom/valroza/adapterworkbench/ui/adapters/AdaptersViewModel;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.variant = 0;
        this.first = viewModel;
        this.second = context;
        this.third = launcher;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (b) {
            case 0:
                AdaptersViewModel viewModel = (AdaptersViewModel) firstArg;
                Context context = (Context) secondArg;
                ResultLauncher launcher = (ResultLauncher) thirdArg;
                // Below SDK level 37, openWifiStep runs with no permission check. From 37 on, it
                // runs only when ACCESS_LOCAL_NETWORK is already granted (checkSelfPermission
                // returns 0). Otherwise launcher.A0 is given the permission name.
                if (Build.VERSION.SDK_INT < 37) {
                    viewModel.openWifiStep();
                } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_LOCAL_NETWORK") == 0) {
                    viewModel.openWifiStep();
                } else {
                    launcher.A0("android.permission.ACCESS_LOCAL_NETWORK");
                }
                return unit;
            case 1:
                BringIntoViewResponderNode node = (BringIntoViewResponderNode) firstArg;
                LayoutCoordinates coordinates = (LayoutCoordinates) secondArg;
                Function0 boundsProvider = (Function0) thirdArg;
                // This variant only delegates to BringIntoViewResponderNode.I0 with the three stored arguments.
                return BringIntoViewResponderNode.I0(node, coordinates, boundsProvider);
            default:
                EcusViewModel ecusViewModel = (EcusViewModel) firstArg;
                Function0 onDone = (Function0) secondArg;
                MutableState dialogVisible = (MutableState) thirdArg;
                // With no profiles in PROFILES, emitMessage(null) runs before onDone. Otherwise
                // only the dialog state is set to true, and onDone is not called.
                if (EcuProfileCatalog.PROFILES.isEmpty()) {
                    ecusViewModel.emitMessage(null);
                    onDone.invoke();
                } else {
                    dialogVisible.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }

    public PermissionRequestFunction(BringIntoViewResponderNode node, LayoutCoordinates coordinates, Function0 boundsProvider) {
        // Fixes variant 1, whose invoke only forwards these three values.
        super(0, LocalFunctionsOwner.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.variant = 1;
        this.first = node;
        this.second = coordinates;
        this.third = boundsProvider;
    }

    public PermissionRequestFunction(EcusViewModel ecusViewModel, Function0 onDone, MutableState dialogVisible) {
        // Fixes variant 2, the ECU entry body.
        super(0, LocalFunctionsOwner.class, "addNew", "EcusScreen$addNew(Lcom/valroza/adapterworkbench/ui/ecus/EcusViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 2;
        this.first = ecusViewModel;
        this.second = onDone;
        this.third = dialogVisible;
    }
}
