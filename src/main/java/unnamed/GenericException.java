/*
 * Checked exception with no message that registerLocalFences declares as thrown.
 */
package unnamed;

public class GenericException extends Exception {}
