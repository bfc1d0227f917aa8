package unnamed;

import kotlinx.coroutines.sync.Mutex;

/** Stands for kotlinx.coroutines.sync.Mutex: c is isLocked and f is unlock. */
public interface MutexLock extends Mutex {
    default boolean c() {
        return isLocked();
    }

    default void f(Object owner) {
        unlock(owner);
    }
}
