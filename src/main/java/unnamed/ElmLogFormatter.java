/*
 * Static helpers that turn adapter command records and statistics into plain text for a log.
 * appendCommandLog writes one titled section per record: formatHexDump renders the response, and a
 * borderless TextTable holds the timestamps, elapsed time and status. formatPairs renders label
 * and count tables, parseStats and parseFraction parse text input, and describeVersion and
 * formatDuration produce display labels. Each TextTable is passed to closeFinally once after
 * render, whether or not rendering threw. timestampFormat is one shared formatter instance used by
 * appendCommandLog.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import com.valroza.adapterworkbench.Validator;
import com.valroza.textutils.TextTable;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public abstract class ElmLogFormatter {
    /**
     * Renders local time to the millisecond with US locale formatting.
     */
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Writes the title, then one block per record whose skipped flag is false. Flagged records are
     * dropped before the empty check, so a list holding only flagged records prints N/A.
     */
    public static void appendCommandLog(StringBuilder sb, String title, List<CommandItem> records) throws IOException {
        sb.append('\n');
        sb.append(title);
        sb.append('\n');
        ArrayList<CommandItem> filtered = new ArrayList<>();
        for (Object obj : records) {
            if (!((CommandItem) obj).getSkipped()) {
                filtered.add((CommandItem) obj);
            }
        }
        if (filtered.isEmpty()) {
            sb.append("N/A");
            sb.append('\n');
            return;
        }
        for (CommandItem record : filtered) {
            sb.append('\n');
            StringBuilder header = new StringBuilder("=== ");
            header.append(record.getCommand());
            header.append(" (");
            header.append(Validator.INSTANCE.getStringVersion(record.getProtocol(), false));
            header.append(") ");
            String headerText = header.toString();
            // Pads the header with '=' up to 100 characters, but never with fewer than 3. A
            // 12-character header gets 88; a 98-character header gets 3 rather than 2, so long
            // headers run past 100.
            int fill = 100 - headerText.length();
            if (fill < 3) {
                fill = 3;
            }
            StringBuilder line = new StringBuilder(headerText);
            line.append(StringsKt.repeat("=", fill));
            sb.append(line.toString());
            sb.append('\n');
            sb.append(formatHexDump(record.getResponse()));
            sb.append('\n');
            TextTable table = new TextTable();
            String rendered;
            try {
                long sentAt = record.getSentAt();
                DateFormat dateFormat = timestampFormat;
                // A zero or negative timestamp prints N/A instead of being formatted as the epoch.
                String sentText = sentAt <= 0 ? "N/A" : dateFormat.format(new Date(sentAt));
                table.addRow(CollectionsKt.listOf(new String[]{"Send timestamp", sentText}));
                long receivedAt = record.getReceivedAt();
                table.addRow(CollectionsKt.listOf(new String[]{"Received timestamp", receivedAt <= 0 ? "N/A" : dateFormat.format(new Date(receivedAt))}));
                long received = record.getReceivedAt();
                long sent = record.getSentAt();
                long elapsed = 0;
                // Elapsed time is received minus sent only when sent is positive and received is
                // not earlier. Sent 1000 with received 1250 gives 250; received 0 with sent 1000
                // gives 0.
                if (received >= sent && sent > 0) {
                    elapsed = received - sent;
                }
                table.addRow(CollectionsKt.listOf(new String[]{"Command time, ms", String.valueOf(elapsed)}));
                // Status 2 always reads Timeout. Status 0 reads OK only when the contains check on
                // the data with '?' is false. Everything else reads Invalid command.
                table.addRow(CollectionsKt.listOf(new String[]{"Status", record.getStatus() == 2 ? "Timeout" : (record.getStatus() == 0 && !StringsKt.contains(record.getResponse(), '?', false)) ? "OK" : "Invalid command"}));
                table.disableBorder(" - ");
                table.setGlobalPadding(0, 0);
                rendered = table.render();
            } catch (Throwable th) {
                // Close the table and keep the original failure
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(table, th);
                }
            }
            // The table reaches closeFinally exactly once on each path: here with null on success, and in
            // the finally block with the thrown value on failure.
            AutoCloseableKt.closeFinally(table, null);
            // rendered was captured before the table was closed, so it stays usable here.
            sb.append(rendered);
            sb.append('\n');
        }
    }

    /**
     * Maps a version code to a display label. Empty input gives Unknown, and unknown codes come
     * back unchanged. Fake1 and Fake2 return at once, even with a leading '-', so they never get
     * the Incomplete prefix. Examples: "-14" gives "Incomplete ELM327 v1.4", "-Fake1" gives
     * "Simple fake", and "99" gives "99". Only one '-' is removed, so "--14" gives "Incomplete
     * -14".
     */
    public static String describeVersion(String version) {
        if (version.length() == 0) {
            return "Unknown";
        }
        // When this check holds, the version is reduced by removePrefix, and whatever label results gets
        // the Incomplete prefix at the end.
        boolean incomplete = StringsKt.startsWith(version, "-", false);
        if (incomplete) {
            version = StringsKt.removePrefix(version, "-");
        }
        if (version.equals("Fake1")) {
            return "Simple fake";
        }
        if (version.equals("Fake2")) {
            return "Fake";
        }
        // Switches on the string's hashCode, then each case confirms the match with equals,
        // because different strings can share a hash. A code that matches no case is left as it
        // is.
        switch (version.hashCode()) {
            case 1567:
                if (!version.equals("10")) {
                    break;
                } else {
                    version = "ELM327 v1.0";
                    break;
                }
            case 1568:
                if (!version.equals("11")) {
                    break;
                } else {
                    version = "ELM327 v1.1";
                    break;
                }
            case 1569:
                if (!version.equals("12")) {
                    break;
                } else {
                    version = "ELM327 v1.2";
                    break;
                }
            case 1570:
                if (!version.equals("13")) {
                    break;
                } else {
                    version = "ELM327 v1.3";
                    break;
                }
            case 1571:
                if (!version.equals("14")) {
                    break;
                } else {
                    version = "ELM327 v1.4";
                    break;
                }
            case 1598:
                if (!version.equals("20")) {
                    break;
                } else {
                    version = "ELM327 v2.0";
                    break;
                }
            case 1599:
                if (!version.equals("21")) {
                    break;
                } else {
                    version = "ELM327 v2.1";
                    break;
                }
            case 1600:
                if (!version.equals("22")) {
                    break;
                } else {
                    version = "ELM327 v2.2";
                    break;
                }
            case 1601:
                if (!version.equals("23")) {
                    break;
                } else {
                    version = "ELM327 v2.3";
                    break;
                }
            case 48735:
                if (!version.equals("13A")) {
                    break;
                } else {
                    version = "ELM327 v1.3a";
                    break;
                }
            case 48767:
                if (!version.equals("14B")) {
                    break;
                } else {
                    version = "ELM327 v1.4b";
                    break;
                }
            case -1763928032:
                if (!version.equals("Clone14")) {
                    break;
                } else {
                    version = "ELM327 v1.4 clone";
                    break;
                }
        }
        return incomplete ? "Incomplete ".concat(version) : version;
    }

    /**
     * Non-positive input gives N/A. Under one minute it shows seconds with three-digit
     * milliseconds, so 1234 gives "1.234 s". From one minute on it shows minutes and zero-padded
     * seconds and drops the milliseconds, so 125000 gives "2 m 05 s".
     */
    public static String formatDuration(long millis) {
        if (millis <= 0) {
            return "N/A";
        }
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        if (minutes > 0) {
            return String.format(Locale.US, "%d m %02d s", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds % 60)}, 2));
        }
        return String.format(Locale.US, "%d.%03d s", Arrays.copyOf(new Object[]{Long.valueOf(seconds), Long.valueOf(millis % 1000)}, 2));
    }

    /**
     * Lays out Validator.getHex output, produced with argument 24, as a two-column table. Each
     * non-blank line is split at its first " | ", and a line without that separator keeps an empty
     * right cell. When no non-blank line is left, a single row of 24 spaces and an empty cell is
     * emitted.
     */
    public static String formatHexDump(String data) throws IOException {
        String rendered;
        TextTable table = new TextTable();
        try {
            String hex = Validator.INSTANCE.getHex(data, 24);
            Iterable lines = StringsKt.lines(hex);
            ArrayList nonBlank = new ArrayList();
            for (Object obj : lines) {
                if (!StringsKt.isBlank((String) obj)) {
                    nonBlank.add(obj);
                }
            }
            int padding = 0;
            if (nonBlank.isEmpty()) {
                table.addRow(CollectionsKt.listOf(new String[]{StringsKt.repeat(" ", 24), ""}));
            } else {
                Iterator it = nonBlank.iterator();
                while (it.hasNext()) {
                    String line = (String) it.next();
                    int separator = StringsKt.indexOf(line, " | ", 0, false);
                    if (separator >= 0) {
                        String left = line.substring(0, separator);
                        // The +3 skips the three characters of the " | " separator.
                        String right = line.substring(separator + 3);
                        table.addRow(CollectionsKt.listOf(new String[]{left, right}));
                    } else {
                        table.addRow(CollectionsKt.listOf(new String[]{line, ""}));
                    }
                }
            }
            table.disableBorder(" | ");
            table.setGlobalPadding(padding, padding);
            rendered = table.render();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(table, th);
            }
        }
        AutoCloseableKt.closeFinally(table, null);
        return rendered;
    }

    /**
     * Adds one row per pair, in list order, and prints N/A where the count is null. An empty list
     * adds no rows before render.
     */
    public static String formatPairs(List<Pair<String, Integer>> list) throws IOException {
        String rendered;
        TextTable table = new TextTable();
        try {
            for (Pair<String, Integer> pair : list) {
                String label = pair.getFirst();
                Integer count = pair.getSecond();
                String text = count != null ? count.toString() : null;
                if (text == null) {
                    text = "N/A";
                }
                table.addRow(CollectionsKt.listOf(new String[]{label, text}));
            }
            table.disableBorder(" - ");
            table.setGlobalPadding(0, 0);
            rendered = table.render();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(table, th);
            }
        }
        AutoCloseableKt.closeFinally(table, null);
        return rendered;
    }

    /**
     * Splits on '/' and parses the trimmed first and second parts as base-10 ints; any further
     * parts are ignored. A missing or non-numeric numerator becomes 0. A denominator that is
     * missing, non-numeric, zero or negative becomes 1 through max. Examples: "3/4" gives (3,4), "
     * 5 " gives (5,1), "x/0" gives (0,1), "2/-3" gives (2,1) and "1/2/3" gives (1,2).
     */
    public static Pair<Integer, Integer> parseFraction(String text) {
        List parts = StringsKt.split(text, new char[]{'/'}, false, 0);
        String first = (String) CollectionsKt.getOrNull(parts, 0);
        Integer numerator = first != null ? StringsKt.toIntOrNull(StringsKt.trim(first).toString(), 10) : null;
        int numeratorValue = numerator != null ? numerator.intValue() : 0;
        String second = (String) CollectionsKt.getOrNull(parts, 1);
        Integer denominator = null;
        if (second != null) {
            denominator = StringsKt.toIntOrNull(StringsKt.trim(second).toString(), 10);
        }
        return new Pair<>(Integer.valueOf(numeratorValue), Integer.valueOf(Math.max(denominator != null ? denominator.intValue() : 0, 1)));
    }

    /**
     * Reads Validator's ping statistics, one "Key=Value" line each, into a map in line order.
     * Lines without '=' are left out, and a value that is not a whole number is kept as null, so
     * the log prints it as N/A.
     */
    public static Map<String, Integer> parseStats(String stats) {
        Map<String, Integer> result = new LinkedHashMap<>();
        for (String line : StringsKt.lines(stats)) {
            int separator = line.indexOf('=');
            // Requiring separator > 0 also drops lines that start with '=', since their key would
            // be empty. The value is everything after the first '=', so "a=b=c" maps a to null. A
            // repeated key keeps its first position in the map but takes the later value.
            if (separator > 0) {
                result.put(line.substring(0, separator).trim(), StringsKt.toIntOrNull(line.substring(separator + 1).trim(), 10));
            }
        }
        return result;
    }
}
