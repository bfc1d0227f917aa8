package unnamed;

import kotlin.jvm.functions.Function2;

// Stands for kotlin.jvm.functions.Function2: it is one, so the composer can call it back.
public interface BinaryFunction extends Function2 {
}
