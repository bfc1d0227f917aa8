package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver: b sets a property.
public final class d52 {
    public final SemanticsPropertyReceiver receiver;

    public d52(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    public void b(c52 key, Object value) {
        receiver.set(key.key, value);
    }
}
