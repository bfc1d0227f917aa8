/*
 * Groups unrelated helpers in one class whose instances differ only by a kind byte: layout
 * constants, outlined text-field colors and drawing, preference protobuf conversion, and writing a
 * UTF-8 text file under Documents. Shared state lives outside the instances: the palette's
 * outlinedFieldColorsCache, IconCache.arrowDropDown and the static volatile contextComponent,
 * which getContextComponent creates once under a lock. readPreferences and writePreferences mirror
 * each other type by type. writeTextDocument chooses MediaStore or direct file access by SDK level
 * and hands content-URI writes to writeToUri. Each drawing method opens a composer group, computes
 * dirty bits, runs or skips its body, then registers a restart block.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Of the thirteen interface overrides, seven have empty bodies, five return fixed values and
 * clearStore only forwards to the store, so any instance can stand in for these listeners and
 * hosts. toString has its own text only for kind 24.
 */
public final class FileHelper implements LayoutHost, Listener, Tracker, Recorder, Sink, Reporter, Owner {
    /**
     * Written only inside the synchronized block of getContextComponent; volatile lets the
     * unlocked first read there see a fully built manager, not a half-published reference.
     */
    public static volatile UsbConnectionManager contextComponent;
    /**
     * Preset instances are named by their kind byte. No FileHelper constant exists for kinds 1, 2,
     * 4, 14 or 15, and ZERO_KIND and INSTANCE both carry kind 0 but are separate objects.
     */
    public static final FileHelper KIND_28;
    /**
     * Each two-axis alignment is built in the static block with the START/CENTER/END axis as the
     * first argument and TOP/CENTER/BOTTOM as the second, each as -1, 0 or 1; for example
     * BOTTOM_START is (-1, 1).
     */
    public static final Alignment TOP_START;
    public static final Alignment TOP_CENTER;
    public static final Alignment TOP_END;
    public static final Alignment CENTER_START;
    public static final Alignment CENTER;
    public static final Alignment CENTER_END;
    public static final Alignment BOTTOM_START;
    public static final Alignment BOTTOM_CENTER;
    public static final Alignment BOTTOM_END;
    /**
     * Single-axis counterparts using the same -1, 0, 1 scale as the first Alignment argument.
     */
    public static final HorizontalAlignment HORIZONTAL_START;
    public static final HorizontalAlignment HORIZONTAL_CENTER;
    public static final HorizontalAlignment HORIZONTAL_END;
    /**
     * Single-axis counterparts using the same -1, 0, 1 scale as the second Alignment argument.
     */
    public static final VerticalAlignment VERTICAL_START;
    public static final VerticalAlignment VERTICAL_CENTER;
    public static final VerticalAlignment VERTICAL_END;
    /**
     * A TransferFunction built with kind 6, not a FileHelper, so it shares only the number with
     * KIND_6.
     */
    public static final TransferFunction KIND_6_ALIAS;

    public static final FileHelper KIND_3;
    /**
     * Orientation values wrapping 1 and 2; nothing else in this class reads them.
     */
    public static final Orientation ORIENTATION_1;

    public static final Orientation ORIENTATION_2;

    public static final FileHelper KIND_5;

    public static final FileHelper KIND_6;

    public static final FileHelper KIND_7;

    public static final FileHelper KIND_8;

    public static final FileHelper KIND_9;

    public static final FileHelper KIND_10;

    public static final FileHelper KIND_11;

    public static final FileHelper KIND_12;

    public static final FileHelper KIND_13;

    public static final FileHelper KIND_16;

    public static final FileHelper KIND_17;

    public static final FileHelper KIND_18;

    public static final FileHelper KIND_19;

    public static final FileHelper KIND_20;

    public static final FileHelper KIND_21;

    public static final FileHelper KIND_22;

    public static final FileHelper KIND_23;

    public static final FileHelper KIND_24;

    public static final FileHelper KIND_25;

    public static final FileHelper KIND_26;

    public static final FileHelper KIND_27;
    public static final Rect UNSET_RECT;
    /**
     * The only per-instance field, fixed at construction; toString is the only method here that
     * reads it.
     */
    public final byte kind;
    public static final FileHelper ZERO_KIND;

    /**
     * Returned by getLayoutDirection for every instance, so all of them report left-to-right.
     */
    public static final LayoutDirection defaultLayoutDirection;
    /**
     * Returned by getDimensions; both dimensions come from the same bit pattern, so width equals
     * height.
     */
    public static final Size unitSize;

