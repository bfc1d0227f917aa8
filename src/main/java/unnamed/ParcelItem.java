package unnamed;

import android.os.Parcelable;

/** Stands for androidx.fragment's BackStackRecordState, one saved back-stack entry. */
public abstract class ParcelItem implements Parcelable {
}
