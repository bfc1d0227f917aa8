/*
 * Wraps a native progress-bar object identified by a long handle. Construction creates it with
 * nativeCreate(1, 40), each method forwards the handle to its native counterpart, and render
 * returns the bar text for a value. close frees the native object once and zeroes the handle.
 */
package com.valroza.textutils;

public final class ProgressBar implements AutoCloseable {

    /**
     * Created per instance when the object is built, after the static block has loaded the
     * library; it reads 0 after close.
     */
    public long handle = nativeCreate(1, 40);

    private final native void nativeAddFixedBarWidth(long handle);
    private final native void nativeAddValuesSlashSpaces(long handle);
    private final native void nativeRemoveShowValuesParentheses(long handle);
    private final native long nativeCreate(int style, int barWidth);
    private final native void nativeDelete(long handle);
    private final native String nativeRender(long handle, int value);
    private final native void nativeSetChars(long handle, String progress, String remainder);
    private final native void nativeSetMax(long handle, int max);
    private final native void nativeSetNumberWidth(long handle, int width);

    public final void addFixedBarWidth() {
        nativeAddFixedBarWidth(this.handle);
    }

    public final void addValuesSlashSpaces() {
        nativeAddValuesSlashSpaces(this.handle);
    }

    public final void removeShowValuesParentheses() {
        nativeRemoveShowValuesParentheses(this.handle);
    }

    @Override
    public final void close() {
        // Zeroing the handle after delete makes a second close, for example from
        // try-with-resources after a manual close, do nothing.
        long ptr = this.handle;
        if (ptr != 0) {
            nativeDelete(ptr);
            this.handle = 0;
        }
    }

    public final String render(int progress) {
        return nativeRender(this.handle, progress);
    }

    public final void setChars() {
        nativeSetChars(this.handle, "#", "-");
    }

    public final void setMax(int max) {
        nativeSetMax(this.handle, max);
    }

    public final void setNumberWidth() {
        nativeSetNumberWidth(this.handle, 3);
    }

    static {
        System.loadLibrary("validator");
    }
}
