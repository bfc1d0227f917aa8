package unnamed;

import kotlin.Lazy;

/** Stands for the SeekableTransitionState file's statics: b its lazy state observer, a its onChanged lambda. */
public final class SeekableTransitionStatics {
    public static Object a;
    public static Lazy<Object> b;
}
