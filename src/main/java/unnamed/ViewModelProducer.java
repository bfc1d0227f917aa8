package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's view model lazy: tag 0 the default factory, tag 1 the view
 * model store, tag 2 the default creation extras.
 */
public final class ViewModelProducer implements Function0<Object> {
    private final ComponentActivity activity;
    private final byte tag;

    public ViewModelProducer(ComponentActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
