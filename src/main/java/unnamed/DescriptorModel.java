package unnamed;

/** Stands for kotlinx.serialization.descriptors.SerialDescriptor, under the name generated serializers use. */
public interface DescriptorModel extends TypeDescriptor {
}
