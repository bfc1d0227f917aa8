/*
 * Wraps a native text-table object held by a long handle: rows, borders and padding are set
 * through it, and render returns the table text. Every method except close first checks the handle
 * and throws IllegalStateException with "TextTable is closed" once it is 0. close deletes the
 * native table and zeroes the handle, so repeated closes are harmless.
 */
package com.valroza.textutils;

import java.util.List;

import unnamed.TransferFunction;

public final class TextTable implements AutoCloseable {

    public long handle = nativeCreate();

    private final native void nativeAddRow(long handle, String[] cells);
    private final native long nativeCreate();
    private final native void nativeDelete(long handle);
    private final native void nativeDisableBorder(long handle, String role);
    private final native String nativeRender(long handle);
    private final native void nativeSetGlobalPadding(long handle, int leftPadding, int topPadding);

    public final void addRow(List row) {
        long ptr = this.handle;
        if (ptr == 0) {
            TransferFunction.throwIllegalState("TextTable is closed");
            // throwIllegalState always throws, so this return, like the one in render, is never
            // reached.
            return;
        }
        // toArray into a String[] throws ArrayStoreException if any element of the raw list is not
        // a String.
        nativeAddRow(ptr, (String[]) row.toArray(new String[0]));
    }

    public final void disableBorder(String role) {
        long ptr = this.handle;
        if (ptr == 0) {
            TransferFunction.throwIllegalState("TextTable is closed");
        } else {
            nativeDisableBorder(ptr, role);
        }
    }

    public final String render() {
        long ptr = this.handle;
        if (ptr == 0) {
            TransferFunction.throwIllegalState("TextTable is closed");
            return null;
        }
        return nativeRender(ptr);
    }

    @Override
    public final void close() {
        long ptr = this.handle;
        if (ptr != 0) {
            nativeDelete(ptr);
            this.handle = 0;
        }
    }

    public final void setGlobalPadding(int leftPadding, int topPadding) {
        long ptr = this.handle;
        if (ptr == 0) {
            TransferFunction.throwIllegalState("TextTable is closed");
        } else {
            nativeSetGlobalPadding(ptr, leftPadding, topPadding);
        }
    }

    static {
        System.loadLibrary("validator");
    }
}
