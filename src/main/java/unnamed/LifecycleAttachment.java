/*
 * Binds the saved-state provider of a HandleProvider to a StateRegistry under key, and follows a
 * lifecycle so that ON_DESTROY clears the attached flag and unregisters this observer. After that,
 * attach may be called again; a second attach while still attached throws IllegalStateException.
 */
package unnamed;

public final class LifecycleAttachment implements StateChangeObserver, AutoCloseable {
    public final String key;
    public final HandleProvider provider;
    public boolean restored;

    public LifecycleAttachment(String key, HandleProvider provider) {
        this.key = key;
        this.provider = provider;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.restored = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(StateRegistry registry, LifecycleHandle lifecycle) {
        if (this.restored) {
            TransferFunction.throwIllegalState("Already attached to lifecycleOwner");
        }
        this.restored = true;
        lifecycle.addObserver(this);
        StateProvider c = (StateProvider) this.provider.handle.savedStateProvider;
        registry.registerProvider(this.key, c);
    }
}
