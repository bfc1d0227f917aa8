package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt.getOrNull, with the index first.
public final class cw {

    public static <T> T e0(int index, List<T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
