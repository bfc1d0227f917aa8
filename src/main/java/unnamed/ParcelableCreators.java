package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands for a merged Parcelable.Creator; kind 6 is androidx.fragment's FragmentManagerState.CREATOR. */
public final class ParcelableCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A record is read back with the creators of its back-stack entries, which belong to
        // androidx.fragment; that library is not in the build, so only the writer side is here.
        throw new UnsupportedOperationException("ParcelableCreators kind " + this.kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
