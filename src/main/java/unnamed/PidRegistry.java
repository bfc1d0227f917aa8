/*
 * Holds a fixed catalog of settings, each a PidDefinition keyed by a two-character uppercase
 * hexadecimal code, and lets callers look one up by code. The static initializer builds every
 * definition once when the class loads and copies them into definitionsByCode in table order.
 * findByCode reads that map after uppercasing its argument. The helper factories return a new
 * instance on each call, so entries built from the same helper still hold distinct value objects,
 * while entries using DirectValue.INSTANCE or ByteValue.INSTANCE share one object. formatOptions
 * is a separate three-entry list that the lookup map does not include.
 */
package unnamed;

import com.valroza.adapterworkbench.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Declared abstract with only static members, so it is used through the class itself and never
 * instantiated directly.
 */
public abstract class PidRegistry {

    /**
     * Three choices with values 0, 1 and 2. Value 0 takes its label from a string resource and
     * passes null text, while 1 and 2 pass null for the resource and carry literal text. The last
     * argument is 4 for the resource-labelled entry and 2 for the literal ones, the same pairing
     * every EnumOption in the table below follows.
     */
    public static final List formatOptions = ListFactory.listOf(new EnumOption[]{new EnumOption(0, Integer.valueOf(R.string.pp_df_none), null, 4), new EnumOption(1, null, "ISO 15765-4", 2), new EnumOption(2, null, "SAE J1939", 2)});

    /**
     * Maps each code string to its PidDefinition. Because it is a LinkedHashMap filled in table
     * order and no code repeats, iterating it yields the 42 definitions in the listed order, from
     * 00 to 2F.
     */
    public static final LinkedHashMap definitionsByCode;

