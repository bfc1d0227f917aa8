package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Stands for kotlinx.serialization.descriptors.SerialDescriptor.
public final class s52 {
    public final SerialDescriptor descriptor;

    public s52(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
