// Stands for androidx.lifecycle.SavedStateHandle: handle.savedStateProvider is the provider that saves it.
package unnamed;

public final class HandleProvider {
    public final Handle handle = new Handle();

    // Holds the provider the saved-state registry calls when it saves.
    public static final class Handle {
        public Object savedStateProvider;
    }
}
