/*
 * Holds a fixed catalog of vehicle brands, each with named diagnostic targets whose connection
 * settings come from small factory methods. The static block runs once at class load and fills
 * PROFILES through those helpers. Each entry is a HostSettings for CAN, fast KWP, 5-baud KWP or
 * ISO9141. The helpers differ only in which HostSettings constructor they call and which flag and
 * value arguments they fill.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class EcuProfileCatalog {

    /**
     * Built once in the static block, with entries in the order listed there: brand first, then
     * target.
     */
    public static final List PROFILES;

    /**
     * A non-null arbitration turns its flag on and passes the value. A null arbitration turns the
     * flag off and passes "" instead. The ECU answers from its id plus 8 (7E0 from 7E8), which
     * becomes the receive address.
     */
    public static HostSettings makeCanProfile(String service, String arbitration) {
        // Integer.parseInt with radix 16 throws NumberFormatException for a non-hex service, so
        // every CAN id must be hex text. toHexString yields lowercase, hence toUpperCase: 7B1
        // becomes 0x7B9 and then "7B9".
        return new HostSettings(EcuProtocol.CAN, null, service, Integer.toHexString(Integer.parseInt(service, 16) + 8).toUpperCase(), false, null, arbitration != null, arbitration == null ? "" : arbitration, 16580549);
    }

    /**
     * The baud is stored as decimal text. A non-null init byte sets the flag and passes its
     * decimal text, so 35 becomes "35", not a hex form. A null init byte clears the flag and
     * passes "" instead.
     */
    public static HostSettings makeKwpFastProfile(String service, int baud, Integer initByte) {
        return new HostSettings(EcuProtocol.KWP_FAST, String.valueOf(baud), service, initByte != null, initByte == null ? "" : initByte.toString(), false, null, 16752601);
    }

    /**
     * Fast KWP at 10400 baud with no init byte, so the flag is off and the value is "".
     */
    public static HostSettings makeDefaultKwpProfile(String service) {
        return makeKwpFastProfile(service, 10400, null);
    }

    /**
     * Unlike the fast variant, both flag pairs are fixed off with null values; only the protocol,
     * baud text and service vary.
     */
    public static HostSettings makeKwp5BaudProfile(String service, int baud) {
        return new HostSettings(EcuProtocol.KWP_5BAUD, String.valueOf(baud), service, false, null, false, null, 16777177);
    }    

    static {
        // Toyota's Europe/NA target is built directly because no helper here produces ISO9141
        // settings. Body CAN is the only CAN entry given an arbitration value, which turns that
        // flag on with "40".
        PROFILES = CollectionsKt.listOf(new VehicleBrand[]{
            new VehicleBrand("Nissan", CollectionsKt.listOf(new HostEntry("JDM KWP", makeDefaultKwpProfile("10")))),
            new VehicleBrand("Daihatsu", CollectionsKt.listOf(new HostEntry[]{
                new HostEntry("EFI KWP", makeDefaultKwpProfile("10")),
                new HostEntry("EFI CAN", makeCanProfile("7E0", null))
            })),
            new VehicleBrand("Lada", CollectionsKt.listOf(new HostEntry[]{
                new HostEntry("Yanvar", makeDefaultKwpProfile("10")),
                new HostEntry("Bosch MP7", makeDefaultKwpProfile("11")),
                new HostEntry("Micas 7.6", makeDefaultKwpProfile("10")),
                new HostEntry("Largus ABS", makeDefaultKwpProfile("01")),
                new HostEntry("Largus SRS", makeDefaultKwpProfile("2C"))
            })),
            new VehicleBrand("UAZ", CollectionsKt.listOf(new HostEntry("Patriot Bosch m17.9.7", makeDefaultKwpProfile("10")))),
            new VehicleBrand("Toyota", CollectionsKt.listOf(new HostEntry[]{
                    new HostEntry("EFI JDM", makeKwpFastProfile("13", 9600, 35)),
                    new HostEntry("EFI JDM Alt", makeKwp5BaudProfile("13", 9600)),
                    new HostEntry("EFI Europe/NA", new HostSettings(EcuProtocol.ISO9141, String.valueOf(10400), "33", false, null, false, null, 16777177)),
                    new HostEntry("EFI Thailand", makeKwpFastProfile("13", 10400, 25)),
                    new HostEntry("EFI Thailand Alt", makeKwp5BaudProfile("13", 10400)),
                    new HostEntry("EFI CAN", makeCanProfile("7E0", null)),
                    new HostEntry("EFI CAN 2015+", makeCanProfile("700", null)),
                    new HostEntry("Transmission CAN", makeCanProfile("7E1", null)),
                    new HostEntry("ABS KWP", makeKwpFastProfile("29", 9600, 35)),
                    new HostEntry("ABS KWP Alt", makeKwp5BaudProfile("29", 9600)),
                    new HostEntry("ABS CAN", makeCanProfile("7B0", null)),
                    new HostEntry("4WD CAN", makeCanProfile("7B1", null)),
                    new HostEntry("Body KWP", makeKwpFastProfile("40", 9600, 35)),
                    new HostEntry("Body CAN", makeCanProfile("750", "40")),
                    new HostEntry("Air Conditioner KWP", makeKwpFastProfile("98", 9600, 35)),
                    new HostEntry("Air Conditioner CAN", makeCanProfile("7C4", null)),
                    new HostEntry("Suspension KWP", makeKwpFastProfile("38", 9600, 35)),
                    new HostEntry("Suspension KWP Alt", makeKwp5BaudProfile("38", 9600)),
                    new HostEntry("Combination Meter KWP", makeKwpFastProfile("62", 9600, 35)),
                    new HostEntry("Combination Meter CAN", makeCanProfile("7C0", null)),
                    new HostEntry("EMPS KWP", makeKwpFastProfile("32", 9600, 35)),
                    new HostEntry("EMPS KWP Alt", makeKwp5BaudProfile("32", 9600)),
                    new HostEntry("EMPS CAN", makeCanProfile("7A1", null)),
                    new HostEntry("Immobilizer KWP", makeKwpFastProfile("C1", 9600, 35))
            })
            )
        });
    }
}
