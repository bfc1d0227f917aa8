/*
 * Checks the text formatting helpers: TextTable column alignment with a custom separator and its
 * closed state, and ProgressBar output for a partly filled bar.
 */
package com.valroza.textutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class TextUtilsTest {

    @Test
    public void tableAlignsColumnsWithTheSeparatorAndThrowsOnceClosed() {
        TextTable table = new TextTable();
        table.disableBorder(" - ");
        table.setGlobalPadding(0, 0);
        table.addRow(Arrays.asList("Interface", "Bluetooth"));
        // Rows may differ in length; each column is padded to its widest cell, here 9 characters.
        table.addRow(Arrays.asList("Ping", "12 ms", "excellent"));
        assertEquals("Interface - Bluetooth\nPing      - 12 ms     - excellent", table.render());
        table.close();
        IllegalStateException e = assertThrows(IllegalStateException.class, table::render);
        assertEquals("TextTable is closed", e.getMessage());
    }

    @Test
    public void barShowsFilledPartAndPaddedValues() {
        ProgressBar bar = new ProgressBar();
        bar.setChars();
        bar.setNumberWidth();
        bar.removeShowValuesParentheses();
        bar.addValuesSlashSpaces();
        bar.addFixedBarWidth();
        bar.setMax(20);
        // 5 of 20 fills a quarter of the 40-character bar, which is 10 '#'; both numbers are
        // right-aligned in three places.
        assertEquals("##########------------------------------   5 /  20", bar.render(5));
        bar.close();
    }
}
