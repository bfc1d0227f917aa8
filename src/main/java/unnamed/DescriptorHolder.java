/*
 * Wraps a serialization descriptor in a final holder object, so Java code can pass the descriptor
 * around as a single value.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Stands for kotlinx.serialization.descriptors.SerialDescriptor.
public final class DescriptorHolder {
    public final SerialDescriptor descriptor;

    public DescriptorHolder(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
