package unnamed;

import kotlinx.serialization.encoding.Decoder;

/** Stands for kotlinx.serialization.encoding.Decoder; beginStructure gives the structure as a StructureDecoder. */
public interface DecoderInput extends Decoder {
    StructureDecoder beginStructure(DescriptorModel descriptor);
}
