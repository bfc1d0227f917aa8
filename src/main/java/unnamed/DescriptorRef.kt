package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A library descriptor as a [TypeDescriptor]: every member hands on to it. */
@OptIn(SealedSerializationApi::class)
class DescriptorRef(descriptor: SerialDescriptor) : TypeDescriptor, SerialDescriptor by descriptor
