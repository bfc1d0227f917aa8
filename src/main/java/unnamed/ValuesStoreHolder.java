package unnamed;

/** Stands for Compose runtime-retain's holder of a retained values store entry. */
public class ValuesStoreHolder {
    public Entry entry;

    /** The entry; store is a ManagedValuesStore. */
    public static class Entry {
        public Object store;
    }
}
