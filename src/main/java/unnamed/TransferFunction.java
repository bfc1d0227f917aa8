/*
 * Bundles static helpers, each of which builds a message and throws a standard exception, with an
 * instance whose kind selects a numeric curve in transferValue. The throw helpers are declared
 * void but none returns normally, so callers in this code put an unreachable return or throw null
 * after them to satisfy the compiler. The other interface methods are fixed: isSupported is always
 * false, transferFloat returns its input and cancel does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class TransferFunction implements DoubleOperator, FloatEasing, Cancellable, Availability {
    /**
     * Chooses the curve in transferValue: 7 through 11 have their own cases, and any other value
     * takes the default.
     */
    public final byte kind;

    public TransferFunction(byte b) {
        this.kind = b;
    }

    public static void throwUnmatchedBranch() {
        throw new UnmatchedBranchException();
    }

    /**
     * Appends i to the caller's builder, so that builder is left changed, and throws with its full
     * text.
     */
    public static void throwIndexOutOfBoundsAppending(int i, StringBuilder builder) {
        builder.append(i);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * For example, prefix "n=" and 5 give the message "n=5".
     */
    public static void throwIllegalArgumentWithLong(long l, String prefix) {
        String message = new StringBuilder(prefix).append(l).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWithPair(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwUnsupportedOperation(String s) {
        throw new UnsupportedOperationException(s);
    }

    /**
     * Joins the parts in order: prefix "p", index 3, separator "/", bound 2 and size 5 give "p3/2,
     * size: 5".
     */
    public static void throwIndexOutOfBoundsWithSize(String prefix, int index, Object separator, int bound, int size) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(separator).append(bound)
                .append((Object) ", size: ").append(size).toString());
    }

    public static void throwIllegalArgumentWithTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Throws the same exception type as throwUnmatchedBranch.
     */
    public static void throwNoBranchMatched() {
        throw new UnmatchedBranchException();
    }

    public static void throwIllegalStateWithPair(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwIllegalArgumentMessage(String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalStateWithTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateWithObject(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }

    public static void throwIndexOutOfBoundsMessage(String s) {
        throw new IndexOutOfBoundsException(s);
    }

    /**
     * The IOException is caught at once and passed to rethrowUnchecked, which throws it again
     * without a throws clause here. The caller therefore receives a checked IOException that it
     * neither declares nor catches, and the throw of the returned value is never reached.
     */
    public static void throwIOException(String s) {
        try {
            throw new IOException(s);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public float transferFloat(float x) {
        return x;
    }

    @Override
    public double transferValue(double value) {
        switch (this.kind) {
            // A piecewise curve, linear below 0.0031308049535603718 and a power curve above it.
            // The sign is split off first and restored by copySign, so negative inputs mirror
            // positive ones. For example, -0.001 gives -(0.001 / 0.07739938080495357), about
            // -0.01292.
            case 7:
                {
                    double v;
                    if (value < 0.0d) {
                        v = -value;
                    } else {
                        v = value;
                    }
                    return Math.copySign(v >= 0.0031308049535603718d
                            ? (Math.pow(v, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                            : v / 0.07739938080495357d, value);
                }
            // Undoes case 7: the linear part multiplies by the factor case 7 divides by, and the
            // power part raises to 2.4 where case 7 raises to 0.41666, which is 1/2.4. The
            // thresholds meet: case 7 sends 0.0031308 to about 0.04045, and this case sends
            // 0.04045 back to about 0.0031308. For example, 0.02 gives 0.02 * 0.07739938, about
            // 0.001548.
            case 8:
                {
                    double v;
                    if (value < 0.0d) {
                        v = -value;
                    } else {
                        v = value;
                    }
                    return Math.copySign(v >= 0.04045d ? Math.pow(0.9478672985781991d * v + 0.05213270142180095d, 2.4d)
                            : v * 0.07739938080495357d, value);
                }
            // Cases 9 and 10 pass the value to the TransferCurves functions with the STANDARD
            // parameters; case 11 and the default use the extended functions with EXTENDED.
            case 9:
                {
                    float[] coefficients = TransferCurves.COEFFICIENTS;
                    return TransferCurves.applyInverse(TransferCurves.STANDARD, value);
                }
            case 10:
                {
                    float[] coefficients = TransferCurves.COEFFICIENTS;
                    return TransferCurves.apply(TransferCurves.STANDARD, value);
                }
            case 11:
                {
                    float[] coefficients = TransferCurves.COEFFICIENTS;
                    return TransferCurves.applyExtended(TransferCurves.EXTENDED, value);
                }
            default:
                {
                    float[] coefficients = TransferCurves.COEFFICIENTS;
                    return TransferCurves.applyExtendedInverse(TransferCurves.EXTENDED, value);
                }
        }
    }

    @Override
    public void cancel() {
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
