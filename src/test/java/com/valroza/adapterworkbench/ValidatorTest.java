/*
 * Exercises the Validator singleton. runSession reads command groups 0 to 4 through
 * getNextCommand, then replays each command with a scripted reply and timing through addCommand
 * and calls analyzeData; the name, compatibility and info getters are checked afterwards. The
 * instance keeps its state between calls, so each session begins with reset. The last two tests
 * cover the ping statistics and the log's hex and version labels.
 */
package com.valroza.adapterworkbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ValidatorTest {

    private static final Validator VALIDATOR = Validator.INSTANCE;

    /**
     * Feeds the session the way runFullTest does: every group read with getNextCommand, then each
     * command recorded with the reply of an adapter that answers the commands up to its version
     * code (others get "?") and names itself with ati.
     */
    private static void runSession(String ati, int answersUpTo) {
        List<List<String[]>> groups = new ArrayList<>();
        VALIDATOR.reset();
        for (int group = 0; group <= 4; group++) {
            // Group 0 is read straight after reset; only groups 1 to 4 need selectCommands.
            if (group > 0) {
                VALIDATOR.selectCommands(group);
            }
            List<String[]> entries = new ArrayList<>();
            // Entries are semicolon-separated, with the command first and the version code second;
            // an empty string ends a group.
            for (String entry = VALIDATOR.getNextCommand(); !entry.isEmpty(); entry = VALIDATOR.getNextCommand()) {
                entries.add(entry.split(";"));
            }
            groups.add(entries);
        }
        long now = 1_000_000L;
        for (int group = 0; group <= 4; group++) {
            for (String[] entry : groups.get(group)) {
                String command = entry[0];
                int version = Integer.parseInt(entry[1]);
                // A command above answersUpTo gets "?": with 7, a version 8 command is refused.
                String reply = version > answersUpTo ? "?"
                        : command.equals("ATI") || command.equals("ATZ") ? ati
                        : command.equals("AT@1") ? "OBDII to RS232 Interpreter"
                        : command.equals("AT@2") ? "WB0001" : "OK";
                // The raw reply echoes the command, then the reply, two carriage returns and the
                // prompt. Each exchange spans 40 ms, and the next one starts 50 ms later.
                VALIDATOR.addCommand(command, command + "\r" + reply + "\r\r>", version, now, now + 40, 0, group);
                now += 50;
            }
        }
        VALIDATOR.analyzeData();
    }

    @Test
    public void groupsEndWithAnEmptyEntryAndPlaceTheVoltagePlaceholderAfterAtrv() {
        VALIDATOR.reset();
        VALIDATOR.selectCommands(1);
        List<String> commands = new ArrayList<>();
        for (String entry = VALIDATOR.getNextCommand(); !entry.isEmpty(); entry = VALIDATOR.getNextCommand()) {
            assertEquals(entry, 4, entry.split(";").length);
            commands.add(entry.split(";")[0]);
        }
        assertTrue(commands.indexOf("ATRV") >= 0);
        assertTrue(commands.indexOf("ATCVFFFF") > commands.indexOf("ATRV"));
        // Once the group is drained, further calls keep returning the empty string.
        assertEquals("", VALIDATOR.getNextCommand());
    }

    @Test
    public void genuineAdapterIsNamedByItsVersionAndClonesAndFakesAreCaught() {
        runSession("ELM327 v2.1", 11);
        assertEquals("21", VALIDATOR.getAdapterName());
        assertEquals(5, VALIDATOR.getAdapterCompatibility());
        assertEquals("Version: ELM327 v2.1\nDescription: OBDII to RS232 Interpreter\nIdentifier: WB0001", VALIDATOR.getAdapterInfo(2));

        // The usual clone: claims v1.5 and has the commands up to v1.3a only
        runSession("ELM327 v1.5", 7);
        assertEquals("Clone14", VALIDATOR.getAdapterName());
        assertEquals(3, VALIDATOR.getAdapterCompatibility());

        // Claims v2.1 with no more than the v1.0 commands
        runSession("ELM327 v2.1", 1);
        assertEquals("Fake1", VALIDATOR.getAdapterName());
        assertEquals(2, VALIDATOR.getAdapterCompatibility());
    }

    @Test
    public void lostLowerVersionCommandMarksTheNameIncomplete() {
        runSession("ELM327 v1.4", 8);
        assertEquals("14", VALIDATOR.getAdapterName());
        // The same adapter with one v1.0 command timed out
        VALIDATOR.addCommand("ATBD", "", 1, 1L, 3001L, 2, 1);
        VALIDATOR.analyzeData();
        assertEquals("-14", VALIDATOR.getAdapterName());
        assertEquals(3, VALIDATOR.getAdapterCompatibility());
    }

    @Test
    public void pingStatisticsLeaveTheOutlierOut() {
        Map<String, Integer> stats = new HashMap<>();
        for (String line : VALIDATOR.generatePingStats(new int[]{20, 21, 22, 20, 200}).split("\n")) {
            String[] pair = line.split("=");
            stats.put(pair[0], Integer.valueOf(pair[1]));
        }
        assertEquals(15, stats.size());
        assertEquals(Integer.valueOf(200), stats.get("RawMax"));
        // 283 / 5 = 56.6, rounded to 57, with the 200 outlier still included.
        assertEquals(Integer.valueOf(57), stats.get("RawMean"));
        assertEquals(Integer.valueOf(20), stats.get("Mode"));
        // Leaving out 200 keeps 4 of 5 samples, which is 80 percent.
        assertEquals(Integer.valueOf(4), stats.get("NormalizedCount"));
        assertEquals(Integer.valueOf(80), stats.get("NormalizedPercent"));
        assertEquals(Integer.valueOf(22), stats.get("NormalizedMax"));
        // The mean of 20, 21, 22 and 20 is 20.75, rounded to 21.
        assertEquals(Integer.valueOf(21), stats.get("Result"));
        assertEquals(0, VALIDATOR.getPingDiscrimination(21));
        assertEquals(4, VALIDATOR.getPingDiscrimination(900));
    }

    @Test
    public void hexDumpAndVersionLabelsForTheLog() {
        // The hex part is padded to 24 characters, followed by "| " and the text, with the
        // carriage return shown as a dot.
        assertEquals("41 54 49 0D 3E          | ATI.>", VALIDATOR.getHex("ATI\r>", 24));
        assertEquals("v1.4b", VALIDATOR.getStringVersion(9, false));
        assertEquals("Other", VALIDATOR.getStringVersion(14, true));
        assertEquals("1.5", VALIDATOR.getVersion("ATI\rELM327 v1.5\r\r>"));
    }
}
