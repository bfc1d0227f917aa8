package unnamed;

// Stands for foundation's DeadKeyCombiner: a the pending dead key's accent, null when none.
public final class DeadKeyCombiner {
    public Integer a;
}
