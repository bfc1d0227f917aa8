package unnamed;

/** Stands for the unidentified receiver of TypeConverter's default case; only its field c is read. */
public final class du2 {
    public Object c;
}
