package unnamed;

import com.valroza.adapterworkbench.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The activity's content (tag 0): the app's root composable, MainScreen, fed with the activity's view model. */
public final class MainScreenContent implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    private final MainActivity activity;

    public MainScreenContent(MainActivity activity, byte tag) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        MainScreenKt.MainScreen((AdapterWorkbenchViewModel) activity.viewModel$delegate.getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
