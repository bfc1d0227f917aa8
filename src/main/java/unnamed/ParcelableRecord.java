/*
 * Holds keyword lists, an array of platform items, a version number, an update-time string and
 * match and entry lists, and writes them into an Android Parcel; CREATOR is the factory Android's
 * Parcelable contract uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableRecord implements Parcelable {
    public static final Creator<ParcelableRecord> CREATOR = new ParcelableCreators((byte) 6);
    public ArrayList keywords;
    public ArrayList kwPosName;
    public ArrayList kwPosKeyword;
    public ParcelItem[] platform;
    public int version;
    public String updatedAt;
    public ArrayList matches;
    public ArrayList entries;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is the wire format, and kwPosKeyword comes after updatedAt
        // rather than next to kwPosName, so the reading side must consume values in exactly this
        // sequence.
        parcel.writeStringList(this.keywords);
        parcel.writeStringList(this.kwPosName);
        // The flags argument is passed only to the platform items; the typed lists below are
        // written without it.
        parcel.writeTypedArray(this.platform, i);
        parcel.writeInt(this.version);
        parcel.writeString(this.updatedAt);
        parcel.writeStringList(this.kwPosKeyword);
        parcel.writeTypedList(this.matches);
        parcel.writeTypedList(this.entries);
    }
}
