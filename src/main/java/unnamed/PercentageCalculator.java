/*
 * Integer percentage numerator*100/denominator, truncated: (1,3) gives 33; a zero denominator
 * throws ArithmeticException.
 */
package unnamed;

public class PercentageCalculator {
    private final int numerator;
    private final int denominator;

    public PercentageCalculator(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int getPercentage() {
        return numerator * 100 / denominator;
    }
}
