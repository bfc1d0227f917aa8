/*
 * Value object of four longs. Two instances are equal when ScalarUtils.isEqual accepts each pair
 * of fields, and the hash combines all four fields with a multiplier of 31.
 */
package unnamed;

public final class PackedQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public PackedQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference is equal at once. Otherwise the four fields are compared in
        // order, and the first mismatch gives false.
        if (this != o) {
            if (o != null && o instanceof PackedQuad) {
                PackedQuad wq1 = (PackedQuad) o;
                long a = wq1.first;
                int h = Color.stable;
                if (ScalarUtils.isEqual(this.first, a) && ScalarUtils.isEqual(this.second, wq1.second) && ScalarUtils.isEqual(this.third, wq1.third) && ScalarUtils.isEqual(this.fourth, wq1.fourth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Color.stable;
        // Starts from first's hash, folds in second and third through ValueCase.mixHash, then adds
        // fourth's hash.
        int i = Long.hashCode(this.first);
        int e = ValueCase.mixHash(this.second, i * 31, 31);
        return Long.hashCode(fourth) + ValueCase.mixHash(third, e, 31);
    }
}
