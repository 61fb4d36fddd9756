/*
 * Class with no fields or methods beyond the implicit constructor.
 */
package unnamed;

public class EmptyState {
}