    static {
        // Static fields are assigned in textual order, so everything here is set before INSTANCE,
        // which is declared after this block and gets its value only once the block has finished.
        ZERO_KIND = new FileHelper((byte) 0);
        TOP_START = new Alignment(-1.0f, -1.0f);
        TOP_CENTER = new Alignment(0.0f, -1.0f);
        TOP_END = new Alignment(1.0f, -1.0f);
        CENTER_START = new Alignment(-1.0f, 0.0f);
        CENTER = new Alignment(0.0f, 0.0f);
        CENTER_END = new Alignment(1.0f, 0.0f);
        BOTTOM_START = new Alignment(-1.0f, 1.0f);
        BOTTOM_CENTER = new Alignment(0.0f, 1.0f);
        BOTTOM_END = new Alignment(1.0f, 1.0f);

        HORIZONTAL_START = new HorizontalAlignment(-1.0f);
        HORIZONTAL_CENTER = new HorizontalAlignment(0.0f);
        HORIZONTAL_END = new HorizontalAlignment(1.0f);

        VERTICAL_START = new VerticalAlignment(-1.0f);
        VERTICAL_CENTER = new VerticalAlignment(0.0f);
        VERTICAL_END = new VerticalAlignment(1.0f);
        KIND_6_ALIAS = new TransferFunction((byte) 6);
        KIND_3 = new FileHelper((byte) 3);
        ORIENTATION_1 = new Orientation(1);
        ORIENTATION_2 = new Orientation(2);
        KIND_5 = new FileHelper((byte) 5);
        KIND_6 = new FileHelper((byte) 6);
        KIND_7 = new FileHelper((byte) 7);
        KIND_8 = new FileHelper((byte) 8);
        KIND_9 = new FileHelper((byte) 9);
        KIND_10 = new FileHelper((byte) 10);
        defaultLayoutDirection = LayoutDirection.Ltr;
        unitSize = new Size(Float.intBitsToFloat(1065353216), Float.intBitsToFloat(1065353216));
        KIND_11 = new FileHelper((byte) 11);
        KIND_12 = new FileHelper((byte) 12);
        KIND_13 = new FileHelper((byte) 13);
        UNSET_RECT = new Rect(Float.intBitsToFloat(2143289344), Float.intBitsToFloat(2143289344), Float.intBitsToFloat(2143289344), Float.intBitsToFloat(2143289344));
        KIND_16 = new FileHelper((byte) 16);
        KIND_17 = new FileHelper((byte) 17);
        KIND_18 = new FileHelper((byte) 18);
        KIND_19 = new FileHelper((byte) 19);
        KIND_20 = new FileHelper((byte) 20);
        KIND_21 = new FileHelper((byte) 21);
        KIND_22 = new FileHelper((byte) 22);
        KIND_23 = new FileHelper((byte) 23);
        KIND_24 = new FileHelper((byte) 24);
        KIND_25 = new FileHelper((byte) 25);
        KIND_26 = new FileHelper((byte) 26);
        KIND_27 = new FileHelper((byte) 27);
        KIND_28 = new FileHelper((byte) 28);
    }

