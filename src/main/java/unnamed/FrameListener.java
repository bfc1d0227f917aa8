/*
 * Adds two optional frame callbacks to ListenerBase; both defaults do nothing.
 */
package unnamed;

public interface FrameListener extends ListenerBase {
    default void onChanged(FrameTiming timing) {
    }

    default void onDelay(long srcLocalId) {
    }
}
