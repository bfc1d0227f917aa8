/* Stands for androidx.lifecycle.ViewModelLazy: the view model, created on first read. */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelProviderLazy {
    private final ViewModelLazy lazy;

    /**
     * viewModelClass names the type to create; the producers are passed on uncalled, so no view
     * model exists yet.
     */
    public ViewModelProviderLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * The first read creates the view model and caches it; later reads return that same instance.
     */
    public ViewModel getValue() {
        return (ViewModel) lazy.getValue();
    }
}
