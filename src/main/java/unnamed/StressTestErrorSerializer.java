/*
 * Serializer for StressTestError with three string elements, send, firstResponse and
 * currentResponse, at indexes 0 to 2. Deserialize reads elements in whatever order the decoder
 * reports them and records which ones arrived in a bit mask; serialize and childSerializers follow
 * the same index order.
 */
package unnamed;

public final class StressTestErrorSerializer implements SerializerContract {
    public static final StressTestErrorSerializer INSTANCE = new StressTestErrorSerializer();
    private static final DescriptorModel descriptor;

    static {
        // The 3 is the element count and matches the three addElement calls below, whose order
        // fixes each name's index.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.valroza.adapterworkbench.data.model.StressTestError", INSTANCE, 3);
        generatedDescriptor.addElement(false, "send");
        generatedDescriptor.addElement(false, "firstResponse");
        generatedDescriptor.addElement(false, "currentResponse");
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        DescriptorModel descriptor = StressTestErrorSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        String send = null;
        int running = 1;
        // Bits 1, 2 and 4 record send, firstResponse and currentResponse; with only send and
        // currentResponse present the mask is 5 and firstResponse stays null.
        int seenMask = 0;
        String firstResponse = null;
        String currentResponse = null;
        while (running != 0) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 from decodeElementIndex ends the loop; a repeated index overwrites the earlier
            // value.
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                send = structure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                firstResponse = structure.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                currentResponse = structure.decodeStringElement(descriptor, 2);
                seenMask |= 4;
            } else {
                // Any index above 2 or below -1 is rejected.
                throw new UnknownFieldError(index);
            }
        }
        structure.endStructure(descriptor);
        // The mask goes to the constructor with the values, absent ones as null.
        return new StressTestError(seenMask, send, firstResponse, currentResponse);
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer[] serializers = new Serializer[3];
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        StressTestError error = (StressTestError) value;
        DescriptorModel descriptor = StressTestErrorSerializer.descriptor;
        kotlinx.serialization.json.internal.b structure = encoder.a(descriptor);
        // Fields go to t with indexes 0, 1 and 2, the same ones deserialize reads.
        structure.t(descriptor, 0, error.send);
        structure.t(descriptor, 1, error.firstResponse);
        structure.t(descriptor, 2, error.currentResponse);
        structure.u(descriptor);
    }

    @Override
    public final DescriptorModel getDescriptor() {
        return StressTestErrorSerializer.descriptor;
    }
}
