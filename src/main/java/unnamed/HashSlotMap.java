package unnamed;

/** Stands for androidx.collection.MutableScatterMap, read through its value and metadata arrays. */
public class HashSlotMap {
    public Object[] values;
    // One byte per slot, eight slots per word; a byte below 128 marks an occupied slot.
    public long[] metadata;
}
