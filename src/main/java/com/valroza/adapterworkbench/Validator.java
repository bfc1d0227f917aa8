/*
 * Declares native entry points in the validator library for feeding in commands and responses,
 * analysing them and reading adapter details, all reached through the shared INSTANCE.
 */
package com.valroza.adapterworkbench;

public final class Validator {

    public static final Validator INSTANCE = new Validator();

    public final native void addCommand(String command, String response, int status, long sendTime, long receiveTime, int flags, int count);

    public final native void analyzeData();

    public final native String generatePingStats(int[] pings);

    public final native int getAdapterCompatibility();

    public final native String getAdapterInfo(int index);

    public final native String getAdapterName();

    public final native String getHex(String text, int width);

    public final native String getNextCommand();

    public final native int getPingDiscrimination(int index);

    public final native String getStringVersion(int type, boolean full);

    public final native String getVersion(String response);

    public final native void reset();

    public final native void selectCommands(int index);

    static {
        System.loadLibrary("validator");
        // INSTANCE is set by its earlier field initializer, so it exists here; reset runs right
        // after the library loads, before any outside call.
        INSTANCE.reset();
    }
}
