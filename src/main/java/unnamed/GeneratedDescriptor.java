/*
 * Lets kotlinx.serialization's plugin-generated descriptor serve as a DescriptorModel. It adds an
 * element overload that takes the optional flag first.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor. */
public final class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements DescriptorModel {

    /**
     * The serial name, serializer and element count pass straight to the library constructor.
     */
    public GeneratedDescriptor(String serialName, SerializerContract serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    // The library takes the name first
    public void addElement(boolean isOptional, String name) {
        addElement(name, isOptional);
    }
}
