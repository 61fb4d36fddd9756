/*
 * Mutable static polling delay in milliseconds, starting at three seconds.
 */
package unnamed;

public class PollingConfig {
    public static int delayMillis = 3000;
}
