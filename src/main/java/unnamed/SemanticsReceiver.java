/*
 * Lets Java callers set semantics properties with SemanticsKey holders instead of library keys.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver: b sets a property.
public final class SemanticsReceiver {
    public final SemanticsPropertyReceiver receiver;

    public SemanticsReceiver(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    public void b(SemanticsKey key, Object value) {
        // Unwraps the holder's library key and stores the value under it on the wrapped receiver.
        receiver.set(key.key, value);
    }
}
