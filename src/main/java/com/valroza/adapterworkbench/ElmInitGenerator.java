/*
 * Builds adapter initialization commands from the user's HostSettings. Each setting is reduced to
 * a plain int, boolean, double or String, and all of them go to one native routine in the
 * validator library. Settings that are blank, unparsable or irrelevant to the chosen protocol
 * family are passed as -1, or as NaN for voltages, and several are clamped to fixed ranges first.
 * The native text comes back either as an error message flagged by a leading '!' or as
 * newline-separated commands, and generate wraps either outcome in a ResultPair.
 */
package com.valroza.adapterworkbench;

import java.util.ArrayList;

import unnamed.AdapterType;
import unnamed.EmptyResult;
import unnamed.HexInput;
import unnamed.HostSettings;
import unnamed.NumberConversions;
import unnamed.NumberParsing;
import unnamed.ProtocolConfig;
import unnamed.ProtocolFamily;
import unnamed.Radix;
import unnamed.Ranges;
import unnamed.ResultPair;
import unnamed.StringFunctions;
import unnamed.TransferFunction;

public final class ElmInitGenerator {

    /**
     * Shared instance; the class keeps no per-instance state, so callers can use this one for
     * every generate call.
     */
    public static final ElmInitGenerator INSTANCE = new ElmInitGenerator();

    static {
        // Loading the library during class initialization binds nativeGenerate before any
        // instance, INSTANCE included, can call it.
        System.loadLibrary("validator");
    }

    /**
     * Takes the reduced settings in this exact order. An int argument with no usable value arrives
     * as -1 and a voltage with none as NaN; longp and shortp are the exceptions and always carry
     * one of two fixed values.
     */
    private final native String nativeGenerate(int obdAdapter, int protocolId, int baud, int odbCanId,
                         int canEfid, boolean useSpaces, int autoProtocol, boolean useSTN,
                         boolean lowPowerSTN, double canVoltageOn, double voltageOff,
                         int longp, int shortp, int canRCV, int canRCVmask, boolean useCAF,
                         int canRTRID, int canRTRRW, boolean use6B,
                         String canRTRData, int canAdaptiveTimeout);

    /**
     * Turns user hex text into an int, returning -1 when HexInput.sanitize, given maxDigits,
     * leaves nothing. The text is parsed as a long so a full eight-digit value cannot overflow,
     * then capped: "FFFFFFFF" gives 4294967295, which becomes 2147483647, so every value above
     * 7FFFFFFF collapses to Integer.MAX_VALUE. Long.parseLong throws NumberFormatException if the
     * sanitized text is not base-16.
     */
    public static int parseHexClamped(String hex, int maxDigits) {
        String cleaned = HexInput.sanitize(hex, maxDigits);
        if (cleaned.length() == 0) {
            return -1;
        }
        Radix.check(16);
        long value = Long.parseLong(cleaned, 16);
        return (int) Math.min((long) Integer.MAX_VALUE, value);
    }