    /**
     * Accepts any byte without checks; the value only changes what toString prints.
     */
    public FileHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the outlined field colors for the composer's current palette, cached on that palette
     * object. A first call finds no cache, opens and closes group 390452338, builds the colors in
     * group -1788321191 and stores them. A later call with unchanged selection colors opens
     * 390452339 and then -1788515437 and returns the stored object. Each branch opens and closes
     * its own group, so the composer sees a stable structure for each path. Keep that pairing when
     * adding a branch.
     */
    public static FieldColors outlinedFieldColors(UiComposer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(Palettes.LOCAL_PALETTE);
        FieldColors cached = palette.outlinedFieldColorsCache;
        // An empty group keeps the group structure steady on this path, and cached stays null so
        // the build branch below runs.
        if (cached == null) {
            composer.startReplaceGroup(390452338);
            composer.endGroup(false);
            cached = null;
        } else {
            // The cached object was built with the selection colors in effect back then; they are
            // compared with the current local ones before reuse.
            SelectionColors selection = cached.textSelectionColors;
            composer.startReplaceGroup(390452339);
            SelectionColors localSelection = (SelectionColors) composer.consume(SelectionColorsKeys.LOCAL_SELECTION_COLORS);
            // When the current selection colors are null the copy keeps the old ones; every other
            // field is copied unchanged, in the same constructor order as the build branch below.
            if (!Checks.areEqual(selection, localSelection)) {
                // Rebuild the cached colors with the current selection colors
                cached = palette.outlinedFieldColorsCache = new FieldColors(cached.focusedTextColor,
                        cached.unfocusedTextColor, cached.disabledTextColor, cached.errorTextColor,
                        cached.focusedContainerColor, cached.unfocusedContainerColor, cached.disabledContainerColor,
                        cached.errorContainerColor, cached.cursorColor, cached.errorCursorColor,
                        localSelection == null ? selection : localSelection,
                        cached.focusedIndicatorColor, cached.unfocusedIndicatorColor, cached.disabledIndicatorColor,
                        cached.errorIndicatorColor, cached.focusedLeadingIconColor, cached.unfocusedLeadingIconColor,
                        cached.disabledLeadingIconColor, cached.errorLeadingIconColor, cached.focusedTrailingIconColor,
                        cached.unfocusedTrailingIconColor, cached.disabledTrailingIconColor,
                        cached.errorTrailingIconColor, cached.focusedLabelColor, cached.unfocusedLabelColor,
                        cached.disabledLabelColor, cached.errorLabelColor, cached.focusedPlaceholderColor,
                        cached.unfocusedPlaceholderColor, cached.disabledPlaceholderColor,
                        cached.errorPlaceholderColor, cached.focusedSupportingTextColor,
                        cached.unfocusedSupportingTextColor, cached.disabledSupportingTextColor,
                        cached.errorSupportingTextColor, cached.focusedPrefixColor, cached.unfocusedPrefixColor,
                        cached.disabledPrefixColor, cached.errorPrefixColor, cached.focusedSuffixColor,
                        cached.unfocusedSuffixColor, cached.disabledSuffixColor, cached.errorSuffixColor);
            }
            // Closes group 390452339 whether or not a rebuilt copy replaced the cache.
            composer.endGroup(false);
        }
        // Reached on a first call, or for a palette whose cache is still empty.
        if (cached == null) {
            composer.startReplaceGroup(-1788321191);
            // Argument order per role is focused, unfocused, disabled, error. The roles run text,
            // container, cursor, selection, indicator, leading icon, trailing icon, label,
            // placeholder, supporting text, prefix, suffix. Disabled colors get alpha 0.38, except
            // the disabled indicator, which gets 0.12. All four container colors are transparent.
            // Placeholder uses one token for three states and the disabled input token for
            // disabled. Prefix and suffix each use one token for all four states.
            FieldColors colors = new FieldColors(
                    Palettes.resolve(palette, OutlinedFieldTokens.FOCUS_INPUT_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.INPUT_COLOR),
                    UiColor.withAlpha(0.38F, Palettes.resolve(palette, OutlinedFieldTokens.DISABLED_INPUT_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.ERROR_INPUT_COLOR),
                    UiColor.TRANSPARENT, UiColor.TRANSPARENT, UiColor.TRANSPARENT, UiColor.TRANSPARENT,
                    Palettes.resolve(palette, OutlinedFieldTokens.CARET_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.ERROR_CARET_COLOR),
                    (SelectionColors) composer.consume(SelectionColorsKeys.LOCAL_SELECTION_COLORS),
                    Palettes.resolve(palette, OutlinedFieldTokens.FOCUS_OUTLINE_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.OUTLINE_COLOR),
                    UiColor.withAlpha(0.12F, Palettes.resolve(palette, OutlinedFieldTokens.DISABLED_OUTLINE_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.ERROR_OUTLINE_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.FOCUS_LEADING_ICON_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.LEADING_ICON_COLOR),
                    UiColor.withAlpha(0.38F, Palettes.resolve(palette, OutlinedFieldTokens.DISABLED_LEADING_ICON_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.ERROR_LEADING_ICON_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.FOCUS_TRAILING_ICON_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.TRAILING_ICON_COLOR),
                    UiColor.withAlpha(0.38F, Palettes.resolve(palette, OutlinedFieldTokens.DISABLED_TRAILING_ICON_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.ERROR_TRAILING_ICON_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.FOCUS_LABEL_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.LABEL_COLOR),
                    UiColor.withAlpha(0.38F, Palettes.resolve(palette, OutlinedFieldTokens.DISABLED_LABEL_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.ERROR_LABEL_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.PLACEHOLDER_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.PLACEHOLDER_COLOR),
                    UiColor.withAlpha(0.38F, Palettes.resolve(palette, OutlinedFieldTokens.DISABLED_INPUT_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.PLACEHOLDER_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.FOCUS_SUPPORTING_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.SUPPORTING_COLOR),
                    UiColor.withAlpha(0.38F, Palettes.resolve(palette, OutlinedFieldTokens.DISABLED_SUPPORTING_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.ERROR_SUPPORTING_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.PREFIX_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.PREFIX_COLOR),
                    UiColor.withAlpha(0.38F, Palettes.resolve(palette, OutlinedFieldTokens.PREFIX_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.PREFIX_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.SUFFIX_COLOR),
                    Palettes.resolve(palette, OutlinedFieldTokens.SUFFIX_COLOR),
                    UiColor.withAlpha(0.38F, Palettes.resolve(palette, OutlinedFieldTokens.SUFFIX_COLOR)),
                    Palettes.resolve(palette, OutlinedFieldTokens.SUFFIX_COLOR));
            // Stored on the palette, so the next call with this palette takes the cached path; a
            // different palette object builds its own.
            palette.outlinedFieldColorsCache = colors;
            composer.endGroup(false);
            return colors;
        }
        // Empty group on the reuse path, so the two outcomes use different group keys.
        composer.startReplaceGroup(-1788515437);
        composer.endGroup(false);
        return cached;
    }

    /**
     * Parses a serialized PreferenceMap from the input and converts each entry into a typed
     * MutablePrefs value under a PrefKey of the same name. A parse failure becomes a
     * DataCorruptedException with the cause attached. An entry with no value case, or with case 9,
     * also throws DataCorruptedException. Everything thrown, checked I/O errors included, leaves
     * through sneakyThrow without a throws clause.
     */
    public static MutablePrefs readPreferences(InputSource input) {
        try {
            SourceInputStream stream = new SourceInputStream(input);
            PreferenceMap preferenceMap;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                preferenceMap = PreferenceMap.parseFrom(stream);
            } catch (ProtoParseException e) {
                // Only the protobuf parse error is wrapped; I/O errors from the stream reach the
                // outer catch unchanged.
                throw new DataCorruptedException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            // Filled through setUnchecked below; the method returns a separate MutablePrefs built
            // with true from a copy of this one.
            MutablePrefs prefs = new MutablePrefs(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            prefs.checkNotFrozen();
            if (pairsCopy.length > 0) {
                PreferencePair first = pairsCopy[0];
                throw null;
            }
            // Entries are visited in the proto map's iteration order, and setUnchecked records
            // them in that order.
            Map map = preferenceMap.getPreferencesMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String name = (String) entry.getKey();
                PrefValue value = (PrefValue) entry.getValue();
                // A case number of 0 maps straight to -1; any other number is looked up in
                // ValueCaseIndex.TABLE at the position given by ValueCase.indexOf, and that table
                // entry picks the branch.
                int valueCase = value.getValueCaseNumber();
                switch (valueCase == 0 ? -1 : ValueCaseIndex.TABLE[ValueCase.indexOf(valueCase)]) {
                    case -1:
                        // No value case at all is corrupt data, not an empty preference.
                        throw new DataCorruptedException("Value case is null.", null);
                    case 1:
                        // Each supported branch wraps the name in a new PrefKey, stores the typed
                        // value and continues with the next entry.
                        prefs.setUnchecked(new PrefKey(name), value.getBoolean());
                        continue;
                    case 2:
                        prefs.setUnchecked(new PrefKey(name), value.getFloat());
                        continue;
                    case 3:
                        prefs.setUnchecked(new PrefKey(name), value.getDouble());
                        continue;
                    case 4:
                        prefs.setUnchecked(new PrefKey(name), value.getInteger());
                        continue;
                    case 5:
                        prefs.setUnchecked(new PrefKey(name), value.getLong());
                        continue;
                    case 6: {
                        PrefKey key = new PrefKey(name);
                        String text = value.getString();
                        prefs.setUnchecked(key, text);
                        continue;
                    }
                    case 7: {
                        PrefKey key = new PrefKey(name);
                        ProtoStringList strings = value.getStringSet().getStringsList();
                        // The repeated string field is turned into a Set through
                        // CollectionUtils.toSet before storing.
                        prefs.setUnchecked(key, CollectionUtils.toSet(strings));
                        continue;
                    }
                    case 8: {
                        PrefKey key = new PrefKey(name);
                        ByteChunk chunk = value.getBytes();
                        int size = chunk.size();
                        byte[] bytes;
                        // A zero-length chunk shares ProtoConstants.EMPTY_BYTES instead of
                        // allocating; a non-empty one gets a fresh array of exactly size bytes,
                        // filled by copyTo.
                        if (size == 0) {
                            bytes = ProtoConstants.EMPTY_BYTES;
                        } else {
                            bytes = new byte[size];
                            chunk.copyTo(bytes, size);
                        }
                        prefs.setUnchecked(key, bytes);
                        continue;
                    }
                    case 9:
                        // Case 9 is a value marked as not set, which is also rejected as
                        // corruption.
                        throw new DataCorruptedException("Value not set.", null);
                    default:
                        // Any case outside the table ends here; the return only satisfies the
                        // compiler.
                        TransferFunction.throwNoBranchMatched();
                        return null;
                }
            }
            // The result is built on a new LinkedHashMap holding the same entries, so it keeps
            // asMap's order but is a different map object from prefs' own.
            Map current = prefs.asMap();
            LinkedHashMap copy = new LinkedHashMap<>(current);
            return new MutablePrefs(copy, true);
        } catch (Throwable thrown) {
            // Rethrows the original throwable object unchanged; the throw keyword only tells the
            // compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Writes text into Documents/ELMScan/Workbench, through MediaStore on Android 10+ and directly before
    public static WriteResult writeTextDocument(Context context, String fileName, String content) {
        // The text is encoded to UTF-8 once, and the application context is used for all resolver
        // calls. On SDK 29 or higher, an existing MediaStore row with the same relative path and
        // name is overwritten in "wt" mode and kept if that write fails. Otherwise a new row is
        // inserted and written in "w" mode, and removed if writing fails. On lower levels the file
        // is written directly, and success carries the absolute path instead of the relative one.
        // I/O errors become WriteFailure; other throwables are rethrown through sneakyThrow.
        try {
            // A null content throws NullPointerException here, which the outer catch rethrows.
            byte[] bytes = content.getBytes(TextCharsets.UTF_8);
            Context applicationContext = context.getApplicationContext();
            // Read once, so both level checks below see the same value.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                // Ends with a slash so writeToUri's relativePath.concat(fileName) yields the full
                // relative name; for fileName "log.txt" the success path is this string followed
                // directly by "log.txt".
                String relativePath = Environment.DIRECTORY_DOCUMENTS + "/ELMScan/Workbench/";
                String[] selectionArgs = new String[2];
                selectionArgs[0] = relativePath;
                selectionArgs[1] = fileName;
                Uri contentUri = MediaStore.Files.getContentUri("external");
                // Only the row id is fetched; cursor.getLong(0) reads it to build the item URI.
                String[] projection = {"_id"};
                // The selection arguments are bound in placeholder order, path first, then name. A
                // null cursor is treated like no match.
                Cursor cursor = applicationContext.getContentResolver()
                        .query(contentUri, projection, "relative_path=? AND _display_name=?", selectionArgs, null);
                Uri existing = null;
                if (cursor != null) {
                    try {
                        // Only the first matching row is used; any further rows with the same path
                        // and name are left untouched.
                        if (cursor.moveToFirst()) {
                            existing = Uri.withAppendedPath(contentUri, String.valueOf(cursor.getLong(0)));
                        }
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                }
                if (existing != null) {
                    // "wt" truncates the existing content, so a shorter new text leaves no tail of
                    // the old one. false keeps the existing entry if the write fails.
                    return writeToUri(applicationContext, existing, bytes, relativePath, fileName, "wt", false);
                }
                // The new row gets the display name, a text/plain MIME type and the relative path
                // that the lookup above searched.
                ContentValues values = new ContentValues();
                values.put("_display_name", fileName);
                values.put("mime_type", "text/plain");
                values.put("relative_path", relativePath);
                Uri inserted = applicationContext.getContentResolver()
                        .insert(MediaStore.Files.getContentUri("external"), values);
                // No row was created, so there is nothing to delete and nothing is written.
                if (inserted == null) {
                    return new WriteFailure("Failed to insert entry into MediaStore");
                }
                // true makes writeToUri delete the freshly inserted row if opening or writing
                // fails, so no empty entry is left behind.
                return writeToUri(applicationContext, inserted, bytes, relativePath, fileName, "w", true);
            }
            if (sdk >= 29) {
                return new WriteFailure("Legacy storage access is not allowed on Android 10+");
            }
            // Pre-SDK-29 path: the folder is resolved inside the public Documents directory.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                    "ELMScan/Workbench");
            // mkdirs runs only when the folder is missing; if it then fails, the failure names the
            // absolute path it tried.
            if (!directory.exists() && !directory.mkdirs()) {
                return new WriteFailure("Failed to create directory: " + directory.getAbsolutePath());
            }
            File file = new File(directory, fileName);
            IOException error;
            try {
                // A FileOutputStream opened without append replaces any earlier file of the same
                // name.
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    stream.write(bytes);
                    stream.flush();
                } catch (Throwable e) {
                    CloseUtils.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
                return new WriteSuccess(file.getAbsolutePath());
            } catch (IOException e) {
                error = e;
            }
            Log.e("FileHelper", "Write error (legacy)", error);
            String message = error.getMessage();
            return new WriteFailure(message == null ? "Unknown I/O error during legacy write" : message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The inverse of readPreferences. Each supported Java type is written into the matching
     * PrefValue field. Set values are passed as strings to addAllStrings, so their elements are
     * expected to be strings. Any other type ends the method through TransferFunction.throwIllegalState
     * without writing to the sink.
     */
    public static void writePreferences(Object prefs, OutputSink sink) {
        // The argument must be a MutablePrefs, otherwise the cast throws ClassCastException before
        // anything is written.
        Map map = ((MutablePrefs) prefs).asMap();
        ProtoBuilder mapBuilder = PreferenceMap.newBuilder();
        // Each entry is encoded on its own, and its PrefKey's name becomes the key in the proto
        // map.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PrefKey key = (PrefKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            PrefValue encoded;
            // Each Java type maps to exactly one PrefValue field with no widening: an Integer
            // stays an integer and a Long stays a long, so readPreferences gives back the same
            // type.
            if (value instanceof Boolean) {
                ProtoBuilder builder = PrefValue.newBuilder();
                boolean booleanValue = (Boolean) value;
                // Every direct write to builder.instance is preceded by copyOnWrite; keep that
                // pairing when adding a type.
                builder.copyOnWrite();
                ((PrefValue) builder.instance).setBoolean(booleanValue);
                encoded = (PrefValue) builder.build();
            } else if (value instanceof Float) {
                ProtoBuilder builder = PrefValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                builder.copyOnWrite();
                ((PrefValue) builder.instance).setFloat(floatValue);
                encoded = (PrefValue) builder.build();
            } else if (value instanceof Double) {
                ProtoBuilder builder = PrefValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                builder.copyOnWrite();
                ((PrefValue) builder.instance).setDouble(doubleValue);
                encoded = (PrefValue) builder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder builder = PrefValue.newBuilder();
                int intValue = ((Number) value).intValue();
                builder.copyOnWrite();
                ((PrefValue) builder.instance).setInteger(intValue);
                encoded = (PrefValue) builder.build();
            } else if (value instanceof Long) {
                ProtoBuilder builder = PrefValue.newBuilder();
                long longValue = ((Number) value).longValue();
                builder.copyOnWrite();
                ((PrefValue) builder.instance).setLong(longValue);
                encoded = (PrefValue) builder.build();
            } else if (value instanceof String) {
                ProtoBuilder builder = PrefValue.newBuilder();
                String text = (String) value;
                builder.copyOnWrite();
                ((PrefValue) builder.instance).setString(text);
                encoded = (PrefValue) builder.build();
            } else if (value instanceof Set) {
                ProtoBuilder builder = PrefValue.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                // The set is passed as is, so its elements must be strings for addAllStrings.
                Iterable strings = (Iterable) (Set) value;
                setBuilder.copyOnWrite();
                ((StringSetProto) setBuilder.instance).addAllStrings(strings);
                builder.copyOnWrite();
                ((PrefValue) builder.instance).setStringSet((StringSetProto) setBuilder.build());
                encoded = (PrefValue) builder.build();
            } else {
                // A null value fails every instanceof test and throws NullPointerException at
                // value.getClass() below.
                if (!(value instanceof byte[])) {
                    TransferFunction.throwIllegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                ProtoBuilder builder = PrefValue.newBuilder();
                byte[] bytes = (byte[]) value;
                // The whole array, offset 0 up to its length, is turned into the chunk.
                ByteChunk chunk = ByteChunk.copyFrom(bytes, 0, bytes.length);
                builder.copyOnWrite();
                ((PrefValue) builder.instance).setBytes(chunk);
                encoded = (PrefValue) builder.build();
            }
            mapBuilder.copyOnWrite();
            ((PreferenceMap) mapBuilder.instance).getMutablePreferencesMap().put(name, encoded);
        }
        ProtoMessage message = (PreferenceMap) mapBuilder.build();
        // The sink is only wrapped and never closed here; the caller keeps ownership of it.
        SinkOutputStream output = new SinkOutputStream(sink);
        // The size is computed once and only used to size the buffer.
        int size = message.getSerializedSize(null);
        Logger logger = CodedWriter.LOGGER;
        // Caps the buffer at 4096 bytes; a 100-byte message gets a 100-byte buffer, a 10000-byte
        // one gets 4096.
        int bufferSize = size > 4096 ? 4096 : size;
        CodedWriter writer = new CodedWriter(output, bufferSize);
        message.writeTo(writer);
        // The writer buffers output, so whatever remains after writeTo is pushed to the sink only
        // by this flush.
        if (writer.position > 0) {
            writer.flushBuffer();
        }
    }

    /**
     * Opens the content URI in the given mode, writes and flushes the bytes, then closes the
     * stream. Success carries relativePath followed directly by fileName. A null stream or an
     * IOException gives a WriteFailure, and when deleteOnFailure is set the URI is deleted first.
     * Only IOException is turned into a result; any other throwable propagates to the caller.
     */
    public static WriteResult writeToUri(Context context, Uri uri, byte[] bytes, String relativePath, String fileName,
            String mode, boolean deleteOnFailure) {
        IOException error;
        try {
            OutputStream stream = context.getContentResolver().openOutputStream(uri, mode);
            // Some providers return null instead of throwing, so this is handled as its own
            // failure.
            if (stream == null) {
                if (deleteOnFailure) {
                    context.getContentResolver().delete(uri, null, null);
                }
                return new WriteFailure("Failed to open output stream for writing");
            }
            try {
                stream.write(bytes);
                stream.flush();
            } catch (Throwable e) {
                // Closes the stream while keeping e as the error, then rethrows so an IOException
                // reaches the outer catch.
                CloseUtils.closeFinally(stream, e);
                throw e;
            }
            // close can also throw IOException, which is handled by the same catch as write
            // errors.
            stream.close();
            return new WriteSuccess(relativePath.concat(fileName));
        } catch (IOException e) {
            error = e;
        }
        Log.e("FileHelper", "Write error", error);
        // Removes an entry only if the caller created it for this write, so existing files are
        // never deleted.
        if (deleteOnFailure) {
            context.getContentResolver().delete(uri, null, null);
        }
        String message = error.getMessage();
        return new WriteFailure(message == null ? "Unknown I/O error during write" : message);
    }

    @Override
    public void dispose() {
    }

    @Override
    public Dimensions getDimensions() {
        // Returns the same shared object on every call and for every kind.
        return unitSize;
    }

    @Override
    public long getPackedSize() {
        // The same fixed constant is returned by every instance, whatever its kind.
        return 9205357640488583168L;
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isEquivalent(Object first, Object second) {
        // Reports any two values as different, even the same object passed twice.
        return false;
    }

    @Override
    public void onDebug(String message) {
    }

    @Override
    public void clearStore(ClearableStore store) {
        // Only forwards to the store; a null store throws NullPointerException.
        store.clear();
    }

    @Override
    public void onStart(int value) {
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }

    @Override
    public void onStop(int value) {
    }

    @Override
    public void onInfo(String message) {
    }

    @Override
    public boolean matches(Object first, Object second) {
        // Like isEquivalent, never reports a match.
        return false;
    }

    @Override
    public void onWarning(String message) {
    }

    /**
     * Draws the outlined field container: border stroke and background in the given shape. Missing
     * defaults resolve to an empty modifier, a focused width of 2 and an unfocused width of 1.
     * Indicator color follows the priority disabled, then error, then focused, then unfocused, and
     * is animated only while enabled. The border width follows focus the same way. Afterwards a
     * restart block is registered with the resolved widths, so a re-run uses the same values.
     */
    public void container(boolean enabled, boolean isError, InteractionState interactionState, UiModifier modifier,
            FieldColors colors, FieldShape shape, float focusedWidth, float unfocusedWidth, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        // Each parameter owns a 3-bit slot; the higher flag marks a change the composer saw. For
        // example, a changed enabled with unchanged isError and interactionState gives 4 | 16 |
        // 128, plus whatever the caller passed in changed.
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedBoolean(isError) ? 32 : 16)
                | (composer.changedObject(interactionState) ? 256 : 128);
        // Bit 8 of defaults means no modifier was passed; its slot is marked as known, and
        // EmptyModifier is substituted in the defaults step below.
        int modifierDefault = defaults & 8;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changedObject(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int dirtyAll = dirty | (composer.changedObject(colors) ? 16384 : 8192)
                | (composer.changedObject(shape) ? 131072 : 65536);
        // When the caller left the focusedWidth slot empty, a defaulted width (bit 0x40) is marked
        // unchanged without a comparison.
        if ((0x180000 & changed) == 0) {
            int widthBits;
            if ((defaults & 0x40) == 0 && composer.changedFloat(focusedWidth)) {
                widthBits = 1048576;
            } else {
                widthBits = 524288;
            }
            dirtyAll |= widthBits;
        }
        if ((0xc00000 & changed) == 0) {
            int widthBits;
            if ((defaults & 0x80) == 0 && composer.changedFloat(unfocusedWidth)) {
                widthBits = 8388608;
            } else {
                widthBits = 4194304;
            }
            dirtyAll |= widthBits;
        }
        // shouldExecute decides from these bits whether the body runs; when it does not, the
        // composer skips to the group's end.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            // When the caller asks to keep its defaults and they are still valid, the passed
            // values stay; only the default width slots are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // Clears bits 19 to 21, the focusedWidth slot; the mask two lines below clears
                    // bits 22 to 24, the unfocusedWidth slot.
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    unfocusedWidth = 1.0F;
                }
            }
            composer.endDefaults();
            // Shifts the interactionState slot, bits 7 to 9, down to bits 1 to 3 for the callee; a
            // changed flag of 256 becomes 4.
            boolean focused = (Boolean) InteractionStates.collectFocused(interactionState, composer, dirtyAll >> 6 & 0xe).getValue();
            long indicatorColor;
            if (!enabled) {
                indicatorColor = colors.disabledIndicatorColor;
            } else if (isError) {
                indicatorColor = colors.errorIndicatorColor;
            } else if (focused) {
                indicatorColor = colors.focusedIndicatorColor;
            } else {
                indicatorColor = colors.unfocusedIndicatorColor;
            }
            MotionToken effects = MotionToken.FastEffects;
            AnimSpec colorSpec = MotionSpecs.resolve(effects, composer);
            StateValue animatedColor;
            // A disabled field skips the animation, so its color switches at once to the disabled
            // one.
            if (enabled) {
                composer.startReplaceGroup(-1674507999);
                animatedColor = ColorAnimations.animate(indicatorColor, colorSpec, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                animatedColor = States.rememberUpdated(new UiColor(indicatorColor), composer);
                composer.endGroup(false);
            }
            AnimSpec widthSpec = MotionSpecs.resolve(MotionToken.FastSpatial, composer);
            StateValue animatedWidth;
            if (enabled) {
                composer.startReplaceGroup(-1674245832);
                // With the default widths, gaining focus animates the border from 1 to 2. A
                // disabled field always uses unfocusedWidth, focused or not.
                animatedWidth = DpAnimations.animate(focused ? focusedWidth : unfocusedWidth, widthSpec, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                animatedWidth = States.rememberUpdated(new DpValue(unfocusedWidth), composer);
                composer.endGroup(false);
            }
            // Rebuilt from the current animated width and color, so the border follows both
            // animations.
            StateValue stroke = States.rememberUpdated(UiGraphics.stroke(((DpValue) animatedWidth.getValue()).value,
                    ((UiColor) animatedColor.getValue()).value), composer);
            // Same priority order as the indicator, but the container color is animated even when
            // disabled.
            StateValue containerColor = ColorAnimations.animate(!enabled ? colors.disabledContainerColor
                    : isError ? colors.errorContainerColor
                    : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor,
                    MotionSpecs.resolve(effects, composer), composer);
            StrokeSpec strokeSpec = (StrokeSpec) stroke.getValue();
            float strokeWidth = strokeSpec.width;
            SolidBrush brush = strokeSpec.brush;
            UiModifier bordered = actualModifier.then(new BorderElement(strokeWidth, brush, shape));
            // The background gets a reference to containerColor's getValue instead of a color read
            // now, so it can pick up the animated value later.
            PropertyRef colorRef = new PropertyRef(containerColor, StateValue.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
            ColorProducer producer = new ColorProducer(colorRef);
            // The border element is chained before the background element on the same shape.
            BoxLayout.render(ModifierChain.append(bordered, new BackgroundElement(shape, producer, (byte) 0)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs to restart; otherwise the block repeats this call with
        // the same arguments and the resolved modifier and widths.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContainerRestarter(this, enabled, isError, interactionState, actualModifier, colors,
                    shape, focusedWidth, unfocusedWidth, changed, defaults);
        }
    }

    /**
     * Collects change flags for every parameter and resolves a default padding of 16 on all sides.
     * It remembers the input text wrapped with the identity offset mapping and wraps a non-null
     * label in a composable lambda. It then passes everything to FieldDecorations.decorate with
     * the flags repacked into that call's own slot layout. The visualTransform parameter only
     * takes part in deciding when the remembered text is rebuilt.
     */
    public void decorationBox(String text, ComposableLambda innerField, boolean enabled, boolean singleLine,
            VisualTransform visualTransform, InteractionState interactionState, boolean isError,
            ComposableLambda label, ComposableLambda placeholder, ComposableLambda trailingIcon,
            ComposableLambda suffix, ComposableLambda supportingText, FieldColors colors, PaddingSpec contentPadding,
            ComposableBlock container, UiComposer composer, int changed) {
        composer.startRestartGroup(-1732281618);
        int dirty;
        // Each slot is asked of the composer only when the caller left it empty in changed; a
        // caller-filled slot is taken as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 2048 : 1024;
        }
        int fallbackBits = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedObject(visualTransform) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedObject(interactionState) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // Second flag word for the remaining parameters; 0xd80000 and 0x10000 are set whatever the
        // composer reports.
        int dirty2 = 0xd80000 | (composer.changedInstance(trailingIcon) ? 4 : 2) | (composer.changedInstance(null) ? 32 : 16)
                | (composer.changedInstance(suffix) ? 256 : 128) | (!composer.changedInstance(supportingText) ? 1024 : 2048)
                | (composer.changedObject(colors) ? 16384 : fallbackBits) | 0x10000;
        PaddingSpec padding;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x492493) != 4793490)) {
            composer.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear bits 16 to 18 of the second word, the slot the padding
                // default used.
                dirty3 = dirty2 & ~0x70000;
                padding = contentPadding;
            } else {
                // The default padding of 16 on each side applies only when the stored defaults are
                // not kept.
                padding = new FixedPadding(16.0F, 16.0F, 16.0F, 16.0F);
                dirty3 = dirty2 & ~0x70000;
            }
            composer.endDefaults();
            // Nonzero when the text slot reads 4 or the visualTransform slot reads 16384, the
            // values marking a change.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            // EmptySlot.MARKER means nothing was remembered yet, as on the first composition.
            if (invalid != 0 || remembered == EmptySlot.MARKER) {
                AnnotatedText annotated = new AnnotatedText(text);
                remembered = new TransformedText(annotated, OffsetMappings.IDENTITY);
                composer.updateRememberedValue(remembered);
            }
            String displayed = ((TransformedText) remembered).annotated.text;
            OutlinedType type = new OutlinedType();
            ComposableBlock labelBlock;
            // No label gives an empty group and a null block, so decorate receives null in place
            // of a label.
            if (label == null) {
                composer.startReplaceGroup(1927058812);
                composer.endGroup(false);
                labelBlock = null;
            } else {
                composer.startReplaceGroup(1927058813);
                labelBlock = Composables.lambdaInstance(-1459717586, new LabelContent(label, (byte) 1), composer);
                composer.endGroup(false);
            }
            // The shifted words move each slot to the position decorate expects; changing
            // parameter order here or there requires updating these masks together.
            int shifted = dirty >> 9;
            int shiftedDefaults = dirty3 << 21;
            FieldDecorations.decorate(displayed, innerField, type, labelBlock, placeholder, trailingIcon, suffix,
                    supportingText, singleLine, enabled, isError, interactionState, padding, colors, container, composer,
                    dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | shiftedDefaults & 0x1c00000
                    | shiftedDefaults & 0xe000000 | shiftedDefaults & 0x70000000,
                    dirty & 0x380 | (dirty3 >> 9 & 0xe | dirty >> 6 & 0x70) | shifted & 0x1c00 | dirty >> 3 & 0xe000
                    | dirty3 << 6 & 0x380000 | 0xc00000);
        } else {
            // On skip the caller's padding is kept, so the restart block receives it unchanged.
            composer.skipToGroupEnd();
            padding = contentPadding;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives the resolved padding and the original changed word.
            scope.updateBlock = new DecorationRestarter(this, text, innerField, enabled, singleLine, visualTransform,
                    interactionState, isError, label, placeholder, trailingIcon, suffix, supportingText, colors, padding,
                    container, changed);
        }
    }

    /**
     * Draws the dropdown arrow rotated 180 degrees while expanded, with the modifier slot always
     * marked as known. When the body runs it draws on EmptyModifier.INSTANCE and passes that to
     * the restart block; when skipped, the passed modifier goes to the block.
     */
    public void dropdownArrow(boolean expanded, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1732824199);
        int dirty = (composer.changedBoolean(expanded) ? 4 : 2) | changed | 0x30;
        UiModifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VectorImage icon = IconCache.arrowDropDown;
            // The vector is built on the first call and reused afterwards through the static
            // IconCache.arrowDropDown.
            if (icon == null) {
                // Lazily build and cache the arrow vector
                VectorBuilder builder = new VectorBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                SolidBrush fill = new SolidBrush(UiColor.BLACK);
                ArrayList list = new ArrayList<>(32);
                // Path on the 24 by 24 canvas: from (7, 10) to (12, 15), then to (17, 10), then
                // closed, a triangle pointing down.
                list.add(new MoveTo(7.0F, 10.0F));
                list.add(new RelativeLineToCommand(5.0F, 5.0F));
                list.add(new RelativeLineToCommand(5.0F, -5.0F));
                list.add(CloseNode.INSTANCE);
                VectorBuilder.addPath(builder, list, fill);
                icon = builder.build();
                IconCache.arrowDropDown = icon;
            }
            float rotation;
            if (expanded) {
                rotation = 180.0F;
            } else {
                rotation = 0.0F;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            // No rotation means no layer at all; only an expanded arrow gets the layer with a
            // rotation of 180.
            IconRenderer.render(icon, null, rotation == 0.0F ? base : UiGraphics.layer(base, 0.0F, rotation, null, 524031),
                    0L, composer, 48, 8);
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the same expanded value and the modifier chosen above.
            scope.updateBlock = new ArrowRestarter((byte) 1, changed, this, actualModifier, expanded);
        }
    }

    /**
     * Returns the shared connection manager, creating it on first use with double-checked locking.
     * The first read skips the lock once a manager exists. The second read, under this instance's
     * monitor, keeps two callers racing on the same instance from creating two managers. A null
     * application throws NullPointerException only on the creating path.
     */
    public UsbConnectionManager getContextComponent(Application application) {
        UsbConnectionManager current = FileHelper.contextComponent;
        if (current == null) {
            UsbConnectionManager created;
            synchronized (this) {
                created = FileHelper.contextComponent;
                if (created == null) {
                    // Built from the application context rather than the Application object
                    // itself.
                    created = new UsbConnectionManager(application.getApplicationContext());
                    FileHelper.contextComponent = created;
                }
            }
            return created;
        }
        return current;
    }

    // The instance every caller reaches the connection manager through, so all share one lock
    public static final FileHelper INSTANCE = new FileHelper((byte) 0);

    // The one connection manager of the application (PairingViewModel asks for it by this name)
    public UsbConnectionManager getInstance(Application application) {
        // Same result as getContextComponent, with the same locking.
        return getContextComponent(application);
    }

    @Override
    public String toString() {
        // Only kind 24 has its own text; every other kind falls back to Object's
        // class-name-and-hash form.
        switch (kind) {
            case 24:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so checked
        // exceptions pass without a throws clause. Callers write throw sneakyThrow(x) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
