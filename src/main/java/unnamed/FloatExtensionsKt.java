/*
 * Two static helpers: a non-empty string test and a linear mapping between ranges.
 */
package unnamed;

/**
 * Small extension helpers (Kotlin file-level functions) used by the trips datasource and the
 * colour seek bar.
 */
public final class FloatExtensionsKt {

    private FloatExtensionsKt() {
    }

    /** True when the string holds at least one character. */
    public static boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /** Maps value from the range [fromStart, fromEnd] onto [toStart, toEnd], linearly. */
    public static double mapRange(double fromStart, double fromEnd, double value, double toStart, double toEnd) {
        // Example: 5 in [0, 10] mapped onto [100, 200] gives 100 + 5 * 100 / 10 = 150. Values
        // outside the range extrapolate, and equal fromStart and fromEnd divide by zero.
        return toStart + (value - fromStart) * (toEnd - toStart) / (fromEnd - fromStart);
    }
}
