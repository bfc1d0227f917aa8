package unnamed;

/** Stands for Compose foundation's TextFieldPreparedSelection: b is getNextWordOffset, f the selection packed as a long. */
public abstract class rg2 {
    public long f;

    public abstract Integer b();
}