    static {
        // Each entry gives the code, name and description string resources, three integers, an
        // ApplyMode and a value object: an on/off pair, an OptionList, a ScaledRange, a
        // RatioValue, a BitFlagsValue or a shared singleton. Codes are unique and uppercase, which
        // findByCode relies on: a code added in lowercase could never be found, and a repeated one
        // would replace the earlier entry. Every bit list is ordered from the highest bit down,
        // with reservedBit filling unused positions.
        PidDefinition[] definitions = {new PidDefinition("00", R.string.pp_00_name, R.string.pp_00_desc, 0, 255, 255, ApplyMode.RESET, onOffSetting()), new PidDefinition("01", R.string.pp_01_name, R.string.pp_01_desc, 0, 255, 255, ApplyMode.DEFAULTS, onOffSetting()), new PidDefinition("02", R.string.pp_02_name, R.string.pp_02_desc, 0, 255, 255, ApplyMode.DEFAULTS, onOffSetting()), new PidDefinition("03", R.string.pp_03_name, R.string.pp_03_desc, 0, 255, 50, ApplyMode.DEFAULTS, new ScaledRange(4.096d, 0.0d, R.string.pp_unit_ms, 22)), new PidDefinition("04", R.string.pp_04_name, R.string.pp_04_desc, 0, 2, 1, ApplyMode.DEFAULTS, new OptionList(ListFactory.listOf(new EnumOption[]{new EnumOption(0, Integer.valueOf(R.string.pp_04_off), null, 4), new EnumOption(1, Integer.valueOf(R.string.pp_04_auto1), null, 4), new EnumOption(2, Integer.valueOf(R.string.pp_04_auto2), null, 4)}))), new PidDefinition("06", R.string.pp_06_name, R.string.pp_06_desc, 0, 255, 241, ApplyMode.RESET, DirectValue.INSTANCE), new PidDefinition("07", R.string.pp_07_name, R.string.pp_07_desc, 1, 12, 9, ApplyMode.IMMEDIATE, new OptionList(ListFactory.listOf(new EnumOption[]{new EnumOption(1, null, "1 \u2013 SAE J1850 PWM", 2), new EnumOption(2, null, "2 \u2013 SAE J1850 VPW", 2), new EnumOption(3, null, "3 \u2013 ISO 9141-2", 2), new EnumOption(4, null, "4 \u2013 ISO 14230-4 (KWP 5 baud)", 2), new EnumOption(5, null, "5 \u2013 ISO 14230-4 (KWP fast)", 2), new EnumOption(6, null, "6 \u2013 ISO 15765-4 (CAN 11/500)", 2), new EnumOption(7, null, "7 \u2013 ISO 15765-4 (CAN 29/500)", 2), new EnumOption(8, null, "8 \u2013 ISO 15765-4 (CAN 11/250)", 2), new EnumOption(9, null, "9 \u2013 ISO 15765-4 (CAN 29/250)", 2), new EnumOption(10, null, "A \u2013 SAE J1939 (CAN 29/250)", 2), new EnumOption(11, null, "B \u2013 USER1 (CAN 11/125)", 2), new EnumOption(12, null, "C \u2013 USER2 (CAN 11/50)", 2)}))), new PidDefinition("09", R.string.pp_09_name, R.string.pp_09_desc, 0, 255, 0, ApplyMode.RESET, onOffSetting()), new PidDefinition("0A", R.string.pp_0a_name, R.string.pp_0a_desc, 0, 32, 10, ApplyMode.RESET, ByteValue.INSTANCE), new PidDefinition("0C", R.string.pp_0c_name, R.string.pp_0c_desc, 0, 255, 104, ApplyMode.POWER, new RatioValue(4000.0d, 9.6d)), new PidDefinition("0D", R.string.pp_0d_name, R.string.pp_0d_desc, 0, 32, 13, ApplyMode.RESET, ByteValue.INSTANCE), new PidDefinition("0E", R.string.pp_0e_name, R.string.pp_0e_desc, 0, 255, 154, ApplyMode.RESET, new BitFlagsValue(ListFactory.listOf(new BitField[]{new BitField(false, 7, R.string.pp_0e_b7, R.string.pp_val_off, R.string.pp_val_on), new BitField(false, 6, R.string.pp_0e_b6, R.string.pp_val_low, R.string.pp_val_high), new BitField(false, 5, R.string.pp_0e_b5, R.string.pp_val_disabled, R.string.pp_val_enabled), new BitField(false, 4, R.string.pp_0e_b4, R.string.pp_val_5_min, R.string.pp_val_20_min), new BitField(false, 3, R.string.pp_0e_b3, R.string.pp_val_disabled, R.string.pp_val_enabled), new BitField(false, 2, R.string.pp_0e_b2, R.string.pp_val_disabled, R.string.pp_val_enabled), new BitField(false, 1, R.string.pp_0e_b1, R.string.pp_val_1_sec, R.string.pp_val_5_sec), reservedBit(0)}))), new PidDefinition("0F", R.string.pp_0f_name, R.string.pp_0f_desc, 0, 255, 213, ApplyMode.DEFAULTS, new BitFlagsValue(ListFactory.listOf(new BitField[]{new BitField(false, 7, R.string.pp_0f_b7, R.string.pp_val_disabled, R.string.pp_val_enabled), new BitField(false, 6, R.string.pp_0f_b6, R.string.pp_val_no, R.string.pp_val_yes), new BitField(false, 5, R.string.pp_0f_b5, R.string.pp_val_disabled, R.string.pp_val_enabled), new BitField(false, 4, R.string.pp_0f_b4, R.string.pp_val_30_sec, R.string.pp_val_150_sec), new BitField(false, 3, R.string.pp_0f_b3, R.string.pp_val_disabled, R.string.pp_val_enabled), reservedBit(2), new BitField(false, 1, R.string.pp_0f_b1, R.string.pp_val_no, R.string.pp_val_yes), new BitField(false, 0, R.string.pp_0f_b0, R.string.pp_val_disabled, R.string.pp_val_enabled)}))), new PidDefinition("10", R.string.pp_10_name, R.string.pp_10_desc, 0, 255, 13, ApplyMode.RESET, new ScaledRange(4.096d, 0.0d, R.string.pp_unit_ms, 22)), new PidDefinition("11", R.string.pp_11_name, R.string.pp_11_desc, 0, 255, 0, ApplyMode.DEFAULTS, onOffSetting()), new PidDefinition("12", R.string.pp_12_name, R.string.pp_12_desc, 0, 255, 255, ApplyMode.RESET, new OnOffValue(255, 0, R.string.pp_12_normal, R.string.pp_12_invert)), new PidDefinition("13", R.string.pp_13_name, R.string.pp_13_desc, 0, 255, 85, ApplyMode.IMMEDIATE, new ScaledRange(4.096d, 150.0d, R.string.pp_unit_ms, 20)), new PidDefinition("14", R.string.pp_14_name, R.string.pp_14_desc, 0, 255, 80, ApplyMode.DEFAULTS, new ScaledRange(64.0d, 98.0d, R.string.pp_unit_us, 20)), new PidDefinition("15", R.string.pp_15_name, R.string.pp_15_desc, 0, 255, 10, ApplyMode.DEFAULTS, new ScaledRange(2.112d, 0.0d, R.string.pp_unit_ms, 22)), new PidDefinition("16", R.string.pp_16_name, R.string.pp_16_desc, 0, 255, 255, ApplyMode.RESET, new OptionList(ListFactory.listOf(new EnumOption[]{new EnumOption(0, null, "9600 baud", 2), new EnumOption(255, null, "10400 baud", 2)}))), new PidDefinition("17", R.string.pp_17_name, R.string.pp_17_desc, 0, 255, 146, ApplyMode.DEFAULTS, new ScaledRange(20.48d, 0.0d, R.string.pp_unit_ms, 22)), new PidDefinition("18", R.string.pp_18_name, R.string.pp_18_desc, 0, 255, 49, ApplyMode.IMMEDIATE, new ScaledRange(20.48d, 1000.0d, R.string.pp_unit_ms, 20)), new PidDefinition("19", R.string.pp_19_name, R.string.pp_19_desc, 0, 255, 79, ApplyMode.IMMEDIATE, new ScaledRange(20.48d, 1000.0d, R.string.pp_unit_ms, 20)), new PidDefinition("1A", R.string.pp_1a_name, R.string.pp_1a_desc, 0, 255, 10, ApplyMode.DEFAULTS, new ScaledRange(2.5d, 0.0d, R.string.pp_unit_ms, 22)), new PidDefinition("1B", R.string.pp_1b_name, R.string.pp_1b_desc, 0, 255, 10, ApplyMode.DEFAULTS, new ScaledRange(2.5d, 0.0d, R.string.pp_unit_ms, 22)), new PidDefinition("1C", R.string.pp_1c_name, R.string.pp_1c_desc, 0, 255, 3, ApplyMode.DEFAULTS, new BitFlagsValue(ListFactory.listOf(new BitField[]{new BitField(false, 1, R.string.pp_1c_b1, R.string.pp_val_disabled, R.string.pp_val_enabled), new BitField(false, 0, R.string.pp_1c_b0, R.string.pp_val_disabled, R.string.pp_val_enabled)}))), new PidDefinition("1D", R.string.pp_1d_name, R.string.pp_1d_desc, 0, 255, 15, ApplyMode.DEFAULTS, new ScaledRange(4.096d, 0.0d, -0.5d, R.string.pp_unit_ms, 18)), new PidDefinition("1E", R.string.pp_1e_name, R.string.pp_1e_desc, 0, 255, 74, ApplyMode.DEFAULTS, new ScaledRange(4.096d, 0.0d, R.string.pp_unit_ms, 22)), new PidDefinition("1F", R.string.pp_1f_name, R.string.pp_1f_desc, 0, 255, 255, ApplyMode.RESET, new OnOffValue(0, 255, R.string.pp_val_yes, R.string.pp_val_no)), new PidDefinition("20", R.string.pp_20_name, R.string.pp_20_desc, 0, 255, 93, ApplyMode.RESET, new ScaledRange(1.984d, 0.0d, R.string.pp_unit_ms, 22)), new PidDefinition("21", R.string.pp_21_name, R.string.pp_21_desc, 0, 255, 255, ApplyMode.RESET, new OnOffValue(255, 0, R.string.pp_val_on, R.string.pp_val_off)), new PidDefinition("24", R.string.pp_24_name, R.string.pp_24_desc, 0, 255, 0, ApplyMode.DEFAULTS, onOffSetting()), new PidDefinition("25", R.string.pp_25_name, R.string.pp_25_desc, 0, 255, 0, ApplyMode.DEFAULTS, onOffSetting()), new PidDefinition("26", R.string.pp_26_name, R.string.pp_26_desc, 0, 255, 0, ApplyMode.DEFAULTS, DirectValue.INSTANCE), new PidDefinition("28", R.string.pp_28_name, R.string.pp_28_desc, 0, 255, 255, ApplyMode.DEFAULTS, new BitFlagsValue(ListFactory.listOf(new BitField[]{new BitField(false, 7, R.string.pp_28_b7, R.string.pp_val_ignored, R.string.pp_val_required), new BitField(false, 6, R.string.pp_28_b6, R.string.pp_val_ignored, R.string.pp_val_required), reservedBit(5), reservedBit(4), reservedBit(3), reservedBit(2), reservedBit(1), new BitField(false, 0, R.string.pp_28_b0, R.string.pp_val_not_allowed, R.string.pp_val_allowed)}))), new PidDefinition("29", R.string.pp_29_name, R.string.pp_29_desc, 0, 255, 255, ApplyMode.DEFAULTS, onOffSetting()), new PidDefinition("2A", R.string.pp_2a_name, R.string.pp_2a_desc, 0, 255, 60, ApplyMode.DEFAULTS, new BitFlagsValue(ListFactory.listOf(new BitField[]{new BitField(false, 7, R.string.pp_2a_b7, R.string.pp_val_accept_any, R.string.pp_val_must_be_8), new BitField(false, 6, R.string.pp_2a_b6, R.string.pp_val_allowed, R.string.pp_val_not_allowed), new BitField(false, 5, R.string.pp_2a_b5, R.string.pp_val_normal, R.string.pp_val_can_blocked), new BitField(false, 4, R.string.pp_2a_b4, R.string.pp_val_normal, R.string.pp_val_can_blocked), new BitField(false, 3, R.string.pp_2a_b3, R.string.pp_val_bypass, R.string.pp_val_perform), new BitField(false, 2, R.string.pp_2a_b2, R.string.pp_val_no, R.string.pp_val_yes), new BitField(false, 1, R.string.pp_2a_b1, R.string.pp_val_all, R.string.pp_val_only_00_0f), new BitField(false, 0, R.string.pp_2a_b0, R.string.pp_val_all, R.string.pp_val_only_iso15765)}))), new PidDefinition("2B", R.string.pp_2b_name, R.string.pp_2b_desc, 1, 64, 2, ApplyMode.RESET, new RatioValue()), new PidDefinition("2C", R.string.pp_2c_name, R.string.pp_2c_desc, 0, 255, 224, ApplyMode.RESET, canFlagsSetting()), new PidDefinition("2D", R.string.pp_2d_name, R.string.pp_2d_desc, 1, 64, 4, ApplyMode.RESET, new RatioValue()), new PidDefinition("2E", R.string.pp_2e_name, R.string.pp_2e_desc, 0, 255, 128, ApplyMode.RESET, canFlagsSetting()), new PidDefinition("2F", R.string.pp_2f_name, R.string.pp_2f_desc, 1, 64, 10, ApplyMode.RESET, new RatioValue())};
        Iterable iterable = ListFactory.listOf(definitions);
        // Index definitions by their code, pre-sizing the map for all entries
        int capacity = Capacity.mapCapacity(CollectionSizes.sizeOrDefault(iterable, 10));
        // Raises small results to 16, so the map never starts below that capacity. For example, a
        // computed 12 becomes 16, while any larger value passes through unchanged.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : iterable) {
            // Keys on the code exactly as written in the table. A put on a code already present
            // would replace its definition but keep its first position in iteration order.
            linkedHashMap.put(((PidDefinition) obj).code, obj);
        }
        // Assigned only after the loop finishes, so the static field is never seen referring to a
        // partly filled map.
        definitionsByCode = linkedHashMap;
    }

    /**
     * Returns a fresh OnOffValue pairing 0 and 255 with the on and off labels. Code 1F passes the
     * same two numbers with yes/no labels, while codes 12 and 21 pass them in the order 255, 0.
     */
    public static OnOffValue onOffSetting() {
        return new OnOffValue(0, 255, R.string.pp_val_on, R.string.pp_val_off);
    }

    /**
     * Builds the placeholder for an unused bit i. Its leading true sets it apart from every named
     * BitField in the table, all of which pass false. It uses the generic reserved and bit 0/bit 1
     * labels instead of per-setting text.
     */
    public static BitField reservedBit(int i) {
        return new BitField(true, i, R.string.pp_bit_reserved, R.string.pp_val_bit_0, R.string.pp_val_bit_1);
    }

    /**
     * Returns a fresh BitFlagsValue that codes 2C and 2E both use, covering bits 7 to 4 with bit 3
     * reserved, while bits 2 to 0 are not listed. It is the only BitFlagsValue built here with a
     * second argument, true.
     */
    public static BitFlagsValue canFlagsSetting() {
        return new BitFlagsValue(ListFactory.listOf(new BitField[]{new BitField(false, 7, R.string.pp_can_b7, R.string.pp_val_29bit, R.string.pp_val_11bit), new BitField(false, 6, R.string.pp_can_b6, R.string.pp_val_fixed_8, R.string.pp_val_variable_dlc), new BitField(false, 5, R.string.pp_can_b5, R.string.pp_val_as_b7, R.string.pp_val_both_11_29), new BitField(false, 4, R.string.pp_can_b4, R.string.pp_val_x1, R.string.pp_val_x87), reservedBit(3)}), true);
    }

    /**
     * Accepts a code in any letter case: uppercasing with Locale.ROOT turns 2a into 2A whatever
     * the device locale is, so it matches the table's keys. An unknown code yields null, and a
     * null argument throws NullPointerException from toUpperCase.
     */
    public static PidDefinition findByCode(String code) {
        return (PidDefinition) definitionsByCode.get(code.toUpperCase(Locale.ROOT));
    }
}
