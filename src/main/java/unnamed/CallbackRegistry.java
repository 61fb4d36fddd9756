/*
 * Abstract class whose static registerCallback takes an ActionCallback and keeps no reference to
 * it.
 */
package unnamed;

public abstract class CallbackRegistry {

    public static void registerCallback(ActionCallback callback) { }
}
