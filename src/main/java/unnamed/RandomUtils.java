/*
 * One shared java.util.Random serves every call.
 */
package unnamed;

import java.util.Random;

/** Random numbers for shuffling items into lists. */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A number from min to max, both included. */
    public static int randomInt(int min, int max) {
        // nextInt needs max - min + 1 to be positive, so max below min throws
        // IllegalArgumentException. Example: (2, 5) draws 0 to 3 and adds 2.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
