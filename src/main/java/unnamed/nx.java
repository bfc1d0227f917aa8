package unnamed;

/** Stands for a spilled local of a library suspend method (likely a CompletableDeferred). */
public class nx {
}
