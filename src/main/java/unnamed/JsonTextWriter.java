package unnamed;

import kotlinx.serialization.json.internal.InternalJsonWriter;

/** Stands for kotlinx.serialization.json.internal.InternalJsonWriter. */
public interface JsonTextWriter extends InternalJsonWriter {
}
