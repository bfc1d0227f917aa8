package unnamed;

/** One bit of a bit-field value: its label and the labels of its 0 and 1 states. */
public final class BitField {
    public final boolean reserved;
    public final int bit;
    public final int labelRes;
    public final int zeroRes;
    public final int oneRes;

    public BitField(boolean reserved, int bit, int labelRes, int zeroRes, int oneRes) {
        this.reserved = reserved;
        this.bit = bit;
        this.labelRes = labelRes;
        this.zeroRes = zeroRes;
        this.oneRes = oneRes;
    }
}
