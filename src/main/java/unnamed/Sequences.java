/*
 * Hands a seed and a step function to the Kotlin library.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Stands for kotlin.sequences.SequencesKt.generateSequence(seed, nextFunction).
public final class Sequences {
    public static Sequence generate(Object seed, Function1 next) {
        // The result yields the seed and then each value next returns, ending at the first null; a
        // null seed gives an empty sequence.
        return SequencesKt.generateSequence(seed, next);
    }
}
