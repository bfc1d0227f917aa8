// Stands for androidx.savedstate.SavedStateRegistry.
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public final class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public final void registerProvider(String key, StateProvider provider) {
        // The registry throws if a provider is already registered under key.
        this.registry.registerSavedStateProvider(key, provider);
    }
}
