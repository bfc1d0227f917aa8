package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands for kotlin.sequences.generateSequence(seed, next): ends at the first null. */
public final class MapSequence {
    public final Sequence<Object> sequence;
    // The merged class's kind; only the generator (2) is used.
    public final byte kind;

    public MapSequence(Function0<?> seed, Function1 next, byte kind) {
        // The seed is taken at once: Java cannot pick the lazy-seed overload, as both fit a Function0.
        this.sequence = SequencesKt.generateSequence(seed.invoke(), next);
        this.kind = kind;
    }
}
