package unnamed;

/** Stands for a spilled local of a library suspend method (likely Compose's MutatePriority). */
public class re1 {
}
