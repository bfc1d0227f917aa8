package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/** Stands for kotlinx.serialization.encoding.CompositeDecoder. */
public interface StructureDecoder extends CompositeDecoder {
}
