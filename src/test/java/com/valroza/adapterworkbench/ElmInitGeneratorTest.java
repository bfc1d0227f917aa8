/*
 * Checks that ElmInitGenerator.INSTANCE.generate turns a HostSettings into the ordered AT command
 * list for one ECU, returned as the first of a ResultPair. When the settings cannot be met it
 * returns an empty list with a message as the second. Extra options are public fields set after
 * construction.
 */
package com.valroza.adapterworkbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import unnamed.EcuProtocol;
import unnamed.HostSettings;
import unnamed.ResultPair;

public class ElmInitGeneratorTest {

    @Test
    public void canEcuGetsItsProtocolHeaderAndFlowControl() {
        ResultPair result = ElmInitGenerator.INSTANCE.generate(new HostSettings(EcuProtocol.CAN, null, "7E0", false, null, false, null, 0));
        assertEquals(Arrays.asList("ATD", "ATS1", "ATSP6", "ATSH7E0", "ATFCSH7E0", "ATFCSD300000", "ATFCSM1", "ATCAF1"),
                result.getFirst());
        assertNull(result.getSecond());

        // A receive mask keeps all three digits of an 11 bit id
        HostSettings masked = new HostSettings(EcuProtocol.CAN, null, "7E0", false, null, false, null, 0);
        // Filter then mask come out as ATCF and ATCM, just before ATCAF1.
        masked.canReceiveFilter = "7E8";
        masked.canReceiveMaskEnabled = true;
        masked.canReceiveMask = "7F8";
        assertEquals(Arrays.asList("ATD", "ATS1", "ATSP6", "ATSH7E0", "ATFCSH7E0", "ATFCSD300000", "ATFCSM1",
                "ATCF7E8", "ATCM7F8", "ATCAF1"), ElmInitGenerator.INSTANCE.generate(masked).getFirst());

        // 29 bit ids at 250 kbit/s with an extended address and a filtered reply id
        HostSettings settings = new HostSettings(EcuProtocol.CAN, null, "18DA10F1", false, null, true, "40", 0);
        // longPeriod 29 and shortPeriod 250 give ATSP9, and 18DA10F1 is split: two digits go to
        // ATCP18, six to ATSHDA10F1, and all eight to ATFCSH.
        settings.longPeriod = 29;
        settings.shortPeriod = 250;
        // Without an enabled mask, the whole filter goes into ATCRA.
        settings.canReceiveFilter = "18DAF110";
        assertEquals(Arrays.asList("ATD", "ATS1", "ATSP9", "ATCP18", "ATSHDA10F1", "ATCEA40", "ATFCSH18DA10F1",
                "ATFCSD300000", "ATFCSM1", "ATCRA18DAF110", "ATCAF1"), ElmInitGenerator.INSTANCE.generate(settings).getFirst());
    }

    @Test
    public void kLineEcuGetsBaudHeaderAndWakeUpTime() {
        // 25 is sent in hex as SV19, and adaptiveTimeout 200 as ATST32, which is 50 in hex.
        HostSettings settings = new HostSettings(EcuProtocol.KWP_FAST, "10400", "10", true, "25", false, null, 0);
        settings.adaptiveTimeout = "200";
        assertEquals(Arrays.asList("ATD", "ATS1", "ATSP5", "ATIB10", "ATSH8110F1", "ATPP1ASV19", "ATPP1AON", "ATST32"),
                ElmInitGenerator.INSTANCE.generate(settings).getFirst());

        // The 5 baud protocol adds ATIIA with the address before the header.
        HostSettings slow = new HostSettings(EcuProtocol.KWP_5BAUD, "9600", "13", false, null, false, null, 0);
        assertEquals(Arrays.asList("ATD", "ATS1", "ATSP4", "ATIB96", "ATIIA13", "ATSH8113F1"),
                ElmInitGenerator.INSTANCE.generate(slow).getFirst());
    }

    @Test
    public void unusableSettingsGiveTheirMessage() {
        // An unsupported baud rate gives an empty list with the message.
        HostSettings settings = new HostSettings(EcuProtocol.KWP_FAST, "12345", "10", false, null, false, null, 0);
        ResultPair result = ElmInitGenerator.INSTANCE.generate(settings);
        assertEquals(Collections.emptyList(), result.getFirst());
        assertEquals("The ISO baud rate 12345 needs STN commands on an OBDLink adapter", result.getSecond());

        // Four hex digits overflow an 11 bit id when no 29 bit period is set.
        HostSettings can = new HostSettings(EcuProtocol.CAN, null, "7E00", false, null, false, null, 0);
        assertEquals("The CAN id 7E00 does not fit in 11 bits", ElmInitGenerator.INSTANCE.generate(can).getSecond());
    }
}
