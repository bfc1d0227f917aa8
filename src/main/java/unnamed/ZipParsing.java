package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/** Stands for okio.internal.ZipFilesKt, okio's zip reader. */
public final class ZipParsing {
    /** The value in hex after "0x", as okio's zip errors print signatures. */
    public static String toHex(int value) {
        return "0x" + Integer.toString(value, 16);
    }

    /** Reads the central directory entry at the source's position. */
    public static ZipEntryRecord readEntry(LittleEndianSource source) throws IOException {
        return new ZipEntryRecord(ZipFilesKt.readEntry(source.source));
    }

    /**
     * The index a zip file system looks paths up in, with the parent directories added. okio 3.4
     * keeps buildIndex private, so it is reached by reflection rather than written again here.
     */
    public static LinkedHashMap buildIndex(List entries) throws ReflectiveOperationException {
        ArrayList<ZipEntry> zipEntries = new ArrayList<>();
        for (Object entry : entries) {
            zipEntries.add(((ZipEntryRecord) entry).entry);
        }
        Method method = ZipFilesKt.class.getDeclaredMethod("buildIndex", List.class);
        method.setAccessible(true);
        return new LinkedHashMap((Map) method.invoke(null, zipEntries));
    }
}