    public final ResultPair generate(HostSettings settings) {
        ProtocolConfig config = settings.protocol;
        ProtocolFamily protocol = config.family;
        boolean extended = config.isExtended();
        // These two flags decide whether the CAN-only and extended-only settings are forwarded at
        // all; when they are not, those settings are replaced by -1 or false.
        boolean isCan = protocol == ProtocolFamily.CAN;

        // Map settings to native bridge arguments
        int obdAdapter = settings.adapterType == AdapterType.OBDLINK ? 1 : 0;
        int protocolId = config.id;
        Integer parsedBaud = NumberParsing.toIntOrNull(StringFunctions.trim(settings.baudRate).toString());
        // Baud text is trimmed and must parse to a positive int: " 38400 " gives 38400, while "0",
        // "-9" or "abc" give -1.
        int baud = parsedBaud != null && parsedBaud.intValue() > 0 ? parsedBaud.intValue() : -1;
        // CAN identifiers may take up to eight hex digits, while every other family is limited to
        // two.
        int odbCanId = parseHexClamped(settings.canId, isCan ? 8 : 2);
        int canEfid = extended ? parseHexClamped(settings.canEfid, 2) : -1;
        boolean useSpaces = settings.useSpaces;
        Boolean autoSetting = settings.autoProtocol;
        int autoProtocol;
        // The nullable setting becomes a three-way int: null gives -1, TRUE gives 1 and FALSE
        // gives 0.
        if (autoSetting == null) {
            autoProtocol = -1;
        } else if (autoSetting.equals(Boolean.TRUE)) {
            autoProtocol = 1;
        } else {
            if (!autoSetting.equals(Boolean.FALSE)) {
                TransferFunction.throwNoBranchMatched();
                // throwNoBranchMatched always throws, so this return is never reached; it only
                // lets the method compile.
                return null;
            }
            autoProtocol = 0;
        }
        boolean useSTN = settings.useStn;
        // The low-power option is forwarded only for the FAST protocol family and is sent as false
        // for all others.
        boolean lowPowerSTN = settings.lowPowerStn && protocol == ProtocolFamily.FAST;
        // NaN, not -1, marks a voltage whose text was blank or not a decimal number.
        double canVoltageOn = Double.NaN;
        Double v1 = NumberConversions.toDouble(NumberParsing.toDecimalOrNull(StringFunctions.trim(settings.voltageOn).toString()));
        if (v1 != null) { canVoltageOn = v1.doubleValue(); }
        double voltageOff = Double.NaN;
        Double v2 = NumberConversions.toDouble(NumberParsing.toDecimalOrNull(StringFunctions.trim(settings.voltageOff).toString()));
        if (v2 != null) { voltageOff = v2.doubleValue(); }
        // Only 29 passes through unchanged; any other long period, such as 30 or 0, is sent as 11.
        int longp = settings.longPeriod != 29 ? 11 : 29;
        // Likewise only 250 survives for the short period; any other value is sent as 500.
        int shortp = settings.shortPeriod != 250 ? 500 : 250;
        int canRCV = isCan ? parseHexClamped(settings.canReceiveFilter, 8) : -1;
        // The mask needs both a CAN protocol and its enabled flag; with either missing it is -1,
        // even if mask text was entered.
        int canRCVmask = isCan && settings.canReceiveMaskEnabled ? parseHexClamped(settings.canReceiveMask, 8) : -1;
        boolean useCAF = isCan && settings.useCaf;
        Integer rtrId = NumberParsing.toIntOrNull(StringFunctions.trim(settings.rtrId).toString());
        // RTR values are clamped to 0..255, so 300 becomes 255 and -5 becomes 0; unparsable text
        // gives -1.
        int canRTRID = rtrId != null ? Ranges.coerceIn(rtrId.intValue(), 0, 255) : -1;
        Integer rtrRw = NumberParsing.toIntOrNull(StringFunctions.trim(settings.rtrRw).toString());
        int canRTRRW = rtrRw != null ? Ranges.coerceIn(rtrRw.intValue(), 0, 255) : -1;
        boolean use6B = extended && settings.use6B;
        // Unlike the other CAN fields, the RTR data is forwarded for every protocol family, after
        // sanitizing with a limit of 12.
        String canRTRData = HexInput.sanitize(settings.rtrData, 12);
        Integer timeout = NumberParsing.toIntOrNull(StringFunctions.trim(settings.adaptiveTimeout).toString());

        String nativeResult = nativeGenerate(obdAdapter, protocolId, baud, odbCanId, canEfid,
                useSpaces, autoProtocol, useSTN, lowPowerSTN,
                canVoltageOn, voltageOff, longp, shortp, canRCV,
                canRCVmask, useCAF, canRTRID, canRTRRW,
                use6B, canRTRData,
                timeout != null ? Ranges.coerceIn(timeout.intValue(), 0, 5100) : -1);

        // A leading '!' marks an error message instead of command lines
        if (nativeResult.startsWith("!")) {
            // substring(1) drops only the marker, so "!xyz" yields the message "xyz".
            return new ResultPair(EmptyResult.INSTANCE, nativeResult.substring(1));
        }
        // Empty pieces from doubled or trailing newlines are dropped: "A\n\nB\n" yields the list
        // [A, B].
        Iterable list = StringFunctions.split(nativeResult, new char[]{'\n'});
        ArrayList temp = new ArrayList();
        for (Object o : list) {
            if (((String) o).length() > 0) {
                temp.add(o);
            }
        }
        // A null second element is what marks success.
        return new ResultPair(temp, null);
    }
}
