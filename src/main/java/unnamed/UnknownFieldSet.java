/*
 * Keeps protobuf fields as raw entries in two parallel arrays, each tag paired with its value.
 * Wire types 0, 1, 2, 3 and 5 are supported. getSerializedSize caches its total, writeTo emits
 * fields in insertion order, and a group is written as a nested set between start and end group
 * tags. Only the first count entries matter for equality and hashing.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty instance. Its mutable flag is false, so addField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * The number of entries in use. Both arrays may be longer.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * Stays -1 until getSerializedSize stores its total.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet(int count, int[] tags, Object[] objs, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = objs;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i3 = this.count;
            // Grows to the largest of count*3/2, the request and 8. For example, count 10 needing
            // 11 grows to 15, and count 2 needing 3 grows to 8. Both arrays keep the same length.
            int i4 = i3 + (i3 / 2);
            if (i4 < i) i4 = i;
            if (i4 < 8) i4 = 8;
            this.tags = Arrays.copyOf(iArr, i4);
            this.values = Arrays.copyOf(this.values, i4);
        }
    }

    public final int getSerializedSize() {
        int i;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        i2 = 0;
        while (i2 < this.count) {
            int i5;
            int i6 = this.tags[i2];
            // Shifting out the wire-type bits leaves the field number.
            int i7 = i6 >>> 3;
            // the low three bits of a tag hold the wire type
            switch (i6 & 7) {
                case 0:
                    // Wire type 0 costs a varint of the value plus the tag.
                    i3 += BufferedOutput.computeVarint64Size(((Long) this.values[i2]).longValue()) + BufferedOutput.computeTagSize(i7);
                    break;
                case 1:
                    ((Long) this.values[i2]).longValue();
                    i3 += BufferedOutput.computeFixed64Size(i7);
                    break;
                case 2:
                    i3 = BufferedOutput.computeBytesSize(i7, (ByteString) this.values[i2]) + i3;
                    break;
                case 3:
                    // A group pays for two tags, start and end, plus the nested set's own size.
                    i = BufferedOutput.computeTagSize(i7) * 2;
                    i5 = ((UnknownFieldSet) this.values[i2]).getSerializedSize();
                    i3 += i5 + i;
                    break;
                case 5:
                    ((Integer) this.values[i2]).intValue();
                    i3 += BufferedOutput.computeFixed32Size(i7);
                    break;
                default:
                    // Any other wire type, including 4, stops sizing with an exception.
                    throw new IllegalStateException(InvalidProtocolBufferException.invalidWireType());
            }
            i2++;
        }
        this.memoizedSize = i3;
        return i3;
    }

    public final void addField(int i, Object obj) {
        // Entries are appended in call order, and a repeated field number adds another entry
        // instead of replacing the first.
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final void writeTo(i91 writer) {
        // An empty set writes nothing.
        if (this.count != 0) {
            writer.getClass();
            BufferedOutput output = (BufferedOutput) writer.e;
            for (int i1 = 0; i1 < this.count; i1++) {
                int i2 = this.tags[i1];
                Object o = this.values[i1];
                int i3 = i2 >>> 3;
                switch (i2 & 7) {
                    case 0:
                        output.writeUInt64((Long) o, i3);
                        break;
                    case 1:
                        output.writeFixed64((Long) o, i3);
                        break;
                    case 2:
                        // Wire type 2 goes through the writer's H rather than straight to the
                        // output.
                        writer.H(i3, (ByteString) o);
                        break;
                    case 3:
                        // The nested set is framed by a tag of wire type 3 before it and wire type
                        // 4 after it.
                        output.writeTag(i3, 3);
                        ((UnknownFieldSet) o).writeTo(writer);
                        output.writeTag(i3, 4);
                        break;
                    case 5:
                        output.writeFixed32(i3, (Integer) o);
                        break;
                    default:
                        throw new RuntimeException(InvalidProtocolBufferException.invalidWireType());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet wn = (UnknownFieldSet) object;
        int i = this.count;
        // The mutable flag and the cached size are ignored, and spare array capacity beyond count
        // is never compared.
        if (i != wn.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = wn.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.values;
        Object[] objArr2 = wn.values;
        i = this.count;
        for (int i3 = 0; i3 < i; i3++) {
            if (!objArr[i3].equals(objArr2[i3])) {
                return false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        // Combines count, the tags and the value hashes, each seeded with 17. For an empty set:
        // 527*31 = 16337, then (16337+17)*31 = 506974, plus 17 gives 506991.
        int i2 = (this.count + 527) * 31;
        int[] iArr = this.tags;
        int i3 = this.count;
        int i4 = 17;
        for (i = 0; i < i3; i++) {
            i4 = (i4 * 31) + iArr[i];
        }
        i2 = (i2 + i4) * 31;
        Object[] objArr = this.values;
        i = this.count;
        int i5 = 17;
        for (i3 = 0; i3 < i; i3++) {
            i5 = (i5 * 31) + objArr[i3].hashCode();
        }
        return i2 + i5;
    }
}
