/*
 * ContextualException subtype with only a no-argument constructor, so no message.
 */
package unnamed;

public class SpecificException extends ContextualException {
}
