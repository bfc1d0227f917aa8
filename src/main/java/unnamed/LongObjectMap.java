package unnamed;

// Stands for androidx.collection.MutableLongObjectMap: c its values, a_2 its control bytes, a clear.
public abstract class LongObjectMap {
    public Object[] c;
    public long[] a_2;

    public abstract void a();
}
