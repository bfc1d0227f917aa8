package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stands for kotlinx.serialization.descriptors.SerialDescriptor, the shape a Serializer reads and writes. */
public interface TypeDescriptor extends SerialDescriptor {
}
