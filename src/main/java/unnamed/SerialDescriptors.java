/*
 * Builds a library serial descriptor from a name, a kind and wrapped type parameters, and returns
 * it wrapped in a DescriptorHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

// Stands for kotlinx.serialization.descriptors.buildSerialDescriptor with its default (empty) builder.
public final class SerialDescriptors {
    public static DescriptorHolder g(String serialName, Object kind, DescriptorHolder[] typeParameters) {
        // The library takes raw SerialDescriptors, so each holder is unwrapped into an array of
        // the same length and order. An empty input array gives a descriptor with no type
        // parameters.
        SerialDescriptor[] parameters = new SerialDescriptor[typeParameters.length];
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = typeParameters[i].descriptor;
        }
        // The default builder adds nothing
        return new DescriptorHolder(SerialDescriptorsKt.buildSerialDescriptor(serialName, (SerialKind) kind, parameters, builder -> Unit.INSTANCE));
    }
}
