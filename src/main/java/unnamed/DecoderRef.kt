package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/** A library decoder as a [DecoderInput]: every member hands on to it. */
class DecoderRef(private val decoder: Decoder) : DecoderInput, Decoder by decoder {

    override fun beginStructure(descriptor: DescriptorModel): StructureDecoder =
        object : StructureDecoder, CompositeDecoder by decoder.beginStructure(descriptor) {}
}
